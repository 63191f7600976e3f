/*
 * Gives the items of a RecyclerView grid horizontal gaps split across the columns so that every
 * item loses the same width, plus a top gap on each row after the first. The column comes straight
 * from the adapter position, so it assumes each item takes one span in position order, and
 * spanCount must be above zero.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public int topSpacing;

    public SpacingItemDecoration(int spanCount, int spacing, int topSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // 通过parent 得到对应的position
        int adapterPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets zero offsets on all sides.
        if (adapterPosition < 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            return;
        }
        // 得到当前占的列数
        int column = adapterPosition % spanCount;
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // RTL 布局时左右间距对调
            outRect.left = spacing - spacing * (column + 1) / spanCount;
            outRect.right = (spacing * column) / spanCount;
        } else {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20,
            // 10, 0, so every item gives up 20 in total.
            outRect.left = (spacing * column) / spanCount;
            outRect.right = spacing - spacing * (column + 1) / spanCount;
        }
        // Only positions past the first row, for example 3 and later when spanCount is 3, get the
        // top gap.
        if (adapterPosition >= spanCount) {
            outRect.top = topSpacing; // item top
        }
    }
}
