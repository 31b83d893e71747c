package app.productdetail;

public final class RepositoryProvider implements rn.b_2 {

    /**
     * The INSTANCE is shared, but every get() returns a new CrashListener.
     */
    public static final class InstanceHolder {
        public static final RepositoryProvider INSTANCE = new RepositoryProvider();
    }

    @Override
    public Object get() {
        return new CrashListener();
    }
}
