/*
 * Hides the main activity's upload panel whenever a string event arrives; the value itself is
 * ignored. It reverses the uploadLL display that UploadCompleteObserver switches on.
 */
package app.ui.main.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.base.common.view.base.BaseActivity;
import com.jallatix.happymagic.databinding.ActivityMainBinding;
import com.jallatix.happymagic.ui.main.MainActivity;

public final class HideUploadObserver implements Observer<String> {
    public final MainActivity activity;
    public HideUploadObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String value) {
        BaseActivity activity = this.activity;
        ((ActivityMainBinding) activity.binding).uploadLL.setVisibility(View.GONE);
    }
}
