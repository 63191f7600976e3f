/*
 * Same click handling for a SegmentTabLayout: the tag gives the position, a new tab is made
 * current before onTabReselect, and a click on the tab that is already current gets only
 * onTabSelect.
 */
package app.ui.tab;

import android.view.View;

import com.base.common.view.flycotablayout.SegmentTabLayout;

public class SegmentTabClickListener implements View.OnClickListener {

    public final SegmentTabLayout segmentTabLayout;

    public SegmentTabClickListener(SegmentTabLayout segmentTabLayout) {
        this.segmentTabLayout = segmentTabLayout;
    }

    @Override
    public void onClick(View v) {
        // A tag that is null or not an Integer makes this cast fail.
        int position = (Integer) v.getTag();
        if (segmentTabLayout.currentTab != position) {
            segmentTabLayout.setCurrentTab(position);
            if (segmentTabLayout.onTabSelectListener != null) {
                segmentTabLayout.onTabSelectListener.onTabReselect(position);
            }
        } else {
            if (segmentTabLayout.onTabSelectListener != null) {
                segmentTabLayout.onTabSelectListener.onTabSelect(position);
            }
        }
    }
}
