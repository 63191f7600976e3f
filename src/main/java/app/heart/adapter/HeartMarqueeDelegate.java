/*
 * Fills one marquee row from a HeartMarquee, putting its content text into the text view and its
 * icon resource into the image view.
 */
package app.heart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.HeartMarquee;

import com.marquee.view.adapter.ItemViewDelegate;
import com.marquee.view.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HeartMarqueeDelegate implements a_2<HeartMarquee> {
    @Override
    public int b() {
        return 2131558634;
    }

    /**
     * Returns true for every item and position, so this delegate accepts all of them.
     */
    public boolean c(HeartMarquee item, int position) {
        return true;
    }

    @Override
    public void a(e_2 holder, HeartMarquee t, int position) {
        Intrinsics.checkNotNullParameter(t, "t");
        // A null holder leaves both views null, and the null checks below then skip binding
        // without error.
        TextView textView = holder == null ? null : (TextView) holder.a(R.id.login_reward_tv);
        ImageView imageView = holder == null ? null : (ImageView) holder.a(R.id.login_reward_icon);
        if (textView != null) {
            textView.setText(t.getContent());
        }
        if (imageView != null) {
            imageView.setImageResource(t.getIcon());
        }
    }
}
