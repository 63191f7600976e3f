/*
 * Drives the mine tab of the main screen under Robolectric. Each test starts the activity through
 * the shared Launcher rule, taps the tab at index 3 and reads that page's view binding. It checks
 * the generated user name, the uploaded-video grid and its player popup, the help dialogs and the
 * share tips popup. Popups are found as direct children of the window's decor view, and dialog
 * fragments by their tag in the support fragment manager. After each click the main looper is
 * advanced by hand with run, so posted UI work settles before the asserts.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jallatix.happymagic.databinding.DialogUserruleBinding;
import com.jallatix.happymagic.databinding.MineFragmentBinding;
import com.jallatix.happymagic.logic.model.VideoAddress;
import com.jallatix.happymagic.ui.dialog.UserRuleDialogFragment;
import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;
import com.jallatix.happymagic.ui.dialog.VideoXPopup;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.official.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.dialog.QuestionDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set by openMine, and popup reads its window, so openMine must run first in every test.
     */
    private MainActivity main;

    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();

    /**
     * Starts the activity with the false flag, taps tab 3 and idles 500 ms so the page is created
     * and bound. It then returns the binding of the pager item at the same index. A second call
     * starts again and replaces main with what start returns.
     */
    private MineFragmentBinding openMine() throws InterruptedException {
        main = launcher.start(false);
        main.getBinding().mainTabLayout.getTabViews().get(3).performClick();
        run(500);
        return (MineFragmentBinding) ((MineFragment) main.getPagerAdapter().getItem(3)).binding;
    }

    /** The popup of this class laid over the screen, or null. */
    private <T extends View> T popup(Class<T> type) {
        // Only the decor view's direct children are searched. The first instance of the class
        // wins, so with two popups of one type the one added earlier is returned.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void nameIsMadeOnceAndKept() throws Exception {
        // The name must be 8 characters long and stored in PrefStore under "name". A second open
        // must read back the same text instead of making a new one.
        String name = openMine().nameTv.getText().toString();
        assertEquals(8, name.length());
        assertEquals(name, PrefStore.INSTANCE.getString("name", ""));
        assertEquals(name, openMine().nameTv.getText().toString());
    }

    @Test
    public void uploadedVideosShowInTheGridAndOpenInThePlayer() throws Exception {
        // The two addresses are saved as a JSON list under video_key before the tab opens, so the
        // fragment finds them when it binds. The second address, b.mp4, is the one the click below
        // must open.
        PrefStore.INSTANCE.putString("video_key", new Gson().toJson(Arrays.asList(
                new VideoAddress("file:///sdcard/a.mp4", 1000L), new VideoAddress("file:///sdcard/b.mp4", 2000L))));
        MineFragmentBinding mine = openMine();
        // With saved videos the empty-state text is hidden, and the grid has one child per stored
        // address.
        assertEquals(View.GONE, mine.noWorkTv.getVisibility());
        assertEquals(2, mine.rv.getChildCount());

        // Clicking the img of the child at index 1 must open the player on b.mp4, which shows the
        // grid keeps the stored order.
        mine.rv.getChildAt(1).findViewById(R.id.img).performClick();
        run(500);
        VideoXPopup player = popup(VideoXPopup.class);
        assertEquals("file:///sdcard/b.mp4", player.getVideoUrl());
        // The back button detaches the player at once, with no looper idle between the click and
        // the check.
        player.findViewById(R.id.backIv).performClick();
        assertNull(popup(VideoXPopup.class));
    }

    @Test
    public void helpOpensThePrivacyPolicyAndTheUserAgreement() throws Exception {
        openMine().questionBtn.performClick();
        run(500);
        // Both help buttons open a fragment under the same UserRuleDialogFragment tag, which shows
        // exactly one of its two texts.
        QuestionDialog question = (QuestionDialog) main.getSupportFragmentManager().findFragmentByTag("QuestionDialog");
        question.getView().findViewById(R.id.privacyPolicyBtn).performClick();
        run(500);
        UserRuleDialogFragment rule = (UserRuleDialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserRuleDialogFragment");
        DialogUserruleBinding text = (DialogUserruleBinding) rule.binding;
        assertEquals(View.VISIBLE, text.privacyPolicy.getVisibility());
        assertEquals(View.GONE, text.userAgreement.getVisibility());
        // The first rule dialog is closed and the looper idled before the second button, so the
        // tag lookup below finds the newly shown dialog.
        text.close.performClick();
        run(500);

        question.getView().findViewById(R.id.serviceAgreementBtn).performClick();
        run(500);
        rule = (UserRuleDialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserRuleDialogFragment");
        text = (DialogUserruleBinding) rule.binding;
        assertEquals(View.GONE, text.privacyPolicy.getVisibility());
        assertEquals(View.VISIBLE, text.userAgreement.getVisibility());
    }

    @Test
    public void tipsShowHowToShareAVideo() throws Exception {
        // Tapping the content text opens the share tips popup over the window.
        openMine().contentTv.performClick();
        run(500);
        assertNotNull(popup(VideoTipsXPopup.class));
    }
}
