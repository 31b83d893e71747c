/*
 * Builds one of six network, view-model or use-case objects chosen by the caseId fixed at
 * construction: 0 a SessionInterceptor, 1 a CouponViewModel, 2 a LoginRepositoryImpl, 3 a
 * CampaignViewModelImpl, 4 a StoreSearchViewModel, and any other value an ExtendedWebViewModel.
 * Every branch shares the five raw providers, so their field names describe only the case 0
 * wiring; in the other branches the same slots carry schedulers, repositories and stores, cast
 * unchecked in get(). Each call resolves the providers again and returns a new object.
 */
package app.factory;

import android.app.Application;
import api.client.UserAgent;
import app.analytics.AnalyticsTracker3;
import app.config2.ApiVersion;
import app.config2.AppConfigBase;
import app.config2.ImageUrlBuilder;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import app.coupon2.CouponContract;
import app.coupon2.CouponViewModel;
import app.interceptor.SessionInterceptor;
import app.ixtavo.IxtaVoUseCase;
import app.location.LocationFlowProvider;
import app.login.LoginRepositoryImpl;
import app.preferences.CommonPreferences;
import app.preferences.PreferencesRepository;
import app.preferences.ReactiveSettingsStore;
import app.productdetail.CampaignViewModelImpl;
import app.remoteconfig.RemoteConfigSource;
import app.search2.StoreApi;
import app.search3.StoreSearchViewModel;
import app.webauth.ExtendedWebViewModel;
import app.webauth.WebBrowserUseCase;
import app.webauth.WebViewModel;
import endpoint.ApiEnvironment;
import login2.LoginRepository;
import payment.SettingsRemoteSource;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseFactory2 implements Factory {
    /**
     * The slot names fit caseId 0 only. For example, configProvider supplies a CouponContract for
     * case 1, a Scheduler for cases 2 to 4 and a SettingsRemoteSource for the default branch.
     */
    public final Provider configProvider;
    public final Provider applicationProvider;
    public final Provider accountPreferencesProvider;
    public final Provider userAgentProvider;
    public final Provider endpointProvider;
    /**
     * Values 0 to 4 pick their own cases; 5 or any other int, including negatives, builds the web
     * view model.
     */
    public final int caseId;

    public UseCaseFactory2(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.caseId = i;
        this.configProvider = provider;
        this.applicationProvider = provider2;
        this.accountPreferencesProvider = provider3;
        this.userAgentProvider = provider4;
        this.endpointProvider = provider5;
    }

    @Override
    public final Object get() {
        // The locals run in reverse field order: provider5 is configProvider and provider is
        // endpointProvider.
        int i = this.caseId;
        Provider provider = this.endpointProvider;
        Provider provider2 = this.userAgentProvider;
        Provider provider3 = this.accountPreferencesProvider;
        Provider provider4 = this.applicationProvider;
        Provider provider5 = this.configProvider;
        switch (i) {
            case 0:
                AppConfigBase appConfigBase = (AppConfigBase) provider5.get();
                Application application = (Application) provider4.get();
                CommonPreferences commonPreferences = (CommonPreferences) provider3.get();
                UserAgent userAgent = (UserAgent) provider2.get();
                ApiEnvironment apiEnvironment = (ApiEnvironment) provider.get();
                // Only case 0 null-checks its inputs, after all five are resolved; a null raises
                // an exception naming the parameter, such as endpoint.
                Intrinsics.checkNotNullParameter(appConfigBase, "config");
                Intrinsics.checkNotNullParameter(application, "application");
                Intrinsics.checkNotNullParameter(commonPreferences, "accountPreferences");
                Intrinsics.checkNotNullParameter(userAgent, "userAgentProvider");
                Intrinsics.checkNotNullParameter(apiEnvironment, "endpoint");
                // The boolean is true only when the configured API version equals ApiVersion.V2.
                // The user agent string is built here, once per get(), and handed over as a value
                // rather than the UserAgent object.
                return new SessionInterceptor(appConfigBase.getApiVersion() == ApiVersion.V2, application, commonPreferences, userAgent.buildUserAgent(), apiEnvironment);
            case 1:
                // Case 1 slots in order: CouponContract, AnalyticsTracker3, AppConfigBase, then
                // two Schedulers, passed through unchecked in that order.
                CouponContract couponContract = (CouponContract) provider5.get();
                AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) provider4.get();
                AppConfigBase appConfigBase2 = (AppConfigBase) provider3.get();
                Scheduler scheduler = (Scheduler) provider2.get();
                Scheduler scheduler2 = (Scheduler) provider.get();
                return new CouponViewModel(couponContract, analyticsTracker3, appConfigBase2, scheduler, scheduler2);
            case 2:
                // Case 2 slots: two Schedulers, NetworkStateMonitor, LoginRepository and
                // PreferencesRepository, forwarded in slot order to LoginRepositoryImpl.
                Scheduler scheduler3 = (Scheduler) provider5.get();
                Scheduler scheduler4 = (Scheduler) provider4.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider3.get();
                LoginRepository loginRepository = (LoginRepository) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                return new LoginRepositoryImpl(scheduler3, scheduler4, networkStateMonitor, loginRepository, preferencesRepository);
            case 3:
                Scheduler scheduler5 = (Scheduler) provider5.get();
                Scheduler scheduler6 = (Scheduler) provider4.get();
                NetworkStateMonitor networkStateMonitor2 = (NetworkStateMonitor) provider3.get();
                ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) provider2.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider.get();
                // CampaignViewModelImpl takes its arguments in a different order from the slots:
                // the settings store and remote config first, then the network monitor, with the
                // two schedulers last.
                return new CampaignViewModelImpl(reactiveSettingsStore, remoteConfigSource, networkStateMonitor2, scheduler5, scheduler6);
            case 4:
                // Case 4 forwards two Schedulers, NetworkStateMonitor, StoreApi and
                // LocationFlowProvider in slot order.
                Scheduler scheduler7 = (Scheduler) provider5.get();
                Scheduler scheduler8 = (Scheduler) provider4.get();
                NetworkStateMonitor networkStateMonitor3 = (NetworkStateMonitor) provider3.get();
                StoreApi storeApi = (StoreApi) provider2.get();
                LocationFlowProvider locationFlowProvider = (LocationFlowProvider) provider.get();
                return new StoreSearchViewModel(scheduler7, scheduler8, networkStateMonitor3, storeApi, locationFlowProvider);
            default:
                SettingsRemoteSource settingsRemoteSource = (SettingsRemoteSource) provider5.get();
                WebBrowserUseCase webBrowserUseCase = (WebBrowserUseCase) provider4.get();
                IxtaVoUseCase ixtaVoUseCase = (IxtaVoUseCase) provider3.get();
                // The first three slots feed the constructor: SettingsRemoteSource,
                // WebBrowserUseCase and IxtaVoUseCase.
                WebViewModel webViewModel = new ExtendedWebViewModel(settingsRemoteSource, webBrowserUseCase, ixtaVoUseCase);
                // Resolved from its provider but not used further
                ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) provider2.get();
                // The fifth slot must yield a CookieStore. It is set on the tracker field only
                // after construction, so the constructor body runs before tracker holds this
                // value.
                webViewModel.tracker = (CookieStore) provider.get();
                return webViewModel;
        }
    }
}
