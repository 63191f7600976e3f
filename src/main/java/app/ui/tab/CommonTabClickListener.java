/*
 * Switches a CommonTabLayout to the clicked tab, whose position comes from the view tag. A
 * different tab is selected and then reported through onTabReselect; a click on the current tab
 * triggers only onTabSelect.
 */
package app.ui.tab;

import android.view.View;

import com.base.common.view.flycotablayout.CommonTabLayout;

/**
 * 点击切换tab
 */
public class CommonTabClickListener implements View.OnClickListener {

    public final CommonTabLayout tabLayout;

    public CommonTabClickListener(CommonTabLayout commonTabLayout) {
        tabLayout = commonTabLayout;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; a null tag fails on unboxing.
        int position = (Integer) v.getTag();
        if (tabLayout.currentTab != position) {
            //选中当前tab
            tabLayout.setCurrentTab(position);
            //选中回调
            if (tabLayout.onTabSelectListener != null) {
                tabLayout.onTabSelectListener.onTabReselect(position);
            }
        } else {
            //选中回调
            if (tabLayout.onTabSelectListener != null) {
                tabLayout.onTabSelectListener.onTabSelect(position);
            }
        }
    }
}
