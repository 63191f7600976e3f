/*
 * Receives the media picker's result and posts the first picked item's available path on the
 * "uploading" event channel. Cancelling does nothing.
 */
package app.ui.anim;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ImagePickerCallback implements OnResultCallbackListener<LocalMedia> {
    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public void onCancel() {
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public void onResult(ArrayList<LocalMedia> result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // first throws NoSuchElementException on an empty list, so this relies on the picker
        // returning at least one item.
        LocalMedia media = kotlin.collections.CollectionsKt.first(result);
        if (media != null) {
            LiveEventBus.get("uploading").post(media.getAvailablePath());
        }
    }
}
