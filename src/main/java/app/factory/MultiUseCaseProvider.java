/*
 * Serves five bindings through one class. The int type set at construction decides which branch of
 * get() runs and how the six untyped providers are cast. Branches 0 and 1 build a coupon
 * repository and a device auth repository and null-check each dependency by Kotlin parameter name.
 * Branches 2, 3 and the default build presentation and use-case objects without checks. Every call
 * fetches all six providers before constructing a new result.
 */
package app.factory;

import api.client.ModelConverter;
import app.search2.StoreApi;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import coupon2.CouponLocalStore;
import coupon2.CouponApi;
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
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/** Provides one of several bindings, selected by {@code type}. */
public final class MultiUseCaseProvider implements Factory {
    /**
     * Values other than 0 to 3 fall into the default branch; for example, type 6 yields a
     * SelectedStorePresenter.
     */
    public final int type;
    /**
     * Provider positions carry different types in each branch, so the constructor's argument order
     * must match the intended type or a cast in get() fails.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public MultiUseCaseProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int type) {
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
        switch (type) {
            case 0:
                {
                    CouponApi couponRemote = (CouponApi) firstProvider.get();
                    CouponLocalStore couponLocalStore = (CouponLocalStore) secondProvider.get();
                    // The three converters share a type and are told apart only by slot: the third
                    // is the list mapper, the fourth the unread mapper, the fifth the detail
                    // mapper.
                    ModelConverter couponListMapper = (ModelConverter) thirdProvider.get();
                    ModelConverter unreadCouponMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter couponDetailMapper = (ModelConverter) fifthProvider.get();
                    // The device auth repository is the sixth dependency, checked under the name
                    // devicesDataManager.
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) sixthProvider.get();
                    Intrinsics.checkNotNullParameter(couponRemote, "remote");
                    Intrinsics.checkNotNullParameter(couponLocalStore, "couponLocal");
                    Intrinsics.checkNotNullParameter(couponListMapper, "couponListMapper");
                    Intrinsics.checkNotNullParameter(unreadCouponMapper, "unreadCouponMapper");
                    Intrinsics.checkNotNullParameter(couponDetailMapper, "couponDetailMapper");
                    Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                    return new CouponRepositoryImpl2<>(couponRemote, couponLocalStore, couponListMapper, unreadCouponMapper, couponDetailMapper, deviceAuthRepository);
                }
            case 1:
                {
                    DeviceAuthClient deviceAuthClient = (DeviceAuthClient) firstProvider.get();
                    CommonPreferences accountPreferences = (CommonPreferences) secondProvider.get();
                    // Both a CommonPreferences and an EditableAccountPreferences are required, and
                    // each null check names its own parameter.
                    EditableAccountPreferences oldAccountPreferences = (EditableAccountPreferences) thirdProvider.get();
                    DeviceNameProvider deviceNameProvider = (DeviceNameProvider) fourthProvider.get();
                    DeviceIdReader loginHashProvider = (DeviceIdReader) fifthProvider.get();
                    // The sixth provider here must yield a String. Its value is null-checked as
                    // channelKey and passed last.
                    String channelKey = (String) sixthProvider.get();
                    Intrinsics.checkNotNullParameter(deviceAuthClient, "remote");
                    Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
                    Intrinsics.checkNotNullParameter(oldAccountPreferences, "oldAccountPreferences");
                    Intrinsics.checkNotNullParameter(deviceNameProvider, "deviceNameProvider");
                    Intrinsics.checkNotNullParameter(loginHashProvider, "loginHashProvider");
                    Intrinsics.checkNotNullParameter(channelKey, "channelKey");
                    // Argument order differs from fetch order: the device name provider, fetched
                    // fourth, is passed first and the auth client second. Reordering the fetches
                    // alone therefore does not change this call.
                    return new DeviceAuthRepositoryImpl(deviceNameProvider, deviceAuthClient, loginHashProvider, accountPreferences, oldAccountPreferences, channelKey);
                }
            case 2:
                {
                    // From here on no null checks run, so a null dependency is passed to the
                    // constructor as it is.
                    MembershipPresenter membershipPresenter = (MembershipPresenter) firstProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) secondProvider.get();
                    AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) thirdProvider.get();
                    LoginManager loginManager = (LoginManager) fourthProvider.get();
                    // In this branch the two schedulers come from the fifth and sixth slots,
                    // unlike branch 3 and the default, which take them from the first and second.
                    Scheduler scheduler = (Scheduler) fifthProvider.get();
                    Scheduler otherScheduler = (Scheduler) sixthProvider.get();
                    return new SettingsViewModel(membershipPresenter, appConfigBase, analyticsTracker, loginManager, scheduler, otherScheduler);
                }
            case 3:
                {
                    // Branch 3 and the default share the first three slots (two schedulers and a
                    // network monitor) and differ in the last three.
                    Scheduler scheduler = (Scheduler) firstProvider.get();
                    Scheduler otherScheduler = (Scheduler) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fourthProvider.get();
                    PreferencesRepository preferencesRepository = (PreferencesRepository) fifthProvider.get();
                    // AppConfigBase comes from the sixth slot in both this branch and the default,
                    // but from the second slot in branch 2.
                    AppConfigBase appConfigBase = (AppConfigBase) sixthProvider.get();
                    return new OnboardingUseCaseImpl(scheduler, otherScheduler, networkStateMonitor, reactiveSettingsStore, preferencesRepository, appConfigBase);
                }
            default:
                {
                    Scheduler scheduler = (Scheduler) firstProvider.get();
                    Scheduler otherScheduler = (Scheduler) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    StoreApi storeApi = (StoreApi) fourthProvider.get();
                    StoreSource storeSource = (StoreSource) fifthProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) sixthProvider.get();
                    return new SelectedStorePresenter(scheduler, otherScheduler, networkStateMonitor, storeApi, storeSource, appConfigBase);
                }
        }
    }
}
