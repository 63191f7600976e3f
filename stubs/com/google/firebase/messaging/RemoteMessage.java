// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging; the real one needs Google
// Play services and the network): RemoteMessage, a push message with or without a notification; whoever
// delivers it (the host) builds it with the notification and its title.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /**
     * This constructor is public here, whereas Firebase builds a RemoteMessage from a Bundle
     * rather than from a Notification.
     */
    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;

        public Notification(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
