package app.heart.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallatix.happymagic.databinding.ItemWithdrawTypeBinding;
import com.jallatix.happymagic.logic.model.WithdrawType;

import java.util.ArrayList;

import t.m_2;
import t.r.a.l_2;
import t.r.b.p_2;

/**
 * Withdraw-method rows; the selection mark follows item.getSelected() at bind time.
 */
public final class WithdrawTypeAdapter extends BaseQuickAdapter<WithdrawType, BaseViewHolder> {

    public final l_2<WithdrawType, m_2> itemClickCallback;

    public WithdrawTypeAdapter(ArrayList<WithdrawType> lists, l_2<? super WithdrawType, m_2> itemClick) {
        super(2131558647, lists);
        p_2.f(lists, "lists");
        p_2.f(itemClick, "itemClick");
        this.itemClickCallback = (l_2<WithdrawType, m_2>) itemClick;
    }

    @Override
    public void a(BaseViewHolder holder, WithdrawType item) {
        p_2.f(holder, "holder");
        p_2.f(item, "item");
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ItemWithdrawTypeBinding binding = (ItemWithdrawTypeBinding) dataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
            // GONE, not INVISIBLE, so an unselected row keeps no space for the mark. The mark
            // changes only when the row is bound again.
            binding.withdrawTypeSelectIv.setVisibility(item.getSelected() ? View.VISIBLE : View.GONE);
            // Only the type icon takes taps, not the whole row.
            binding.withdrawTypeIv.setOnClickListener(new WithdrawTypeClickListener(this, item));
        }
    }
}
