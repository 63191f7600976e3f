/*
 * Robolectric tests of the shop tab's exchange of watched-video counts for time. The helper
 * exchange seeds the count in PrefStore, launches the main screen through the shared launcher
 * rule, opens the third tab, taps one option and then Exchange. Each test then checks four
 * results: the stored time, the remaining count, the count label and the toast. The helper asserts
 * the label before any tap, so a wrong starting count fails before the exchange is judged.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jallatix.happymagic.databinding.FragmentShopBinding;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.official.ShopFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.main.core.logic.helper.prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();

    /** The shop tab with this many watched videos; option i is tapped, then Exchange. */
    private FragmentShopBinding exchange(int watched, int option) throws InterruptedException {
        // The count is stored before the launch, so the tab's first binding can already show it.
        // The assertion on the label below relies on that order.
        PrefStore.INSTANCE.putInt("slide_count", watched);
        MainActivity main = launcher.start(false);
        main.getBinding().mainTabLayout.getTabViews().get(2).performClick();
        // The pause comes before the fragment's binding is read, so the binding exists when it is
        // cast.
        AppTestSupport.run(500);
        FragmentShopBinding shop = (FragmentShopBinding) ((ShopFragment) main.getPagerAdapter().getItem(2)).binding;
        assertEquals("Times: " + watched, shop.countTv.getText().toString());
        // The option is picked by child index in the RecyclerView, so it must be laid out. Option
        // 0 is within 700 counts; option 1 is not.
        shop.recyclerView.getChildAt(option).findViewById(R.id.parentLayout).performClick();
        shop.exchangeTv.performClick();
        // Idling the main looper runs the work posted by the exchange before the caller asserts:
        // the label update and the toast.
        shadowOf(Looper.getMainLooper()).idle();
        return shop;
    }

    /** The text of the last toast (the toast helper shows it in a view of its own). */
    private static String toast() {
        // getLatestToast gives null when no toast has been shown, so a missing toast fails the
        // test with a NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void enoughCountsBuyTheSelectedTime() throws Exception {
        // 700 counts and option 0: the option costs 600. That leaves 100 counts, and 600 is stored
        // as the selected time.
        FragmentShopBinding shop = exchange(700, 0);
        assertEquals(600, PrefStore.INSTANCE.getInt("select_time", 0));
        assertEquals(100, PrefStore.INSTANCE.getInt("slide_count", 0));
        assertEquals("Times: 100", shop.countTv.getText().toString());
        assertEquals("Exchanged", toast());
    }

    @Test
    public void aRecreatedViewListsTheFourOptionsOnce() throws Exception {
        MainActivity main = launcher.start(false);
        ShopFragment shop = (ShopFragment) main.getPagerAdapter().getItem(2);
        main.getSupportFragmentManager().beginTransaction().detach(shop).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(shop).commitNow();
        // Four options after a detach and attach. If each view creation appended to the list, the
        // size would be 8.
        assertEquals(4, shop.shopItems.size());
    }

    @Test
    public void tooFewCountsOnlyTellSo() throws Exception {
        // Option 1 costs more than 700, so nothing is stored. select_time reads its default 0, and
        // the count stays at 700.
        FragmentShopBinding shop = exchange(700, 1);
        assertEquals(0, PrefStore.INSTANCE.getInt("select_time", 0));
        assertEquals(700, PrefStore.INSTANCE.getInt("slide_count", 0));
        assertEquals("Times: 700", shop.countTv.getText().toString());
        assertEquals("Not enough times yet", toast());
    }
}
