/*
 * Glide-backed image loader for the picture selector, shared through one holder instance. Each
 * load or request-control method first checks its non-null Kotlin parameters. It then asks
 * ActivityCompatHelper whether the context can take a request, and returns silently when it
 * cannot. Album covers, grid thumbnails and full images each use a different size and transform.
 */
package app.ui.anim;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class GlideImageEngine implements ImageEngine {

    /**
     * The holder class is initialized on first access, so the single engine is created lazily, and
     * the JVM class-init lock covers thread safety.
     */
    public static final class InstanceHolder {

        public static final GlideImageEngine INSTANCE = new GlideImageEngine(null);
    }

    public GlideImageEngine(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // With override 180×180 and a 0.5 multiplier, Glide requests about 90×90 pixels.
            // CenterCrop runs before RoundedCorners(8), so the corners are rounded on the already
            // cropped square.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String url, ImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The grid thumbnail is decoded at 200×200 and center-cropped to fill the cell, which
            // keeps memory per grid item bounded.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String url, ImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // No override here, so Glide sizes the image to the target ImageView's measured size.
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Used while the grid scrolls to pause in-flight loads for this context's request
            // manager. resumeRequests restarts them.
            Glide.with(context).pauseRequests();
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The caller's limits become the decode target size, for example 1080×1920 caps the
            // bitmap at those dimensions.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }
}
