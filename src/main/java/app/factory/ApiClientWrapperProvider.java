/*
 * Dagger factory that, on each get(), pulls a BelnolixApi from its provider and wraps it in a new
 * BelnolixClient; a null from the provider fails at the check before construction.
 */
package app.factory;

import app.belnolix.BelnolixClient;
import app.belnolix.BelnolixClient.BelnolixApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientWrapperProvider implements Factory {
    public final Provider<BelnolixApi> apiProvider;

    public ApiClientWrapperProvider(Provider<BelnolixApi> api) {
        apiProvider = api;
    }

    @Override
    public final Object get() {
        BelnolixApi api = apiProvider.get();
        Intrinsics.checkNotNullParameter(api, "api");
        return new BelnolixClient(api);
    }
}
