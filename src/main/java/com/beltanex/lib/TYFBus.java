/*
 * Static wrappers that forward subscriber registration, unregistration and event posting to the
 * default EventBus, so every caller shares one bus instance.
 */
package com.beltanex.lib;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class TYFBus {
    public static void register(@Nullable Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(@Nullable Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
