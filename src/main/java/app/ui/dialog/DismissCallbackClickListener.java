/*
 * Click handler that removes the fragment and then runs its onDismiss function, if one is set.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackClickListener implements View.OnClickListener {
    public final ViewListenerBase fragment;

    public DismissCallbackClickListener(ViewListenerBase viewListenerBase) {
        this.fragment = viewListenerBase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewListenerBase fragment = this.fragment;
        // Removal is requested first, so onDismiss runs after the fragment has been asked to
        // leave.
        fragment.removeFragment(fragment);
        Function0<Unit> onDismiss = fragment.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
