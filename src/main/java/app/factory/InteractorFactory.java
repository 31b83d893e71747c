/*
 * Builds either an AccountRepositoryImpl or a PersonalCheckoutViewModel from eight injected
 * providers, chosen by a kind fixed at construction. Both branches read the same eight slots with
 * different types, so the field names describe only the account branch. Every get() call resolves
 * the providers again and returns a new object.
 */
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
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class InteractorFactory implements Factory {
    /**
     * Set once by the constructor; 0 selects the account branch and any other value, such as 1 or
     * -1, the checkout branch.
     */
    public final int kind;
    public final Provider localProvider;
    public final Provider memberMapperProvider;
    public final Provider cookieDataManagerProvider;
    public final Provider accountSettingMapperProvider;
    public final Provider devicesDataManagerProvider;
    public final Provider apiErrorHandlerProvider;
    public final Provider accountPreferencesDataManagerProvider;
    public final Provider remoteProvider;

    /**
     * Arguments fill slots positionally: first remoteProvider, second localProvider, through
     * eighth accountPreferencesDataManagerProvider, then the kind. Raw Provider parameters mean
     * the compiler does not check what each slot supplies.
     */
    public InteractorFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, int i) {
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
        // Locals run in reverse: provider8 holds constructor argument one and provider holds
        // argument eight.
        Provider provider = this.accountPreferencesDataManagerProvider;
        Provider provider2 = this.apiErrorHandlerProvider;
        Provider provider3 = this.devicesDataManagerProvider;
        Provider provider4 = this.accountSettingMapperProvider;
        Provider provider5 = this.cookieDataManagerProvider;
        Provider provider6 = this.memberMapperProvider;
        Provider provider7 = this.localProvider;
        Provider provider8 = this.remoteProvider;
        // kind 0 builds the account repository, any other kind the personal checkout view model
        switch (i) {
            case 0: {
                // All eight providers are resolved before the null checks, so every one is created
                // before a null from any slot is reported.
                AccountService accountService = (AccountService) provider8.get();
                LinkageResultHolder linkageResultHolder = (LinkageResultHolder) provider7.get();
                ModelConverter entityMapper = (ModelConverter) provider6.get();
                CookieStore cookieStore = (CookieStore) provider5.get();
                // Slots three and five both cast to ModelConverter, so exchanging the member and
                // account-setting mappers passes the casts.
                ModelConverter entityMapper2 = (ModelConverter) provider4.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider3.get();
                ErrorMapper errorMapper = (ErrorMapper) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                // A null fails with an exception naming the parameter, before the repository is
                // built.
                Intrinsics.checkNotNullParameter(accountService, "remote");
                Intrinsics.checkNotNullParameter(linkageResultHolder, "local");
                Intrinsics.checkNotNullParameter(entityMapper, "memberMapper");
                Intrinsics.checkNotNullParameter(cookieStore, "cookieDataManager");
                Intrinsics.checkNotNullParameter(entityMapper2, "accountSettingMapper");
                Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                Intrinsics.checkNotNullParameter(errorMapper, "apiErrorHandler");
                Intrinsics.checkNotNullParameter(preferencesRepository, "accountPreferencesDataManager");
                // The error mapper goes in third, ahead of the mappers, cookie store and devices
                // repository, so constructor order differs from slot order.
                return new AccountRepositoryImpl<>(accountService, linkageResultHolder, errorMapper, entityMapper, entityMapper2, cookieStore, deviceAuthRepository, preferencesRepository);
            }
            default: {
                // In this branch argument one must supply a ScanCart, two a MembershipPresenter,
                // three an AnalyticsTracker2, four an AppConfigBase, five an AnalyticsTracker3 and
                // six a PaymentDataManager; a wrong type fails at its cast with a
                // ClassCastException.
                ScanCart scanCart = (ScanCart) provider8.get();
                MembershipPresenter membershipPresenter = (MembershipPresenter) provider7.get();
                AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) provider6.get();
                AppConfigBase appConfigBase = (AppConfigBase) provider5.get();
                AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) provider4.get();
                PaymentDataManager paymentDataManager = (PaymentDataManager) provider3.get();
                // The schedulers come from the last two slots, apiErrorHandler and then
                // accountPreferences. Both are Scheduler, so a swap passes the casts.
                Scheduler scheduler = (Scheduler) provider2.get();
                Scheduler scheduler2 = (Scheduler) provider.get();
                // No null checks run in this branch, so a null from any slot reaches the view
                // model constructor unchanged; arguments follow slot order one to eight.
                return new PersonalCheckoutViewModel(scanCart, membershipPresenter, analyticsTracker2, appConfigBase, analyticsTracker3, paymentDataManager, scheduler, scheduler2);
            }
        }
    }
}
