/*
 * Withdraw guide step that shows a single withdraw option in a two-column grid and runs an
 * optional callback when destroyed. initView takes the first withdraw type for the user's region
 * and passes its name to the adapter. It then puts the view model's items for that type ahead of
 * the repository's list and keeps only the first entry. dismissCallback, if set, is invoked after
 * the base onDestroy.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogWithdrawGuideTwoBinding;
import com.jallatix.happymagic.logic.model.WithdrawItemData;
import com.jallatix.happymagic.logic.model.WithdrawType;
import com.jallatix.happymagic.ui.withdraw.WithdrawAdapter;
import com.jallatix.happymagic.ui.withdraw.WithdrawViewModel;

import java.util.ArrayList;
import java.util.List;

import app.base.dialog.BaseDialogFragment;
import app.common.CommonUtils;
import app.withdraw.WithdrawTypes;
import app.ui.decoration.SpacingItemDecoration;
import util.ConfigPreferences;

public final class WithdrawGuideTwoDialog extends BaseDialogFragment<ViewDataBinding, WithdrawViewModel> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null is allowed and means nothing runs on destroy.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback;
    public WithdrawAdapter withdrawAdapter = new WithdrawAdapter();

    public final class ClickHandler {
        public ClickHandler() {
        }
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean isCancel() {
        return true;
    }

    @Override
    public boolean isShowAnimation() {
        return false;
    }

    @Override
    public ViewDataBinding initDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DialogWithdrawGuideTwoBinding) CommonUtils.inflateBinding(layoutInflater, layoutInflater, R.layout.dialog_withdraw_guide_two, viewGroup, false, "inflate(\n            inf…          false\n        )");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initNotificationReceipt() {
        super.initNotificationReceipt();
    }

    @Override
    public void initView() {
        super.initView();
        ((DialogWithdrawGuideTwoBinding) this.binding).setClick(new ClickHandler());
        // Two columns, though only one item is ever supplied below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        ((DialogWithdrawGuideTwoBinding) this.binding).recyclerView.addItemDecoration(new SpacingItemDecoration(2, ConfigPreferences.dp2px(16.0f), ConfigPreferences.dp2px(11.0f)));
        ((DialogWithdrawGuideTwoBinding) this.binding).recyclerView.setLayoutManager(gridLayoutManager);
        ArrayList arrayList = new ArrayList();
        WithdrawTypes instance = WithdrawTypes.INSTANCE;
        String typeStr;
        int typeId = 1;
        ArrayList<WithdrawType> withdrawTypes = WithdrawTypes.getWithdrawTypesForRegion();
        // With no types for the region, the adapter gets PayPal and items are loaded for typeId 1,
        // its initial value.
        if (!withdrawTypes.isEmpty()) {
            typeStr = kotlin.collections.CollectionsKt.first(withdrawTypes).getTypeStr();
            typeId = kotlin.collections.CollectionsKt.first(withdrawTypes).getTypeId();
        } else {
            typeStr = "PayPal";
        }
        this.withdrawAdapter.setWithdrawType(typeStr);
        List<WithdrawItemData> withdrawItems = ((WithdrawViewModel) this.viewModel).getWithdrawItems(typeId);
        List<WithdrawItemData> withdrawList = ((WithdrawViewModel) this.viewModel).withdrawRepository.getWithdrawList();
        if (withdrawList != null) {
            // Each addAll inserts at index 0, so withdrawItems end up before the repository list;
            // a null repository list is skipped.
            arrayList.addAll(0, withdrawList);
        }
        arrayList.addAll(0, withdrawItems);
        // Only the first item is shown in the guide
        ArrayList arrayList2 = new ArrayList();
        // The shown item is withdrawItems' first entry, or the repository list's first when
        // withdrawItems is empty; with both empty, the adapter gets an empty list.
        if (arrayList.size() > 0) {
            arrayList2.add(arrayList.get(0));
        }
        this.withdrawAdapter.setDataList(arrayList2);
        ((DialogWithdrawGuideTwoBinding) this.binding).recyclerView.setAdapter(this.withdrawAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Invoked only after super.onDestroy has returned.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
