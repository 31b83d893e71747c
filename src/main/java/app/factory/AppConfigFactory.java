package app.factory;

/**
 * Each get() call builds a new object. Only this factory is shared through Holder.
 */
public final class AppConfigFactory implements rn.b_2 {
    @Override
    public final Object get() {
        return new ig.h();
    }

    public static final class Holder {
        public static final AppConfigFactory INSTANCE = new AppConfigFactory();
    }

}
