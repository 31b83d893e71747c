package app.factory;

import account.linkage.AccountRepositoryImpl;
import account.linkage.AccountService;
import account.linkage.LinkageResultHolder;
import api.client.ErrorMapper;
import api.client.ModelConverter;
import app.analytics.AnalyticsTracker2;
import app.analytics.AnalyticsTracker3;
import app.async.DeviceAuthRepository;
import app.checkout.scan.PersonalCheckoutViewModel;
import app.checkout.scan.ScanCart;
import app.config2.AppConfigBase;
import app.cookie.CookieStore;
import app.membership.MembershipPresenter;
import app.payment3.PaymentDataManager;
import app.preferences.PreferencesRepository;

/**
 * Builds an AccountRepositoryImpl for kind 0 and a PersonalCheckoutViewModel otherwise. The eight
 * slots are reused, so the field names describe only the kind 0 wiring.
 */
public final class InteractorFactory implements rn.b_2 {
    public final int kind;
    public final cq.a_2 localProvider;
    public final cq.a_2 memberMapperProvider;
    public final cq.a_2 cookieDataManagerProvider;
    public final cq.a_2 accountSettingMapperProvider;
    public final cq.a_2 devicesDataManagerProvider;
    public final cq.a_2 apiErrorHandlerProvider;
    public final cq.a_2 accountPreferencesDataManagerProvider;
    public final cq.a_2 remoteProvider;

    /**
     * The first parameter fills remoteProvider and the eighth fills
     * accountPreferencesDataManagerProvider. Kind comes last.
     */
    public InteractorFactory(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, cq.a_2 provider6, cq.a_2 provider7, cq.a_2 provider8, int i) {
        this.kind = i;
        this.remoteProvider = provider;
        this.localProvider = provider2;
        this.memberMapperProvider = provider3;
        this.cookieDataManagerProvider = provider4;
        this.accountSettingMapperProvider = provider5;
        this.devicesDataManagerProvider = provider6;
        this.apiErrorHandlerProvider = provider7;
        this.accountPreferencesDataManagerProvider = provider8;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        cq.a_2 provider = this.accountPreferencesDataManagerProvider;
        cq.a_2 provider2 = this.apiErrorHandlerProvider;
        cq.a_2 provider3 = this.devicesDataManagerProvider;
        cq.a_2 provider4 = this.accountSettingMapperProvider;
        cq.a_2 provider5 = this.cookieDataManagerProvider;
        cq.a_2 provider6 = this.memberMapperProvider;
        cq.a_2 provider7 = this.localProvider;
        cq.a_2 provider8 = this.remoteProvider;
        // kind 0 builds the account repository, any other kind the personal checkout view model
        switch (i) {
            case 0: {
                // These casts fail with ClassCastException when the slots hold the checkout view
                // model providers.
                AccountService accountService = (AccountService) provider8.get();
                LinkageResultHolder linkageResultHolder = (LinkageResultHolder) provider7.get();
                ModelConverter entityMapper = (ModelConverter) provider6.get();
                CookieStore cookieStore = (CookieStore) provider5.get();
                ModelConverter entityMapper2 = (ModelConverter) provider4.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider3.get();
                ErrorMapper errorMapper = (ErrorMapper) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                rq.j_2.f(accountService, "remote");
                rq.j_2.f(linkageResultHolder, "local");
                rq.j_2.f(entityMapper, "memberMapper");
                rq.j_2.f(cookieStore, "cookieDataManager");
                rq.j_2.f(entityMapper2, "accountSettingMapper");
                rq.j_2.f(deviceAuthRepository, "devicesDataManager");
                rq.j_2.f(errorMapper, "apiErrorHandler");
                rq.j_2.f(preferencesRepository, "accountPreferencesDataManager");
                // errorMapper is passed third, not in the order the providers are read.
                return new AccountRepositoryImpl<>(accountService, linkageResultHolder, errorMapper, entityMapper, entityMapper2, cookieStore, deviceAuthRepository, preferencesRepository);
            }
            // Every kind other than 0 falls here, including values never meant to be used.
            default: {
                ScanCart scanCart = (ScanCart) provider8.get();
                MembershipPresenter membershipPresenter = (MembershipPresenter) provider7.get();
                AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) provider6.get();
                AppConfigBase appConfigBase = (AppConfigBase) provider5.get();
                AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) provider4.get();
                PaymentDataManager paymentDataManager = (PaymentDataManager) provider3.get();
                // The schedulers come from the last two slots, apiErrorHandler and then
                // accountPreferences. Both are cp.o_2, so a swap passes the casts.
                cp.o_2 scheduler = (cp.o_2) provider2.get();
                cp.o_2 scheduler2 = (cp.o_2) provider.get();
                return new PersonalCheckoutViewModel(scanCart, membershipPresenter, analyticsTracker2, appConfigBase, analyticsTracker3, paymentDataManager, scheduler, scheduler2);
            }
        }
    }
}
