/*
 * Keeps the main tab bar in step with a ViewPager. When a page is selected, the caller's callback
 * receives the page index and that tab's name, and then the matching tab is highlighted. Page
 * positions must map one-to-one onto the tabModules list.
 */
package app.ui.anim;

import androidx.viewpager.widget.ViewPager;

import com.jallatix.happymagic.ui.view.MainTabLayout;

import java.util.List;

public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> onTabSelected;

    public final List<MainTabLayout.TabModule> tabModules;

    public final MainTabLayout tabLayout;

    public TabPageChangeListener(kotlin.jvm.functions.Function2<? super Integer, ? super String, kotlin.Unit> onTabSelected, List<? extends MainTabLayout.TabModule> tabModules, MainTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // These casts drop the wildcard types. That is sound because the listener only reads from
        // the list and only passes Integer and String to the function.
        this.onTabSelected = (kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit>) onTabSelected;
        this.tabModules = (List<MainTabLayout.TabModule>) tabModules;
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // tabModules.get throws IndexOutOfBoundsException if the pager has more pages than there
        // are modules.
        this.onTabSelected.invoke(Integer.valueOf(position), this.tabModules.get(position).getTabName());
        // The callback runs before the tab is highlighted, so the callback still sees the previous
        // tab selected.
        this.tabLayout.selectTab(position);
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
