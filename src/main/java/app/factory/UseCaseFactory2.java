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

/**
 * caseId picks the product: 0 SessionInterceptor, 1 CouponViewModel, 2 LoginRepositoryImpl, 3
 * CampaignViewModelImpl, 4 StoreSearchViewModel, and any other value an ExtendedWebViewModel.
 */
public final class UseCaseFactory2 implements rn.b_2 {
    /**
     * The field names fit case 0 only. The other cases read different types from the same slots,
     * still in field order.
     */
    public final cq.a_2 configProvider;
    public final cq.a_2 applicationProvider;
    public final cq.a_2 accountPreferencesProvider;
    public final cq.a_2 userAgentProvider;
    public final cq.a_2 endpointProvider;
    public final int caseId;

    /**
     * The caller must order the five providers to match the selected case. A mismatch surfaces as
     * a ClassCastException only when get() runs.
     */
    public UseCaseFactory2(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, int i) {
        this.caseId = i;
        this.configProvider = provider;
        this.applicationProvider = provider2;
        this.accountPreferencesProvider = provider3;
        this.userAgentProvider = provider4;
        this.endpointProvider = provider5;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        // Locals run in reverse: provider5 is configProvider and provider is endpointProvider.
        cq.a_2 provider = this.endpointProvider;
        cq.a_2 provider2 = this.userAgentProvider;
        cq.a_2 provider3 = this.accountPreferencesProvider;
        cq.a_2 provider4 = this.applicationProvider;
        cq.a_2 provider5 = this.configProvider;
        switch (i) {
            case 0:
                AppConfigBase appConfigBase = (AppConfigBase) provider5.get();
                Application application = (Application) provider4.get();
                CommonPreferences commonPreferences = (CommonPreferences) provider3.get();
                UserAgent userAgent = (UserAgent) provider2.get();
                ApiEnvironment apiEnvironment = (ApiEnvironment) provider.get();
                rq.j_2.f(appConfigBase, "config");
                rq.j_2.f(application, "application");
                rq.j_2.f(commonPreferences, "accountPreferences");
                rq.j_2.f(userAgent, "userAgentProvider");
                rq.j_2.f(apiEnvironment, "endpoint");
                // The flag is true only when the configured API version is V2. The user agent
                // string is built once per get() call and passed as a plain value.
                return new SessionInterceptor(appConfigBase.getApiVersion() == ApiVersion.V2, application, commonPreferences, userAgent.buildUserAgent(), apiEnvironment);
            case 1:
                CouponContract couponContract = (CouponContract) provider5.get();
                AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) provider4.get();
                AppConfigBase appConfigBase2 = (AppConfigBase) provider3.get();
                // Here the schedulers come from the last two slots, while cases 2 to 4 read them
                // from the first two.
                cp.o_2 scheduler = (cp.o_2) provider2.get();
                cp.o_2 scheduler2 = (cp.o_2) provider.get();
                return new CouponViewModel(couponContract, analyticsTracker3, appConfigBase2, scheduler, scheduler2);
            case 2:
                cp.o_2 scheduler3 = (cp.o_2) provider5.get();
                cp.o_2 scheduler4 = (cp.o_2) provider4.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider3.get();
                LoginRepository loginRepository = (LoginRepository) provider2.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider.get();
                return new LoginRepositoryImpl(scheduler3, scheduler4, networkStateMonitor, loginRepository, preferencesRepository);
            case 3:
                cp.o_2 scheduler5 = (cp.o_2) provider5.get();
                cp.o_2 scheduler6 = (cp.o_2) provider4.get();
                NetworkStateMonitor networkStateMonitor2 = (NetworkStateMonitor) provider3.get();
                ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) provider2.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider.get();
                // Constructor order differs from read order: settings store and remote config go
                // first, and the schedulers go last.
                return new CampaignViewModelImpl(reactiveSettingsStore, remoteConfigSource, networkStateMonitor2, scheduler5, scheduler6);
            case 4:
                cp.o_2 scheduler7 = (cp.o_2) provider5.get();
                cp.o_2 scheduler8 = (cp.o_2) provider4.get();
                NetworkStateMonitor networkStateMonitor3 = (NetworkStateMonitor) provider3.get();
                StoreApi storeApi = (StoreApi) provider2.get();
                LocationFlowProvider locationFlowProvider = (LocationFlowProvider) provider.get();
                return new StoreSearchViewModel(scheduler7, scheduler8, networkStateMonitor3, storeApi, locationFlowProvider);
            // Reached for every caseId outside 0 to 4.
            default:
                SettingsRemoteSource settingsRemoteSource = (SettingsRemoteSource) provider5.get();
                WebBrowserUseCase webBrowserUseCase = (WebBrowserUseCase) provider4.get();
                IxtaVoUseCase ixtaVoUseCase = (IxtaVoUseCase) provider3.get();
                WebViewModel webViewModel = new ExtendedWebViewModel(settingsRemoteSource, webBrowserUseCase, ixtaVoUseCase);
                // Resolved from its provider but not used further
                ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) provider2.get();
                // tracker is set after construction, from the last slot. It is the only value here
                // assigned outside the constructor.
                webViewModel.tracker = (CookieStore) provider.get();
                return webViewModel;
        }
    }
}
