/*
 * Binds marquee entries into a text view as one styled line. The user label, the user id, the
 * reward text, the reward amount and the recharge text each get their own size and colour. The
 * builder collects the segments, and the join loop turns them into spans over one
 * SpannableStringBuilder.
 */
package app.ui.anim;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.log.SpanTextBuilder;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.MarqueeData;

public final class MarqueeItemBinder implements com.marquee.view.adapter.ItemViewDelegate {

    public final Context context;

    public MarqueeItemBinder(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public int b() {
        // Every marquee item is inflated from this one layout.
        return R.layout.layout_marquee_item;
    }

    @Override
    public void a(com.marquee.view.adapter.ViewHolder holder, Object item, int position) {
        // Items must be MarqueeData, otherwise this cast throws ClassCastException. A null holder,
        // null data or a missing text view leaves the view unchanged.
        MarqueeData data = (MarqueeData)item;
        TextView textView = null;
        if (holder != null) {
            textView = (TextView)holder.a((int)R.id.content);
        }
        if (data != null && textView != null) {
            SpanTextBuilder builder = new SpanTextBuilder(this.context);
            builder.append(this.context.getString(R.string.user), R.dimen.text_xs, R.color.white);
            String id = String.valueOf(data.getId());
            builder.append(id, R.dimen.text_xs, R.color.yellow_fc_f5);
            builder.append(this.context.getString(R.string.get_reward), R.dimen.text_xs, R.color.white);
            // The reward is padded with a space on both sides, so it stands apart from the white
            // text next to it.
            builder.append(" " + data.getReward() + ' ', R.dimen.text_xs, R.color.yellow_fc_f5);
            builder.append(this.context.getString(R.string.to_recharge), R.dimen.text_xs, R.color.white);
            // Join the segments, giving each its own text size and color
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            int index = 0;
            int start = 0;
            while (index < builder.segments.size()) {
                SpanTextBuilder.Segment segment = builder.segments.get(index);
                String text = segment.text;
                // Each segment covers [start, end). For example, a 4-character label followed by
                // the id "123" gives spans 0–4 and 4–7.
                int end = text.length() + start;
                spannable.append(text);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(builder.context.getResources().getDimensionPixelSize(segment.sizeRes));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(builder.context.getResources().getColor(segment.colorRes));
                // INCLUSIVE_INCLUSIVE means text inserted at a span edge takes on that span's
                // style. The text view only ever receives the finished string here.
                spannable.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                index++;
                start = end;
            }
            textView.setText(spannable);
        }
    }

    @Override
    public boolean c(Object item, int position) {
        // Accepts every item, so this delegate handles all marquee entries. The cast still fails
        // on any item that is not MarqueeData.
        MarqueeData data = (MarqueeData)item;
        return true;
    }
}
