// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth), which no
// registry reached here serves and which needs Google's servers: written from the wallet's SMS
// verification callers. See PhoneAuthProvider for how codes are sent and checked.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** A malformed phone number, or a verification code that does not match. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(errorCode, detailMessage);
    }
}
