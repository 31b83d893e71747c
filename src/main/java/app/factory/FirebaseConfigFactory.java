package app.factory;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseConfigFactory implements Factory {
    @Override
    public final Object get() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseApp.d().b(RemoteConfigComponent.class).a("firebase");
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");
        // 900L is set on the builder before FirebaseRemoteConfigSettings is built from it. The resulting settings are
        // then passed into the task with the config object.
        FirebaseRemoteConfigSettings.a_2 builder = new FirebaseRemoteConfigSettings.a_2();
        builder.a(900L);
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
        ff.k0_2 settingsTask = new ff.k0_2(firebaseRemoteConfig, 1, settings);
        Tasks.c(firebaseRemoteConfig.b, settingsTask);
        return firebaseRemoteConfig;
    }

    public static final class Holder {
        public static final FirebaseConfigFactory INSTANCE = new FirebaseConfigFactory();
    }
}
