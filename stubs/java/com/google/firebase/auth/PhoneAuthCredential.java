// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth), which no
// registry reached here serves and which needs Google's servers: written from the wallet's SMS
// verification callers. See PhoneAuthProvider for how codes are sent and checked.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** A verification id with the code the user typed. */
public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "PhoneAuthCredential(" + verificationId + ")";
    }
}
