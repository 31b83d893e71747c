/*
 * Produces the PersonalCheckoutBasketApi interface by getting a Retrofit instance from the
 * injected RetrofitCache for the supplied OkHttp client and base URL, then calling create with
 * that interface class. Each call queries all three providers.
 */
package app.factory;

import dagger.internal.Preconditions;
import data.personalcheckout.PersonalCheckoutBasketRemote;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitApiTwoProvider implements Factory {
    public final Provider<RetrofitCache> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    public RetrofitApiTwoProvider(Provider factory, Provider okHttpClient, Provider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitCache retrofitFactory = factory.get();
        OkHttpClient client = okHttpClient.get();
        String url = baseUrl.get();
        PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi api = (PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi) retrofitFactory.getRetrofit(client, url).create(PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi.class);
        // A null from create is rejected here by Dagger's provides check with a
        // NullPointerException.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
