package app.ui.tab.listener;

/**
 * Tab点击事件监听器
 */
public interface OnTabSelectListener {

    /**
     * 点击了当前已选中的Tab
     */
    void onTabSelect(int position);

    /**
     * 点击切换到了另一个Tab
     */
    void onTabReselect(int position);
}
