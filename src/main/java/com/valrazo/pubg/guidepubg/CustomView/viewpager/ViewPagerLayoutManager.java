/*
 * Turns a LinearLayoutManager into a one-item-at-a-time pager by attaching a PagerSnapHelper when
 * the RecyclerView attaches, and reports page events to a PagerListener. The scroll overrides
 * record the latest scroll step in scrollDelta, which the child-detach callback reads to tell
 * whether the list moved forward or back. The snapped page comes from the helper's findSnapView
 * once scrolling goes idle.
 */
package com.valrazo.pubg.guidepubg.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper snapHelper;

    /**
     * Last dx or dy passed to a scroll method; with reverse layout off, a positive value moves
     * toward higher positions.
     */
    public int scrollDelta;
    public PagerListener pageListener;

    private RecyclerView recyclerView;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    /**
     * The snap helper and the attach listener are installed only here, so paging and every
     * PagerListener callback start only after the manager's RecyclerView attaches to a window.
     */
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        view.addOnChildAttachStateChangeListener(scrollListener);
    }

    public void setPageListener(PagerListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * In the idle state it reports the snapped item, but only when getOrientation() equals VERTICAL. isBottom
     * holds when position equals getItemCount() - 1, for example position 9 with getItemCount() = 10. Dragging and
     * settling look up the view but report nothing.
     */
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View view = snapHelper.findSnapView(this);
                int position = getPosition(view);
                if (pageListener != null && getOrientation() == VERTICAL) {
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                view = snapHelper.findSnapView(this);
                position = getPosition(view);
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * onChildViewAttachedToWindow() uses the same VERTICAL check, but onChildViewDetachedFromWindow()
     * reports in any orientation.
     */
    private RecyclerView.OnChildAttachStateChangeListener scrollListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (pageListener != null && getOrientation() == VERTICAL) {
                pageListener.onInitComplete();
            }
        }

        // Direction comes from scrollDelta at detach time: 0 or more reports isNext true, a
        // negative value false. Example: after scrollVerticallyBy(-40, ...) the page that leaves
        // is reported with isNext false.
        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (scrollDelta >= 0) {
                if (pageListener == null) return;
                pageListener.onPageReleased(true, getPosition(view));
            } else {
                if (pageListener == null) return;
                pageListener.onPageReleased(false, getPosition(view));
            }
        }
    };
}
