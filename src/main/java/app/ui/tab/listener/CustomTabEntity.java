/*
 * Supplies a tab's title plus drawable resource ids for its selected and unselected icons.
 */
package app.ui.tab.listener;

import androidx.annotation.DrawableRes;

/**
 * Tab实体的接口
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
