package app.payment;

/**
 * Each get call builds a new ProductDetailRequest, while Holder keeps one shared factory.
 */
public final class ViewModelFactory implements rn.b_2 {

    public static final class Holder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }

    @Override
    public final Object get() {
        return new ProductDetailRequest();
    }
}
