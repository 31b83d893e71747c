package app.productdetail;

import dagger.internal.Factory;

public final class HelperProvider implements Factory {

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
