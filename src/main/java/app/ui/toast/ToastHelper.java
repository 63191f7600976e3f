/*
 * Process-wide toast helper: the first context passed to getInstance or with creates the single
 * instance, later contexts are ignored, and show builds a new Toast on every call.
 */
package app.ui.toast;

import android.content.Context;
import android.widget.Toast;

// Shows a short text toast; one helper per process, bound to the application context.
public class ToastHelper {
    private static ToastHelper instance;
    private final Context context;

    private ToastHelper(Context context) {
        // The application context is kept, so the helper does not hold on to a screen; if that is
        // null, the given context is kept instead.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ToastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ToastHelper(context);
        }
        return instance;
    }

    public static ToastHelper with(Context context) {
        return getInstance(context);
    }

    public void show(String message, int durationMs) {
        // Only two lengths exist: above 2000 ms gives LENGTH_LONG, anything else LENGTH_SHORT, so
        // 2000 shows short and 2001 or 3500 show long.
        Toast.makeText(context, message, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
