// Stand-in for Firebase Messaging's broadcast processor (FcmBroadcastProcessor, whose lock is private
// in the served library) under the obfuscated name the app's merged task classes use: c its lock,
// a() hands a message intent to the app's messaging service.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class h {
    public static final Object c = new Object();

    private h() {
    }

    /** -1 once the service took the intent, 404 when the app has none. */
    public static Task<Integer> a(Context context, Intent intent) {
        Intent serviceIntent = new Intent(intent).setAction("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ComponentName component = context.startService(serviceIntent);
        return Tasks.forResult(component == null ? 404 : -1);
    }
}
