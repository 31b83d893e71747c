package app.factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseConfigFactory implements Factory {
    @Override
    public final Object get() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");
        // 900L is set on the builder before FirebaseRemoteConfigSettings is built from it. The resulting settings are
        // then handed to the config object.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(900L);
        FirebaseRemoteConfigSettings settings = builder.build();
        firebaseRemoteConfig.setConfigSettingsAsync(settings);
        return firebaseRemoteConfig;
    }

    public static final class Holder {
        public static final FirebaseConfigFactory INSTANCE = new FirebaseConfigFactory();
    }
}
