/*
 * Closes the coins guide dialog and opens the diamond guide dialog. It passes as "needNum" the
 * smallest needed amount among the repository's withdraw items whose type is 8. The list comes
 * from the main view model's repository; when it is null, empty or has no type 8 item, 0 is
 * passed.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.jallatix.happymagic.logic.model.WithdrawItemData;
import com.jallatix.happymagic.ui.dialog.GuideCoinsDialogFragment;
import com.jallatix.happymagic.ui.dialog.GuideDiamondDialogFragment;
import com.jallatix.happymagic.ui.main.MainViewModel;

import java.util.Iterator;
import java.util.List;

public final class GuideCoinsClickListener implements View.OnClickListener {
    public final GuideCoinsDialogFragment fragment;

    public GuideCoinsClickListener(GuideCoinsDialogFragment guideCoinsDialogFragment) {
        this.fragment = guideCoinsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuideCoinsDialogFragment fragment = this.fragment;
        fragment.removeFragment(fragment);
        List<WithdrawItemData> withdrawList = ((MainViewModel) fragment.viewModel).getRepository().getWithdrawList();
        // 0 also means nothing found yet: the first type 8 item sets the value, and later type 8
        // items replace it only when smaller. Example: needed amounts 500, 300, 800 give 300.
        int diamondAmount = 0;
        if (withdrawList != null && (!withdrawList.isEmpty())) {
            Iterator<WithdrawItemData> it = withdrawList.iterator();
            while (it.hasNext()) {
                WithdrawItemData next = it.next();
                if (diamondAmount != 0 || next.getWithDrawTypes() != 8) {
                    if (next.getWithDrawTypes() == 8 && next.getNeedAmount() < diamondAmount) {
                        diamondAmount = next.getNeedAmount();
                    }
                } else {
                    diamondAmount = next.getNeedAmount();
                }
            }
        }
        GuideDiamondDialogFragment guideDiamondDialogFragment = new GuideDiamondDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("needNum", diamondAmount);
        guideDiamondDialogFragment.setArguments(bundle);
        // The diamond dialog is added through this fragment after its own removal has been
        // requested.
        fragment.addFragment(guideDiamondDialogFragment);
    }
}
