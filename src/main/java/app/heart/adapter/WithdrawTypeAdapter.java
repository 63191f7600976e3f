/*
 * Binds WithdrawType rows through data binding, shows a select mark only on items whose selected
 * flag is set, and forwards taps on the type icon to a callback given by the caller.
 */
package app.heart.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemWithdrawTypeBinding;
import com.jallatix.happymagic.logic.model.WithdrawType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawTypeAdapter extends BaseQuickAdapter<WithdrawType, BaseDataBindingHolder<ItemWithdrawTypeBinding>> {

    /**
     * Receives the tapped WithdrawType; called from WithdrawTypeClickListener.
     */
    public final Function1<WithdrawType, Unit> itemClickCallback;

    public WithdrawTypeAdapter(ArrayList<WithdrawType> lists, Function1<? super WithdrawType, Unit> itemClick) {
        super(R.layout.item_withdraw_type, lists);
        Intrinsics.checkNotNullParameter(lists, "lists");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.itemClickCallback = (Function1<WithdrawType, Unit>) itemClick;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemWithdrawTypeBinding> holder, WithdrawType item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ItemWithdrawTypeBinding binding = (ItemWithdrawTypeBinding) dataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            // Pending bindings run before the direct view changes below.
            binding.executePendingBindings();
            // GONE rather than INVISIBLE, so an unselected row keeps no space for the mark.
            binding.withdrawTypeSelectIv.setVisibility(item.getSelected() ? View.VISIBLE : View.GONE);
            // A new listener on each bind keeps a recycled row reporting the item it now shows.
            binding.withdrawTypeIv.setOnClickListener(new WithdrawTypeClickListener(this, item));
        }
    }
}
