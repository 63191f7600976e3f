// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging; the real one needs Google
// Play services and the network): RemoteMessage, a push message built from its data bundle; it has a
// notification when the bundle has a notification title.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title", bundle.getString("gcm.n.title"));
        return title == null ? null : new Notification(title);
    }

    public static class Notification {
        private final String title;

        Notification(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
