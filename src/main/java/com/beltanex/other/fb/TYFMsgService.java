package com.beltanex.other.fb;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.log.LogUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import codec.StringDecoder;

import util.PrefsStore;

import app.update.UpdateManager;

public class TYFMsgService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode("", ""));
        // 消息带通知时记录其标题
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        LogUtils.d(builder.append(notification == null ? null : notification.getTitle()).toString());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        LogUtils.d(StringDecoder.decode("", "") + token);
        PrefsStore.putString(StringDecoder.decode("", ""), token);
        UpdateManager updateManager = UpdateManager.getInstance();
        updateManager.token = token;
        if (!updateManager.ready) {
            updateManager.ready = true;
        }
        if (!TextUtils.isEmpty(UpdateManager.cachedServerUrl)) {
            UpdateManager.getInstance().checkUpdate(token);
        }
    }
}
