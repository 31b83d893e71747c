// Stand-in for an internal flag holder of Google Analytics' measurement library
// (com.google.android.gms.internal.measurement), under the obfuscated name the app's merged
// injector classes read: u.zza() gives the flags, each of which is off here. The real measurement
// library is served and used through FirebaseAnalytics; these internals are not its public API.
package com.google.android.gms.internal.measurement;

public final class g9_2 {
    public static final g9_2 u = new g9_2();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public Object zza() {
            return Boolean.FALSE;
        }

        public Object C() {
            return Boolean.FALSE;
        }

        public Object i() {
            return Boolean.FALSE;
        }

        public Object o() {
            return Boolean.FALSE;
        }

        public Object q() {
            return Boolean.FALSE;
        }
    }
}
