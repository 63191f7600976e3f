/*
 * Handles a finished upload whose string value is the video address. It swaps the cover and upload
 * text for the upload panel and appends the address, with the current time, to the JSON list under
 * video_key. It then posts UPLOADED_SHOW at once and UPLOADED_FINISH with the address one second
 * later.
 */
package app.ui.main.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.base.common.view.base.BaseActivity;
import com.google.gson.Gson;
import com.jallatix.happymagic.databinding.ActivityMainBinding;
import com.jallatix.happymagic.logic.model.VideoAddress;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.main.VideoAddressListType;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.main.core.logic.helper.prefs.PrefStore;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class UploadCompleteObserver implements Observer<String> {
    public final MainActivity activity;
    public UploadCompleteObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String value) {
        BaseActivity activity = this.activity;
        ((ActivityMainBinding) activity.binding).coverLL.setVisibility(View.GONE);
        ((ActivityMainBinding) activity.binding).uploadTv.setVisibility(View.GONE);
        ((ActivityMainBinding) activity.binding).uploadLL.setVisibility(View.VISIBLE);
        // The whole list is read, extended and written back. An empty default parses to null with
        // Gson, which starts a new list.
        String json = PrefStore.INSTANCE.getString("video_key", "");
        Type type = new VideoAddressListType().getType();
        ArrayList list = (ArrayList) new Gson().fromJson(json, type);
        if (list == null) {
            list = new ArrayList();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a stored list of two entries becomes three, the new one holding this address
        // and the current time in milliseconds.
        list.add(new VideoAddress(value, currentTimeMillis));
        String json2 = new Gson().toJson(list);
        PrefStore.INSTANCE.putString("video_key", json2);
        // Posted after the write, so listeners of UPLOADED_SHOW can already read the new entry
        // from preferences.
        LiveEventBus.get("UPLOADED_SHOW").post(null);
        LiveEventBus.get("UPLOADED_FINISH").postDelay(value, 1000);
    }
}
