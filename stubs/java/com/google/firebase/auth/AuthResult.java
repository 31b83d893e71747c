// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth), which no
// registry reached here serves and which needs Google's servers: written from the wallet's SMS
// verification callers. See PhoneAuthProvider for how codes are sent and checked.
package com.google.firebase.auth;

/** A finished sign-in: the phone number it verified. */
public class AuthResult {
    private final String phoneNumber;

    AuthResult(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
