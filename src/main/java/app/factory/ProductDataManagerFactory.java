/*
 * Creates a new RetrofitCache on each get(), set up with an RxJava3 call adapter factory and a
 * Gson converter over a default Gson instance. The API providers in this package ask such a cache
 * for a Retrofit per client and base URL.
 */
package app.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProductDataManagerFactory implements Factory {

    public static final class InstanceHolder {
        public static final ProductDataManagerFactory INSTANCE = new ProductDataManagerFactory();
    }

    @Override
    public final Object get() {
        RxJava3CallAdapterFactory callFactory = RxJava3CallAdapterFactory.create();
        Gson appConfig = new Gson();
        return new RetrofitCache(callFactory, GsonConverterFactory.create(appConfig));
    }
}
