package app.factory;

import api.client.ErrorMapper;
import api.client.LocaleProvider;
import login2.LoginApiClient;

/**
 * Builds a LoginApiClient around the LoginService, locale provider and error mapper. Every get()
 * call resolves all three and returns a new client.
 */
public final class LoginApiClientFactory implements rn.b_2 {
    public final cq.a_2<LoginApiClient.LoginService> apiProvider;
    public final cq.a_2<LocaleProvider> parameterProvider;
    public final cq.a_2<ErrorMapper> apiErrorHandlerProvider;

    public LoginApiClientFactory(cq.a_2<LoginApiClient.LoginService> provider, cq.a_2<LocaleProvider> provider2, cq.a_2<ErrorMapper> provider3) {
        this.apiProvider = provider;
        this.parameterProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        LoginApiClient.LoginService api = this.apiProvider.get();
        LocaleProvider parameter = this.parameterProvider.get();
        ErrorMapper errorMapper = this.apiErrorHandlerProvider.get();
        rq.j_2.f(api, "api");
        rq.j_2.f(parameter, "parameter");
        rq.j_2.f(errorMapper, "apiErrorHandler");
        return new LoginApiClient(api, parameter, errorMapper);
    }
}
