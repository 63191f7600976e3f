package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.beltanex.lib.TYFLib;
import com.google.gson.Gson;
import com.jallatix.happymagic.databinding.DialogUserruleBinding;
import com.jallatix.happymagic.databinding.MineFragmentBinding;
import com.jallatix.happymagic.logic.model.VideoAddress;
import com.jallatix.happymagic.ui.dialog.UserRuleDialogFragment;
import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;
import com.jallatix.happymagic.ui.dialog.VideoXPopup;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.official.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.dialog.QuestionDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private MainActivity main;

    @Before
    public void officialMode() {
        // as the login reply sets it
        TYFLib.getInstance().getUserInfo().reward = false;
    }

    private MineFragmentBinding openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().mainTabLayout.getTabViews().get(3).performClick();
        idle();
        return (MineFragmentBinding) ((MineFragment) main.getPagerAdapter().getItem(3)).binding;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup of this class laid over the screen, or null. */
    private <T extends View> T popup(Class<T> type) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void nameIsMadeOnceAndKept() {
        String name = openMine().nameTv.getText().toString();
        assertEquals(8, name.length());
        assertEquals(name, PrefStore.INSTANCE.getString("name", ""));
        assertEquals(name, openMine().nameTv.getText().toString());
    }

    @Test
    public void uploadedVideosShowInTheGridAndOpenInThePlayer() {
        PrefStore.INSTANCE.putString("video_key", new Gson().toJson(Arrays.asList(
                new VideoAddress("file:///sdcard/a.mp4", 1000L), new VideoAddress("file:///sdcard/b.mp4", 2000L))));
        MineFragmentBinding mine = openMine();
        assertEquals(View.GONE, mine.noWorkTv.getVisibility());
        assertEquals(2, mine.rv.getChildCount());

        mine.rv.getChildAt(1).findViewById(R.id.img).performClick();
        idle();
        VideoXPopup player = popup(VideoXPopup.class);
        assertEquals("file:///sdcard/b.mp4", player.getVideoUrl());
        player.findViewById(R.id.backIv).performClick();
        assertNull(popup(VideoXPopup.class));
    }

    @Test
    public void helpOpensThePrivacyPolicyAndTheUserAgreement() {
        openMine().questionBtn.performClick();
        idle();
        QuestionDialog question = (QuestionDialog) main.getSupportFragmentManager().findFragmentByTag("QuestionDialog");
        question.getView().findViewById(R.id.privacyPolicyBtn).performClick();
        idle();
        UserRuleDialogFragment rule = (UserRuleDialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserRuleDialogFragment");
        DialogUserruleBinding text = (DialogUserruleBinding) rule.binding;
        assertEquals(View.VISIBLE, text.privacyPolicy.getVisibility());
        assertEquals(View.GONE, text.userAgreement.getVisibility());
        text.close.performClick();
        idle();

        question.getView().findViewById(R.id.serviceAgreementBtn).performClick();
        idle();
        rule = (UserRuleDialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserRuleDialogFragment");
        text = (DialogUserruleBinding) rule.binding;
        assertEquals(View.GONE, text.privacyPolicy.getVisibility());
        assertEquals(View.VISIBLE, text.userAgreement.getVisibility());
    }

    @Test
    public void tipsShowHowToShareAVideo() {
        openMine().contentTv.performClick();
        idle();
        assertNotNull(popup(VideoTipsXPopup.class));
    }
}
