package app.factory;

public final class FirebaseConfigFactory implements rn.b_2 {
    @Override
    public final Object get() {
        fg.a_2 firebaseRemoteConfig = qd.d_2.d().b(fg.e_2.class).a("firebase");
        rq.j_2.e(firebaseRemoteConfig, "getInstance()");
        // 900L is set on the builder before fg.b_2 is built from it. The resulting settings are
        // then passed into the task with the config object.
        fg.b_2.a_2 builder = new fg.b_2.a_2();
        builder.a(900L);
        fg.b_2 settings = new fg.b_2(builder);
        ff.k0_2 settingsTask = new ff.k0_2(firebaseRemoteConfig, 1, settings);
        qb.j_2.c(firebaseRemoteConfig.b, settingsTask);
        return firebaseRemoteConfig;
    }

    public static final class Holder {
        public static final FirebaseConfigFactory INSTANCE = new FirebaseConfigFactory();
    }
}
