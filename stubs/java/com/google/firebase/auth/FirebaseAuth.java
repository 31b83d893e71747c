// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth), which no
// registry reached here serves and which needs Google's servers: written from the wallet's SMS
// verification callers. See PhoneAuthProvider for how codes are sent and checked.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private String phoneNumber;

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in when the code matches the last one sent for the credential's verification id. */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull PhoneAuthCredential credential) {
        String verified = PhoneAuthProvider.check(credential);
        if (verified == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        phoneNumber = verified;
        return Tasks.forResult(new AuthResult(verified));
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
