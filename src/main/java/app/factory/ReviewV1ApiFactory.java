package app.factory;

import app.review.ReviewV1Service;
import endpoint.ApiBaseUrlFactory;
import util.FlowOps;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class ReviewV1ApiFactory implements Factory {
    public final Provider<RetrofitFactory> factory;
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<String> baseUrl;

    /**
     * The base URL comes from an ApiBaseUrlFactory, the same source type that ApiServiceFactory
     * uses.
     */
    public ReviewV1ApiFactory(Provider provider, Provider provider2, ApiBaseUrlFactory baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        // All three providers are resolved again on every get() call.
        RetrofitFactory retrofitFactory = this.factory.get();
        OkHttpClient okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        ReviewV1Service.ReviewV1Api service = (ReviewV1Service.ReviewV1Api) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, ReviewV1Service.ReviewV1Api.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
