// Stand-in for Firebase Messaging's service starter (ServiceStarter, whose members these are
// package-private or private in the served library) under the obfuscated name the app's merged
// task classes use: a the resolved service class, c() whether the app may hold a wake lock, d the
// queue of message intents waiting for the service.
package com.google.firebase.messaging;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Queue;

public final class u_2 {
    private static u_2 instance;

    public String a;
    public final Queue<Intent> d = new ArrayDeque<>();

    public static synchronized u_2 a() {
        if (instance == null) {
            instance = new u_2();
        }
        return instance;
    }

    public boolean c(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }
}
