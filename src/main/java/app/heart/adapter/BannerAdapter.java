/*
 * Shows a fixed list of drawable resources as a banner that seems endless: the item count is
 * reported as Integer.MAX_VALUE and each adapter position is folded back onto the image list by
 * modulo when a row is bound.
 */
package app.heart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatix.happymagic.R;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    public final Context context;
    public final List<Integer> images;

    public BannerAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // 注意：这里使用模运算实现无限循环
        int realPosition = position % images.size();
        int imageRes = images.get(realPosition);

        // The holder keeps no view references, so the image view is looked up again on every bind.
        ImageView imageView = holder.itemView.findViewById(R.id.image);
        imageView.setImageResource(imageRes);
    }

    @Override
    public int getItemCount() {
        // 返回一个极大的数，实现几乎无限滚动
        return Integer.MAX_VALUE;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
