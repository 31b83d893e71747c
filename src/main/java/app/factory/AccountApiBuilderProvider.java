/*
 * Supplies a MessageV1Endpoints service to Dagger: each get() reads a RetrofitCache, an
 * OkHttpClient and a base URL from its three providers, asks the cache for the instance bound to
 * that client and URL, and has it create the interface implementation.
 */
package app.factory;

import dagger.internal.Preconditions;
import app.message.MessageServiceV1;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the MessageV1Endpoints service from a RetrofitCache, an OkHttpClient and a base URL
 * fetched anew on each get().
 */
public final class AccountApiBuilderProvider implements Factory {

    public final Provider<RetrofitCache> factoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;

    public AccountApiBuilderProvider(Provider factoryProvider, Provider okHttpClientProvider, app.payment.ui.RepositoryProvider baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        RetrofitCache factory = this.factoryProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // This class keeps no reference to the created service, so every get() repeats both the
        // getRetrofit lookup and the create call.
        MessageServiceV1.MessageV1Endpoints service = (MessageServiceV1.MessageV1Endpoints) factory.getRetrofit(okHttpClient, baseUrl).create(MessageServiceV1.MessageV1Endpoints.class);
        // Dagger's checkNotNullFromProvides throws NullPointerException on a null service, so
        // get() never hands null to the graph.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
