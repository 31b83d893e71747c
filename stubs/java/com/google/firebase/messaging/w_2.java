// Stand-in for Firebase Messaging's token store under the obfuscated name the app's merged task
// classes read (FirebaseMessaging.m): the preferences the push token stand-in keeps its token in.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

public final class w_2 {
    public final SharedPreferences a;

    w_2(SharedPreferences preferences) {
        a = preferences;
    }
}
