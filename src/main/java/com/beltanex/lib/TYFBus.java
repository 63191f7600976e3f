package com.beltanex.lib;

import androidx.annotation.Nullable;

import b0.b.a.a_2;
import b0.b.a.m_2;
import b0.b.a.n_2;
import b0.b.a.o_2;

import com.opensource.svgaplayer.SVGAParserKt;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;

public class TYFBus {
    public static void register(@Nullable Object subscriber) {
        a_2 bus = a_2.b();
        // On Android the EventBus Android components have to be on the classpath
        if (SVGAParserKt.K()) {
            boolean androidComponentsAvailable = false;

            try {
                Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
                androidComponentsAvailable = true;
            } catch (ClassNotFoundException ignored) {
            }

            if (!androidComponentsAvailable) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }

        Class<?> subscriberClass = subscriber.getClass();
        n_2 subscriberMethodFinder = bus.l;
        // Subscriber methods are cached per class
        Map methodCache = n_2.a;
        List subscriberMethods = (List) methodCache.get(subscriberClass);

        if (subscriberMethods == null) {
            n_2.a_2 findState = subscriberMethodFinder.c();
            findState.e = subscriberClass;
            findState.f = false;
            findState.g = null;

            // Walk up the class hierarchy, preferring generated subscriber info over reflection
            while (findState.e != null) {
                g0.a_2 subscriberInfo = findState.g;
                g0.a_2 superclassInfo;
                if (subscriberInfo != null && subscriberInfo.c() != null) {
                    superclassInfo = findState.g.c();
                    if (findState.e != superclassInfo.b()) {
                        superclassInfo = null;
                    }
                } else {
                    superclassInfo = null;
                }

                findState.g = superclassInfo;
                if (superclassInfo != null) {
                    for (m_2 method : superclassInfo.a()) {
                        if (findState.b(method.a, method.c)) {
                            findState.a.add(method);
                        }
                    }
                } else {
                    subscriberMethodFinder.a(findState);
                }

                findState.a();
            }

            subscriberMethods = subscriberMethodFinder.b(findState);

            if (subscriberMethods.isEmpty()) {
                throw new EventBusException("Subscriber " + subscriberClass + " and its super classes have no public methods with the @Subscribe annotation");
            }

            methodCache.put(subscriberClass, subscriberMethods);
        }
        synchronized (bus) {
            for (m_2 method : (List<m_2>) subscriberMethods) {
                bus.j(subscriber, method);
            }
        }
    }

    public static void unregister(@Nullable Object subscriber) {
        a_2 bus = a_2.b();
        synchronized (bus) {
            List subscribedTypes = bus.e_4.get(subscriber);
            if (subscribedTypes != null) {
                for (Class subscribedType : (List<Class>) subscribedTypes) {
                    List subscriptions = bus.d.get(subscribedType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            o_2 subscription = (o_2) subscriptions.get(i);
                            if (subscription.a == subscriber) {
                                subscription.c = false;
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }

                bus.e_4.remove(subscriber);
            } else {
                bus.s.b(Level.WARNING, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            }

        }
    }

    public static void post(Object event) {
        a_2 bus = a_2.b();
        bus.f(event);
    }
}
