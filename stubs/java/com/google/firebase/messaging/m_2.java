// Stand-in for a pending Firebase Messaging call under the obfuscated name the app's merged task
// classes run (a() gives its result); the push token stand-in makes none.
package com.google.firebase.messaging;

public interface m_2 {
    Object a() throws Exception;
}
