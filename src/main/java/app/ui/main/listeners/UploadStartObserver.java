/*
 * Starts the upload display when a string value arrives. It shows the cover and upload text, loads
 * the value as the cover image with Glide, and 2000 ms later posts the same value on the uploaded
 * event.
 */
package app.ui.main.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.base.common.view.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.jallatix.happymagic.databinding.ActivityMainBinding;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class UploadStartObserver implements Observer<String> {
    public final MainActivity activity;
    public UploadStartObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String value) {
        BaseActivity activity = this.activity;
        ((ActivityMainBinding) activity.binding).coverLL.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) activity.binding).uploadTv.setVisibility(View.VISIBLE);
        ImageView image = ((ActivityMainBinding) activity.binding).image;
        // The image loads only when the helper accepts the activity; the delayed event is posted
        // either way.
        if (ActivityCompatHelper.assertValidRequest(activity)) {
            Glide.with(activity).load(value).into(image);
        }
        LiveEventBus.get("uploaded").postDelay(value, 2000);
    }
}
