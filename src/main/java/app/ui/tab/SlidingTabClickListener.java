/*
 * Maps a clicked tab view in a SlidingTabLayout to its child index and moves the layout's view
 * pager there. Switching calls onTabReselect after the page change; a click on the page already
 * shown calls onTabSelect.
 */
package app.ui.tab;

import android.view.View;

import com.base.common.view.flycotablayout.SlidingTabLayout;

public class SlidingTabClickListener implements View.OnClickListener {

    public final SlidingTabLayout slidingTabLayout;

    public SlidingTabClickListener(SlidingTabLayout slidingTabLayout) {
        this.slidingTabLayout = slidingTabLayout;
    }

    @Override
    public void onClick(View v) {
        //点击的tab在容器中的位置
        int position = slidingTabLayout.tabsContainer.indexOfChild(v);
        // indexOfChild returns -1 when v is not in tabsContainer, so such clicks do nothing.
        if (position != -1) {
            if (slidingTabLayout.viewPager.getCurrentItem() != position) {
                // With snapOnTabClick the pager jumps without smooth scrolling; otherwise the
                // one-argument call uses the pager's default.
                if (slidingTabLayout.snapOnTabClick) {
                    //点击切换不要平滑动画
                    slidingTabLayout.viewPager.setCurrentItem(position, false);
                } else {
                    slidingTabLayout.viewPager.setCurrentItem(position);
                }
                if (slidingTabLayout.onTabSelectListener != null) {
                    slidingTabLayout.onTabSelectListener.onTabReselect(position);
                }
            } else {
                if (slidingTabLayout.onTabSelectListener != null) {
                    slidingTabLayout.onTabSelectListener.onTabSelect(position);
                }
            }
        }
    }
}
