/*
 * Opens the first withdraw guide directly over the withdraw tab and checks its list of payment
 * types. Both region types are listed, but neither shows as chosen, even though the tab has
 * already marked one. A tap on a type leaves it unmarked. Pressing back removes the dialog from
 * the fragment manager.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatix.happymagic.databinding.DialogWithdrawGuideOneBinding;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.view.MainTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog.WithdrawGuideOneDialog;

/** The first withdraw guide, opened through its own API over the withdraw tab. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawGuideOneTest {
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();

    @Test
    public void guideShowsTheRegionTypesWithNoneChosen() throws Exception {
        MainActivity main = launcher.start(true);
        // The withdraw tab marks the region's first type (BR: PagBank) as chosen.
        ((MainTabLayout) main.findViewById(R.id.mainTabLayout)).getTabViews().get(2).performClick();
        // The one-second run lets the tab bind and mark its type before the guide is shown. The
        // guide must not inherit that mark.
        run(1000);
        // The dialog is created and shown directly under its tag, not through the app's own flow.
        WithdrawGuideOneDialog d = new WithdrawGuideOneDialog();
        d.show(main.getSupportFragmentManager(), "WithdrawGuideOneDialog");
        run(500);
        RecyclerView types = ((DialogWithdrawGuideOneBinding) d.binding).withdrawTypeRv;
        // The guide's adapter holds exactly the two types of the region.
        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals("PagBank", ((TextView) tile(types, 0, R.id.withdrawTypeIv)).getText().toString());
        assertEquals("Pix", ((TextView) tile(types, 1, R.id.withdrawTypeIv)).getText().toString());
        assertEquals(View.GONE, tile(types, 0, R.id.withdrawTypeSelectIv).getVisibility());
        // A tap on a type chooses nothing here; back closes the guide.
        tile(types, 1, R.id.withdrawTypeIv).performClick();
        run(100);
        assertEquals(View.GONE, tile(types, 1, R.id.withdrawTypeSelectIv).getVisibility());
        assertTrue(d.isAdded());
        // Calling onBackPressed on the dialog stands in for the back key. After the run, isAdded
        // being false shows the dialog was dismissed.
        d.requireDialog().onBackPressed();
        run(500);
        assertFalse(d.isAdded());
    }

    private static View tile(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws for such a position. Only positions 0 and 1 are used.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
