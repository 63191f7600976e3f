/*
 * Builds the blind-box screen state from ConfigDao's blind-box config when the view model is
 * created. The fragment list and the reward list are kept in public final fields, and the
 * remaining config getters are each called once in the constructor.
 */
package com.jallatix.happymagic.ui.blinkbox;

import android.app.Application;

import com.base.common.viewmodel.BaseViewModel;
import com.jallatix.happymagic.logic.dao.ConfigDao;
import com.jallatix.happymagic.logic.model.BlinkBoxItemData;
import com.jallatix.happymagic.logic.model.BlinkBoxRewardData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BlindBoxViewModel extends BaseViewModel {
    public final List<BlinkBoxItemData> fragmentInfoList;
    public final List<BlinkBoxRewardData> rewardList;

    public BlindBoxViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.fragmentInfoList = ConfigDao.getBlinkBoxConfig().getFragmentInfoConfig();
        // Parses the first two comma-separated fields of the video box count reward; for example,
        // "3,5" gives 3 and 5. A value with fewer than two fields, or with a field that is not an
        // integer, makes the constructor throw.
        Integer.parseInt(StringsKt.split(ConfigDao.getBlinkBoxConfig().getVideoBoxCountReward(), new char[]{','}, false, 0).get(0));
        Integer.parseInt(StringsKt.split(ConfigDao.getBlinkBoxConfig().getVideoBoxCountReward(), new char[]{','}, false, 0).get(1));
        this.rewardList = ConfigDao.getBlinkBoxConfig().getFragmentRewardConfig();
        ConfigDao.getBlinkBoxConfig().getInsConfig();
        ConfigDao.getBlinkBoxConfig().getAdSwitch();
        ConfigDao.getBlinkBoxConfig().getProgress();
        ConfigDao.getBlinkBoxConfig().getDefaultBoxCount();

    }
}
