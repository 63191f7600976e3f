// Stand-in for ENViews (moe.codeest.enviews, GSYVideoPlayer's loading view; not served by Maven
// Central): ENDownloadView with the members the app's callers name: c = state, p = progress
// fraction, h = unit shown; a(view) redraws after a state change.
package moe.codeest.enviews;

import android.content.Context;
import android.view.View;

public class ENDownloadView extends View {
    public enum DownloadUnit {
        NONE
    }

    public int c;
    public float p;
    public DownloadUnit h = DownloadUnit.NONE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public static void a(ENDownloadView view) {
        view.invalidate();
    }
}
