package app.factory;

import api.client.ModelConverter;
import app.search2.StoreApi;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import coupon2.CouponLocalStore;
import coupon.CouponRemote;
import coupon2.CouponRepositoryImpl2;
import app.async.DeviceAuthClient;
import app.async.DeviceAuthRepository;
import app.async.DeviceAuthRepositoryImpl;
import app.async.DeviceIdReader;
import app.async.DeviceNameProvider;
import app.auth.LoginManager;
import app.membership.MembershipPresenter;
import onboarding2.OnboardingUseCaseImpl;
import app.preferences.CommonPreferences;
import app.preferences.EditableAccountPreferences;
import app.preferences.PreferencesRepository;
import app.preferences.ReactiveSettingsStore;
import account.settings.SettingsViewModel;
import app.store4.StoreSource;
import app.store.selection2.SelectedStorePresenter;
import app.analytics.AnalyticsTracker3;

/** Provides one of several bindings, selected by {@code type}. */
public final class MultiUseCaseProvider implements rn.b_2 {
    /**
     * 0 to 3 pick a binding; 4 and any other value build a SelectedStorePresenter.
     */
    public final int type;
    public final cq.a_2 firstProvider;
    public final cq.a_2 secondProvider;
    public final cq.a_2 thirdProvider;
    public final cq.a_2 fourthProvider;
    public final cq.a_2 fifthProvider;
    public final cq.a_2 sixthProvider;

    public MultiUseCaseProvider(cq.a_2 firstProvider, cq.a_2 secondProvider, cq.a_2 thirdProvider, cq.a_2 fourthProvider, cq.a_2 fifthProvider, cq.a_2 sixthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        // Each case gives the six slots different roles, so the construction order must match the
        // type or a cast throws ClassCastException.
        switch (type) {
            case 0:
                {
                    // Same shape as CouponUseCaseProvider type 0, but takes a CouponRemote and
                    // builds CouponRepositoryImpl2.
                    CouponRemote couponRemote = (CouponRemote) firstProvider.get();
                    CouponLocalStore couponLocalStore = (CouponLocalStore) secondProvider.get();
                    ModelConverter couponListMapper = (ModelConverter) thirdProvider.get();
                    ModelConverter unreadCouponMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter couponDetailMapper = (ModelConverter) fifthProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) sixthProvider.get();
                    rq.j_2.f(couponRemote, "remote");
                    rq.j_2.f(couponLocalStore, "couponLocal");
                    rq.j_2.f(couponListMapper, "couponListMapper");
                    rq.j_2.f(unreadCouponMapper, "unreadCouponMapper");
                    rq.j_2.f(couponDetailMapper, "couponDetailMapper");
                    rq.j_2.f(deviceAuthRepository, "devicesDataManager");
                    return new CouponRepositoryImpl2<>(couponRemote, couponLocalStore, couponListMapper, unreadCouponMapper, couponDetailMapper, deviceAuthRepository);
                }
            case 1:
                {
                    DeviceAuthClient deviceAuthClient = (DeviceAuthClient) firstProvider.get();
                    CommonPreferences accountPreferences = (CommonPreferences) secondProvider.get();
                    // Both preference stores are needed; the editable one is passed after the
                    // common one.
                    EditableAccountPreferences oldAccountPreferences = (EditableAccountPreferences) thirdProvider.get();
                    DeviceNameProvider deviceNameProvider = (DeviceNameProvider) fourthProvider.get();
                    DeviceIdReader loginHashProvider = (DeviceIdReader) fifthProvider.get();
                    // The sixth slot must yield a String; any other value fails at this cast.
                    String channelKey = (String) sixthProvider.get();
                    rq.j_2.f(deviceAuthClient, "remote");
                    rq.j_2.f(accountPreferences, "accountPreferences");
                    rq.j_2.f(oldAccountPreferences, "oldAccountPreferences");
                    rq.j_2.f(deviceNameProvider, "deviceNameProvider");
                    rq.j_2.f(loginHashProvider, "loginHashProvider");
                    rq.j_2.f(channelKey, "channelKey");
                    // Constructor order differs from slot order: the fourth slot's
                    // deviceNameProvider goes first and the remote second.
                    return new DeviceAuthRepositoryImpl(deviceNameProvider, deviceAuthClient, loginHashProvider, accountPreferences, oldAccountPreferences, channelKey);
                }
            case 2:
                {
                    MembershipPresenter membershipPresenter = (MembershipPresenter) firstProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) secondProvider.get();
                    AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) thirdProvider.get();
                    LoginManager loginManager = (LoginManager) fourthProvider.get();
                    // Schedulers share one type, so swapping the fifth and sixth slots compiles
                    // and silently swaps their roles.
                    cp.o_2 scheduler = (cp.o_2) fifthProvider.get();
                    cp.o_2 otherScheduler = (cp.o_2) sixthProvider.get();
                    return new SettingsViewModel(membershipPresenter, appConfigBase, analyticsTracker, loginManager, scheduler, otherScheduler);
                }
            case 3:
                {
                    // Types 3 and 4 share the first three slot roles and both take the config
                    // sixth.
                    cp.o_2 scheduler = (cp.o_2) firstProvider.get();
                    cp.o_2 otherScheduler = (cp.o_2) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fourthProvider.get();
                    PreferencesRepository preferencesRepository = (PreferencesRepository) fifthProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) sixthProvider.get();
                    return new OnboardingUseCaseImpl(scheduler, otherScheduler, networkStateMonitor, reactiveSettingsStore, preferencesRepository, appConfigBase);
                }
            default:
                {
                    cp.o_2 scheduler = (cp.o_2) firstProvider.get();
                    cp.o_2 otherScheduler = (cp.o_2) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    StoreApi storeApi = (StoreApi) fourthProvider.get();
                    StoreSource storeSource = (StoreSource) fifthProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) sixthProvider.get();
                    return new SelectedStorePresenter(scheduler, otherScheduler, networkStateMonitor, storeApi, storeSource, appConfigBase);
                }
        }
    }
}
