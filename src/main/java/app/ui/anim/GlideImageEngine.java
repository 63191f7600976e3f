package app.ui.anim;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import e.g.a.m.q.c.v_2;

/**
 * Image loader used by the picture selector. Each call does nothing when
 * ActivityCompatHelper.assertValidRequest rejects the context.
 */
public final class GlideImageEngine implements ImageEngine {

    public static final class InstanceHolder {

        /**
         * The holder class delays creating the instance until first use, and class initialization
         * makes that happen exactly once.
         */
        public static final GlideImageEngine INSTANCE = new GlideImageEngine(null);
    }

    public GlideImageEngine(t.r.b.m_2 marker) {
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        t.r.b.p_2.f(context, "context");
        t.r.b.p_2.f(url, "url");
        t.r.b.p_2.f(imageView, "imageView");
        // Album covers are loaded at a fixed 180 by 180 size, with the extra options chained on
        // this request.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((e.g.a.g_2) ((e.g.a.g_2) ((e.g.a.g_2) e.g.a.c_2.e(context).j().O(url).q(180, 180)).x(0.5f)).D(new e.g.a.m.q.c.i_2(), new v_2(8))).L(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(Context context, String url, ImageView imageView) {
        t.r.b.p_2.f(context, "context");
        t.r.b.p_2.f(url, "url");
        t.r.b.p_2.f(imageView, "imageView");
        // Grid cells use a fixed 200 by 200 request size.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((e.g.a.g_2) ((e.g.a.g_2) e.g.a.c_2.e(context).n(url).q(200, 200)).c()).L(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, String url, ImageView imageView) {
        t.r.b.p_2.f(context, "context");
        t.r.b.p_2.f(url, "url");
        t.r.b.p_2.f(imageView, "imageView");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            e.g.a.c_2.e(context).n(url).L(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        t.r.b.p_2.f(context, "context");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            e.g.a.c_2.e(context).o();
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        t.r.b.p_2.f(context, "context");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            e.g.a.c_2.e(context).p();
        }
    }

    /**
     * This overload passes the caller's size limits straight through, unlike the fixed-size album
     * and grid loads.
     */
    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        t.r.b.p_2.f(context, "context");
        t.r.b.p_2.f(imageView, "imageView");
        t.r.b.p_2.f(url, "url");
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((e.g.a.g_2) e.g.a.c_2.e(context).n(url).q(maxWidth, maxHeight)).L(imageView);
        }
    }
}
