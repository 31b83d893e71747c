package app.preferences;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads one preference per kind: 0 video settings JSON, 1 ixtaVo settings JSON, 2 last store id, 3
 * token, any other value launch status. Unlike SessionCallable, no missing value is replaced, so
 * each is returned as the preferences give it.
 */
public final class QueryCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PreferencesRepositoryImpl owner;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PreferencesRepositoryImpl store = this.owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                return store.preferences.getVideoSettingsJson();
            case 1:
                CharSequence ixtaVoSettings;
                PreferencesRepositoryImpl p0 = this.owner;
                Intrinsics.checkNotNullParameter(p0, "this$0");
                ixtaVoSettings = p0.preferences.getIxtaVoSettingsJson();
                return ixtaVoSettings;
            case 2:
                CharSequence lastStoreId;
                PreferencesRepositoryImpl p1 = this.owner;
                Intrinsics.checkNotNullParameter(p1, "this$0");
                lastStoreId = p1.preferences.getLastStoreId();
                return lastStoreId;
            case 3:
                CharSequence token;
                PreferencesRepositoryImpl p2 = this.owner;
                Intrinsics.checkNotNullParameter(p2, "this$0");
                token = p2.preferences.getToken();
                return token;
            default:
                Object launchStatus;
                PreferencesRepositoryImpl p3 = this.owner;
                Intrinsics.checkNotNullParameter(p3, "this$0");
                launchStatus = p3.preferences.getLaunchStatus();
                return launchStatus;
        }
    }

    public QueryCallable(PreferencesRepositoryImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
