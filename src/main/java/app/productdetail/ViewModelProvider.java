package app.productdetail;

public final class ViewModelProvider implements rn.b_2 {

    /**
     * The INSTANCE is shared, but every get() returns a new FeatureModule.
     */
    public static final class InstanceHolder {
        public static final ViewModelProvider INSTANCE = new ViewModelProvider();
    }

    @Override
    public Object get() {
        return new FeatureModule();
    }
}
