package app.factory;

/**
 * Each call builds a new RetrofitCache from newly constructed arguments.
 */
public final class ProductDataManagerFactory implements rn.b_2 {

    public static final class InstanceHolder {
        public static final ProductDataManagerFactory INSTANCE = new ProductDataManagerFactory();
    }

    @Override
    public final Object get() {
        es.g_2 callFactory = new es.g_2();
        ig.h appConfig = new ig.h();
        return new RetrofitCache(callFactory, new fs.a_2(appConfig));
    }
}
