/*
 * Callbacks ViewPagerLayoutManager sends when pages attach, snap into place or detach.
 */
package com.valrazo.pubg.guidepubg.CustomView.viewpager;

public interface PagerListener {

    void onInitComplete();

    void onPageSelected(int position, boolean isBottom);

    void onPageReleased(boolean isNext, int position);
}
