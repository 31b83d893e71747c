package app.factory;

import data.personalcheckout.PersonalCheckoutBasketRemote;
import flow.FlowOps;
import util.ListFactory;

/**
 * Builds the personal checkout basket API on every get(); the URL must come from an
 * ApiBaseUrlProvider.
 */
public final class RetrofitApiTwoProvider implements rn.b_2 {
    public final cq.a_2<RetrofitFactory> factory;
    public final cq.a_2<kr.x_2> okHttpClient;
    public final cq.a_2<String> baseUrl;

    /**
     * Raw providers are stored unchecked, so a wrong element type fails only at the casts in
     * get().
     */
    public RetrofitApiTwoProvider(cq.a_2 factory, cq.a_2 okHttpClient, ApiBaseUrlProvider baseUrl) {
        this.factory = factory;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object get() {
        RetrofitFactory retrofitFactory = factory.get();
        kr.x_2 client = okHttpClient.get();
        String url = baseUrl.get();
        PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi api = (PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi) FlowOps.createApi(retrofitFactory, "factory", client, "okHttpClient", url, "baseUrl", client, url, PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi.class);
        ListFactory.checkNotNull(api);
        return api;
    }
}
