package com.valrazo.pubg.guidepubg.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k;

/**
 * Snaps to one item at a time and reports page events to pageListener. reverseLayout is always
 * false.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private k snapHelper;

    public int scrollDelta;
    public PagerListener pageListener;

    private RecyclerView recyclerView;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new k();
    }

    /**
     * Attaches the snap helper and the attach listener to the given view and keeps that view.
     */
    @Override
    public void G0(RecyclerView view) {
        super.G0(view);
        snapHelper.b(view);
        recyclerView = view;
        view.j(scrollListener);
    }

    public void setPageListener(PagerListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void X0(RecyclerView.v recycler, RecyclerView.a0 state) {
        super.X0(recycler, state);
    }

    /**
     * In the idle state it reports the snapped item, but only when J() equals VERTICAL. isBottom
     * holds when position equals Y() - 1, for example position 9 with Y() = 10. Dragging and
     * settling look up the view but report nothing.
     */
    @Override
    public void e1(int state) {
        switch (state) {
            case 0: // idle
                View view = snapHelper.h(this);
                int position = h0(view);
                if (pageListener != null && J() == VERTICAL) {
                    pageListener.onPageSelected(position, position == Y() - 1);
                }
                break;
            case 1: // dragging
            case 2: // settling
                view = snapHelper.h(this);
                position = h0(view);
                break;
        }
    }

    /**
     * Keeps the latest scroll amount. Its sign tells scrollListener the direction, and zero or
     * more counts as next.
     */
    @Override
    public int w1(int dx, RecyclerView.v recycler, RecyclerView.a0 state) {
        scrollDelta = dx;
        return super.w1(dx, recycler, state);
    }

    @Override
    public int y1(int dy, RecyclerView.v recycler, RecyclerView.a0 state) {
        scrollDelta = dy;
        return super.y1(dy, recycler, state);
    }

    /**
     * a() uses the same VERTICAL check, but b() reports in any orientation.
     */
    private RecyclerView.q scrollListener = new RecyclerView.q() {
        @Override
        public void a(View view) {
            if (pageListener != null && J() == VERTICAL) {
                pageListener.onInitComplete();
            }
        }

        @Override
        public void b(View view) {
            if (scrollDelta >= 0) {
                if (pageListener == null) return;
                pageListener.onPageReleased(true, h0(view));
            } else {
                if (pageListener == null) return;
                pageListener.onPageReleased(false, h0(view));
            }
        }
    };
}
