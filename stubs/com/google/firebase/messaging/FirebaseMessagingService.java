// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging; the real one needs Google
// Play services and the network): FirebaseMessagingService. Nothing delivers messages or tokens to it;
// subclasses override the two callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
