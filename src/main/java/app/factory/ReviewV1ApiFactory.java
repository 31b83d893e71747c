package app.factory;

import app.review.ReviewV1Service;
import endpoint.ApiBaseUrlFactory;
import util.FlowOps;

public final class ReviewV1ApiFactory implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * The base URL comes from an ApiBaseUrlFactory, the same source type that ApiServiceFactory
     * uses.
     */
    public ReviewV1ApiFactory(cq.a_2 provider, cq.a_2 provider2, ApiBaseUrlFactory baseUrl) {
        this.factory = provider;
        this.okHttpClient = provider2;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        // All three providers are resolved again on every get() call.
        RetrofitFactory retrofitFactory = this.factory.get();
        kr.x_2 okHttpClient = this.okHttpClient.get();
        String baseUrl = this.baseUrl.get();
        ReviewV1Service.ReviewV1Api service = (ReviewV1Service.ReviewV1Api) FlowOps.createService(retrofitFactory, "factory", okHttpClient, "okHttpClient", baseUrl, "baseUrl", okHttpClient, baseUrl, ReviewV1Service.ReviewV1Api.class);
        qd.a_2.R(service);
        return service;
    }
}
