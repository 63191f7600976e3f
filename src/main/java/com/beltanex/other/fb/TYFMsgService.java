/*
 * Firebase Cloud Messaging service that logs each incoming message's notification title. When the
 * token is refreshed, it logs the new token, stores it in PrefsStore, hands it to the UserApi
 * singleton and marks that singleton ready. The token is sent through sendPushToken only when
 * UserApi.loginToken is already non-empty; otherwise it is only stored.
 */
package com.beltanex.other.fb;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.LogUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import codec.StringDecoder;

import util.PrefsStore;

import app.update.UserApi;

public class TYFMsgService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode("", ""));
        // 消息带通知时记录其标题
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages carry no notification; appending a null String writes the text null,
        // so the log line then ends in null.
        LogUtils.d(builder.append(notification == null ? null : notification.getTitle()).toString());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        LogUtils.d(StringDecoder.decode("", "") + token);
        PrefsStore.putString(StringDecoder.decode("", ""), token);
        UserApi userApi = UserApi.getInstance();
        userApi.token = token;
        // This method only ever sets ready to true and never clears it.
        if (!userApi.ready) {
            userApi.ready = true;
        }
        // TextUtils.isEmpty covers both a null and an empty loginToken.
        if (!TextUtils.isEmpty(UserApi.loginToken)) {
            UserApi.getInstance().sendPushToken(token);
        }
    }
}
