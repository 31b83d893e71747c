// Stand-in for an internal class of firebase-auth (not served here) that FlagView keeps as its
// formatter field: FlagView only constructs it.
package com.google.android.gms.internal.firebase_auth_api;

public final class a8_2 {
}
