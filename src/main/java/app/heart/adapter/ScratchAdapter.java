/*
 * Binds ScratchVo items into data-bound rows and picks each row's amount icon by comparing the
 * item's own position field with the current list size.
 */
package app.heart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemScartchBinding;
import com.jallatix.happymagic.logic.model.scratch.ScratchVo;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchAdapter extends BaseQuickAdapter<ScratchVo, BaseDataBindingHolder> {

    public ScratchAdapter() {
        super(R.layout.item_scartch);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, ScratchVo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;

        int n = getData().size();
        ItemScartchBinding binding = (ItemScartchBinding) dataBindingHolder.getDataBinding();
        if (binding!=null){
            if (dataBindingHolder.getDataBinding()!=null){
                ((ItemScartchBinding)dataBindingHolder.getDataBinding()).setData(item);
            }

            // Uses the item's stored position, not the adapter position: with 5 items, an item
            // whose position is 4 gives 4 + 1 >= 5 and gets the top icon, while position 3 gets
            // the normal one.
            if (item.getPosition()+1>=n){
                binding.icon1.setImageResource(R.mipmap.scratch_amount_top);
            }else{
                binding.icon1.setImageResource(R.mipmap.scratch_amount);
            }
            // Applies the new data at once rather than waiting for the next frame.
            binding.executePendingBindings();
        }
    }

}
