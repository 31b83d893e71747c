package app.factory;

import flow.FlowOps;
import app.payment3.PaymentRemoteRepository;
import util.ListFactory;

/**
 * Builds the payment API on every get(); the URL must come from an ApiBaseUrlProvider.
 */
public final class RetrofitServiceProvider implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * Raw providers are stored unchecked, so a wrong element type fails only at the casts in
     * get().
     */
    public RetrofitServiceProvider(cq.a_2 factory, cq.a_2 okHttpClient, ApiBaseUrlProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        kr.x_2 client = okHttpClient.get();
        String url = baseUrl.get();
        PaymentRemoteRepository.PaymentApi api = (PaymentRemoteRepository.PaymentApi) FlowOps.createApi(retrofitFactory, "factory", client, "okHttpClient", url, "baseUrl", client, url,
                PaymentRemoteRepository.PaymentApi.class);
        ListFactory.checkNotNull(api);
        return api;
    }
}
