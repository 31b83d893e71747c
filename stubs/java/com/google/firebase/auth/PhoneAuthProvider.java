// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth), which no
// registry reached here serves and which needs Google's servers: written from the wallet's SMS
// verification callers. See PhoneAuthProvider for how codes are sent and checked.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Sends a six-digit code for a phone number in E.164 form (+ and 8 to 15 digits) and answers
 * onCodeSent with a verification id; other numbers fail with an invalid-credentials error. A
 * device here has no SMS, so the message is written to Logcat (tag PhoneAuthProvider), where the
 * user (or a test) reads the code. Sending again with the resend token replaces the code.
 */
public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{7,14}");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> SENT = new HashMap<>();

    public static class ForceResendingToken {
        final String verificationId;

        ForceResendingToken(String verificationId) {
            this.verificationId = verificationId;
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

        public abstract void onVerificationFailed(@NonNull FirebaseException e);

        public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {
        }
    }

    public static void verifyPhoneNumber(@NonNull final PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!E164.matcher(options.phoneNumber).matches()) {
            main.post(() -> options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")));
            return;
        }
        final String verificationId = options.forceResendingToken != null
                ? options.forceResendingToken.verificationId : UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (SENT) {
            SENT.put(verificationId, new String[]{options.phoneNumber, code});
        }
        Log.i(TAG, "SMS to " + options.phoneNumber + ": " + code + " is your verification code.");
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken(verificationId)));
    }

    @NonNull
    public static PhoneAuthCredential getCredential(@NonNull String verificationId, @NonNull String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The verified phone number when the credential's code is the one sent, else null. */
    static String check(PhoneAuthCredential credential) {
        synchronized (SENT) {
            String[] sent = SENT.get(credential.verificationId);
            if (sent == null || !sent[1].equals(credential.smsCode)) {
                return null;
            }
            SENT.remove(credential.verificationId);
            return sent[0];
        }
    }
}
