/*
 * Puts a bitmap on the ImageView held softly by an ImageLoadTask. It does nothing when no view was
 * set or the view has been garbage collected.
 */
package ads.client;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageSetTask implements Runnable {
    public final ImageLoadTask holder;
    public final Bitmap bitmap;

    public ImageSetTask(final ImageLoadTask holder, final Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    /**
     * It touches a view, so this has to run on the Android UI thread.
     */
    @Override
    public final void run() {
        final ImageLoadTask holder = this.holder;
        final Bitmap bitmap = this.bitmap;
        final SoftReference<ImageView> imageRef = holder.imageRef;
        if (imageRef != null && imageRef.get() != null) {
            holder.imageRef.get().setImageBitmap(bitmap);
        }
    }
}
