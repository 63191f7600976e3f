// Stand-in for ENViews (moe.codeest.enviews, GSYVideoPlayer's play button; not served by Maven
// Central): ENPlayView with the member the app's callers name: l, the play fraction.
package moe.codeest.enviews;

import android.content.Context;
import android.view.View;

public class ENPlayView extends View {
    public float l = 1f;

    public ENPlayView(Context context) {
        super(context);
    }
}
