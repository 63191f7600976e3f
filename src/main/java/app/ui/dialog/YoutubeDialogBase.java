package app.ui.dialog;

import androidx.databinding.ViewDataBinding;

import com.base.common.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.dialog.BaseDialogFragment;

// Pauses the YouTube player while the dialog is shown and resumes it once the dialog is destroyed.
public abstract class YoutubeDialogBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<DB, VM> {
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback resumes only after the dialog has finished being destroyed.
        LiveEventBus.get("YOUTUBEPLAY").post((Object) null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause is posted on every resume, not just the first show, so returning to the dialog
        // pauses the player again.
        LiveEventBus.get("YOUTUBEPAUSE").post((Object) null);
    }
}
