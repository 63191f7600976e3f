/*
 * Shows a list of drawable resource ids, one image per row, in data-bound scratch-result rows.
 */
package app.heart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemScratchResultBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchResultAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder> {

    public ScratchResultAdapter( ) {
        super(R.layout.item_scratch_result);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, Integer item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is not null-checked, so a null entry makes this unboxing throw
        // NullPointerException.
        int image = item.intValue();
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ItemScratchResultBinding binding = (ItemScratchResultBinding) dataBindingHolder.getDataBinding();

        // With no binding, iconImage stays null and the row is left as it was.
        ImageView iconImage = binding == null ?null: binding.ivPic;
        if (iconImage!=null){
            iconImage.setImageResource(image);
        }
        ItemScratchResultBinding dataBinding = (ItemScratchResultBinding) dataBindingHolder.getDataBinding();
        if (dataBinding!=null){
            // Runs pending bindings now so the row is up to date before it is drawn.
            dataBinding.executePendingBindings();
        }
    }

}
