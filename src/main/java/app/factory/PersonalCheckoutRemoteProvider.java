/*
 * Creates a PersonalCheckoutBasketRemote from the checkout basket API, a locale provider and an
 * error mapper supplied by three injected providers. Each get() call fetches all three again and
 * constructs a new remote.
 */
package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import data.personalcheckout.PersonalCheckoutBasketRemote;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalCheckoutRemoteProvider implements Factory {
    /**
     * This is the same interface type that RetrofitApiTwoProvider creates from Retrofit.
     */
    public final Provider<PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi> api;
    public final Provider<LocaleProvider> parameter;
    public final Provider<ErrorMapper> apiErrorHandler;

    public PersonalCheckoutRemoteProvider(Provider<PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi> api, Provider<LocaleProvider> parameter, Provider<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi basketApi = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // Nulls are rejected only after every provider has been queried, and the failure message
        // names api, parameter or apiErrorHandler.
        Intrinsics.checkNotNullParameter(basketApi, "api");
        Intrinsics.checkNotNullParameter(localeProvider, "parameter");
        Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
        return new PersonalCheckoutBasketRemote(basketApi, localeProvider, errorMapper);
    }
}
