package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import data.personalcheckout.PersonalCheckoutBasketRemote;

/**
 * Wraps the checkout basket API into a new PersonalCheckoutBasketRemote on every get(); the API is
 * whatever the first provider returns.
 */
public final class PersonalCheckoutRemoteProvider implements rn.b_2 {
    public final cq.a_2<PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi> api;
    public final cq.a_2<LocaleProvider> parameter;
    public final cq.a_2<ErrorMapper> apiErrorHandler;

    public PersonalCheckoutRemoteProvider(cq.a_2<PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi> api, cq.a_2<LocaleProvider> parameter, cq.a_2<ErrorMapper> apiErrorHandler) {
        this.api = api;
        this.parameter = parameter;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object get() {
        PersonalCheckoutBasketRemote.PersonalCheckoutBasketApi basketApi = api.get();
        LocaleProvider localeProvider = parameter.get();
        ErrorMapper errorMapper = apiErrorHandler.get();
        // All three are fetched before any check, so a failing provider throws first.
        rq.j_2.f(basketApi, "api");
        rq.j_2.f(localeProvider, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new PersonalCheckoutBasketRemote(basketApi, localeProvider, errorMapper);
    }
}
