/*
 * Binds VideoAddress rows: loads the video URL into the row image through Glide, forwards image
 * taps to a callback with the URL, and shows a view count. The count is a random number chosen on
 * first bind and kept in PrefStore under the item's time value, so later binds show the same
 * number. Binding needs the adapter attached to a RecyclerView, whose context Glide uses.
 */
package app.heart.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.ItemVideoBinding;
import com.jallatix.happymagic.logic.model.VideoAddress;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.util.ArrayList;

import kotlin.random.Random;

import app.main.core.logic.helper.prefs.PrefStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter extends BaseQuickAdapter<VideoAddress, BaseDataBindingHolder<ItemVideoBinding>> {
    /**
     * Receives the video URL of the tapped row; called from VideoClickListener.
     */
    public final Function1<String, Unit> itemClickCallback;

    public VideoAdapter(ArrayList<VideoAddress> lists, Function1<? super String, Unit> itemClick) {
        super(R.layout.item_video, lists);
        Intrinsics.checkNotNullParameter(lists, "lists");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.itemClickCallback = (Function1<String, Unit>) itemClick;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoBinding> holder, VideoAddress item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ItemVideoBinding binding = (ItemVideoBinding) dataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            ViewGroup viewGroup = getRecyclerViewOrNull();
            if (viewGroup != null) {
                Intrinsics.checkNotNull(viewGroup);
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
                String videoUrl = item.getVideoUrl();
                ImageView imageView = binding.img;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(videoUrl, "url");
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                // Glide is only started when assertValidRequest accepts the context; otherwise the
                // image is left as is, but the rest of the row is still bound.
                if (ActivityCompatHelper.assertValidRequest(context)) {
                    com.bumptech.glide.Glide.with(context).load(videoUrl).into(imageView);
                }
                binding.img.setOnClickListener(new VideoClickListener(this, item));
                PrefStore prefStore = PrefStore.INSTANCE;
                // The key is the time as text, so a time of 1500 gives key "1500" and items with
                // equal time share one count; 0 is the default when nothing is stored.
                int storedCount = prefStore.getInt(String.valueOf(item.getTime()), 0);
                if (storedCount != 0) {
                    binding.countTv.setText(String.valueOf(storedCount));
                    return;
                } else {
                    // IntRange is inclusive, so the count lies from 2000 to 20000; it is stored
                    // before display so later binds read it back.
                    int nextInt = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(2000, 20000), Random.Default);
                    prefStore.putInt(String.valueOf(item.getTime()), nextInt);
                    binding.countTv.setText(String.valueOf(nextInt));
                    return;
                }
            }
            // Reached only when no RecyclerView is attached, since both branches above return.
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
        }
    }
}
