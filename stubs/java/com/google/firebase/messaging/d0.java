// Stand-in for Firebase Messaging's wake lock holder (WakeLockHolder, package-private in the served
// library) under the obfuscated name the app's merged task classes use: b() starts the messaging
// service for a message intent.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class d0 {
    private d0() {
    }

    public static ComponentName b(Context context, Intent intent) {
        return context.startService(intent);
    }
}
