package app.factory;

import app.di.Factory;
import app.di.ListFactory;
import javax.inject.Provider;
import app.flow.FlowOps;
import app.payment3.TokenRemoteClient;
import okhttp3.OkHttpClient;

/** Creates the {@link TokenRemoteClient.TokenService} Retrofit service. */
public final class ProviderFactoryA6 implements Factory {

    public final Provider<String> baseUrlProvider;

    public final Provider<RetrofitFactory> factoryProvider;

    public final Provider<OkHttpClient> okHttpProvider;

    /**
     * Parameter order is factory, client, base URL, which differs from the field order. Wiring
     * must follow the parameter list.
     */
    public ProviderFactoryA6(Provider<RetrofitFactory> factoryProvider, Provider<OkHttpClient> okHttpProvider, Provider<String> baseUrlProvider) {
        this.factoryProvider = factoryProvider;
        this.okHttpProvider = okHttpProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Object get() {
        Object obj = this.factoryProvider.get();
        Object obj2 = this.okHttpProvider.get();
        Object obj3 = this.baseUrlProvider.get();
        // Client and base URL are each passed twice. Whatever FlowOps returns is registered with
        // ListFactory on every call.
        TokenRemoteClient.TokenService tokenService = (TokenRemoteClient.TokenService) FlowOps.create((RetrofitFactory) obj, "factory", (OkHttpClient) obj2, "okHttpClient", (String) obj3, "baseUrl", (OkHttpClient) obj2, (String) obj3, TokenRemoteClient.TokenService.class);
        ListFactory.register(tokenService);
        return tokenService;
    }
}
