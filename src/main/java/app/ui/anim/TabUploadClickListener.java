/*
 * Handles taps on the upload tab. The first tap ever only shows the video upload tips. Each later
 * tap opens a single-video picker, which passes its result to ImagePickerCallback and from there
 * onto the "uploading" channel.
 */
package app.ui.anim;

import android.content.Context;
import android.view.View;

import app.main.core.logic.helper.prefs.PrefStore;
import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;
import com.jallatix.happymagic.ui.view.MainTabLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

public final class TabUploadClickListener implements View.OnClickListener {
    public final MainTabLayout tabLayout;

    public TabUploadClickListener(MainTabLayout mainTabLayout) {
        this.tabLayout = mainTabLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainTabLayout mainTabLayout = this.tabLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainTabLayout, "this$0");
        // The first tap only shows the upload tips; later taps open the video picker
        if (!PrefStore.INSTANCE.getBoolean("upload_key", false)) {
            // The flag is saved before the popup shows, so the tips appear only once per install
            // even if the popup is dismissed without action.
            PrefStore.INSTANCE.putBoolean("upload_key", true);
            Context context = mainTabLayout.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            VideoTipsXPopup.show(context);
            return;
        }
        // The gallery shows video only, with no camera entry and single selection. Direct return
        // hands back the picked video at once, without a confirm step. Thumbnails load through the
        // shared Glide engine.
        PictureSelector.create(mainTabLayout.activity).openGallery(SelectMimeType.ofVideo()).isDisplayCamera(false).setSelectionMode(SelectModeConfig.SINGLE).isDirectReturnSingle(true).setImageEngine(GlideImageEngine.InstanceHolder.INSTANCE).forResult(new ImagePickerCallback());
    }
}
