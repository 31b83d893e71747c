/*
 * On call, returns one user value from a PreferencesRepositoryImpl chosen by kind: 0 the user
 * name, 1 the user profile, and any other value the access token. Results come back as the
 * preferences give them, with no default for a missing value.
 */
package app.preferences;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UserCallable implements Callable {
    /**
     * Any value besides 0 and 1, negatives included, reads the access token.
     */
    public final int kind;
    public final PreferencesRepositoryImpl owner;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Object result;
                PreferencesRepositoryImpl rxPreferences = this.owner;
                Intrinsics.checkNotNullParameter(rxPreferences, "this$0");
                result = rxPreferences.preferences.getUserName();
                return result;
            case 1:
                Object result2;
                PreferencesRepositoryImpl rxPreferences2 = this.owner;
                Intrinsics.checkNotNullParameter(rxPreferences2, "this$0");
                result2 = rxPreferences2.preferences.getUserProfile();
                return result2;
            default:
                Object result3;
                PreferencesRepositoryImpl rxPreferences3 = this.owner;
                Intrinsics.checkNotNullParameter(rxPreferences3, "this$0");
                result3 = rxPreferences3.preferences.getAccessToken();
                return result3;
        }
    }

    public UserCallable(PreferencesRepositoryImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
