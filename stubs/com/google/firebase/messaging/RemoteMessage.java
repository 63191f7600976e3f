// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging; the real one needs Google
// Play services and the network): RemoteMessage, a push message without a notification.
package com.google.firebase.messaging;

public class RemoteMessage {

    public Notification getNotification() {
        return null;
    }

    public static class Notification {

        public String getTitle() {
            return null;
        }
    }
}
