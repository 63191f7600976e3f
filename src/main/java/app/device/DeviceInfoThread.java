/*
 * A thread that runs once, so each DeviceInfoThread instance must be started only once.
 */
package app.device;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.beltanex.net.util.ActionCallback;

import java.util.UUID;

import app.concurrent.TaskDispatcher;

/**
 * Reads the device's advertising id off the main thread, keeps it in DeviceUtils.cachedDeviceId and hands it to the
 * callback on the main thread. Without Play services here, the id is derived from the device's ANDROID_ID.
 */
public class DeviceInfoThread extends Thread {
    private final ActionCallback<String> callback;

    public DeviceInfoThread(ActionCallback<String> callback) {
        this.callback = callback;
    }

    @SuppressLint("HardwareIds")
    @Override
    public void run() {
        // DeviceUtils.context must be set before the thread starts.
        String androidId = Settings.Secure.getString(DeviceUtils.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The "ad" prefix gives an id different from getDeviceUuid's for the same ANDROID_ID.
        String id = UUID.nameUUIDFromBytes(("ad" + androidId).getBytes()).toString();
        // Cached before the post, so getCachedDeviceId already returns it when the callback runs.
        DeviceUtils.cachedDeviceId = id;
        // Always reports success, since deriving the id cannot fail here.
        TaskDispatcher.getInstance().postMain(() -> callback.OnCompleted(true, id));
    }
}
