package app.productdetail;

public final class HelperProvider implements rn.b_2 {

    /**
     * The INSTANCE is shared, but every get() returns a new ProductUiStateViewModel.
     */
    public static final class InstanceHolder {
        public static final HelperProvider INSTANCE = new HelperProvider();
    }

    @Override
    public Object get() {
        return new ProductUiStateViewModel();
    }
}
