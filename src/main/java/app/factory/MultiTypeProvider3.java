/*
 * Dagger factory whose int type, fixed at construction, selects what get() builds from four
 * positional raw providers. The results are an inventory repository, a review data manager, an
 * AnalyticsTracker, four view models and a use case. Each branch reads slots one to four in order
 * and casts them, so a wrongly wired slot shows up as ClassCastException only when that branch
 * runs. The AnalyticsTracker branch first creates and configures a Google Analytics Tracker, then
 * wraps it. Every call builds new objects.
 */
package app.factory;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.internal.gtm.zzbv;

import java.util.ArrayList;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import api.client.ModelConverter;
import app.home.CatalogueActions;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.async.DeviceAuthRepository;
import app.gender.GenderPickerViewModel;
import app.inbox.InboxUseCase;
import app.inbox.InboxViewModel;
import inventory.DefaultInventoryRepository;
import inventory.InventoryRepository2;
import app.login.LoginRepository;
import app.login.LoginViewModel;
import app.preferences.CommonPreferences;
import app.preferences.PreferencesRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.review.ReviewDataManagerV2Impl;
import app.review.ReviewV2Service;
import filter.ui.ProductSearchContract;
import favorite3.AccountUseCaseImpl;
import app.catalogue.model2.StringProvider;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import app.storemode.viewmodel.RenleRiaUseCase;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeProvider3 implements Factory {
    /**
     * Read on every get(). Values 0 to 6 each pick their own branch.
     */
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * Four providers, then the selector. Their meaning changes with the branch, e.g. slot 1 is a
     * remote source for 0 and 1 but a Scheduler for 6.
     */
    public MultiTypeProvider3(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i2) {
        this.type = i2;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        // Any type outside 0 to 6, including negatives, builds a RenleRiaFilterViewModel. Only
        // branches 0 to 2 call Intrinsics.checkNotNullParameter.
        switch (this.type) {
            case 0:
                {
                    InventoryRepository2 remote = (InventoryRepository2) this.firstProvider.get();
                    ModelConverter inventoryL2sMapper = (ModelConverter) this.secondProvider.get();
                    ModelConverter inventoryStoresMapper = (ModelConverter) this.thirdProvider.get();
                    DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) this.fourthProvider.get();
                    // All four values are fetched before the first check, so every provider runs
                    // even if an earlier one returns null.
                    Intrinsics.checkNotNullParameter(remote, "remote");
                    Intrinsics.checkNotNullParameter(inventoryL2sMapper, "inventoryL2sMapper");
                    Intrinsics.checkNotNullParameter(inventoryStoresMapper, "inventoryStoresMapper");
                    Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                    // Arguments follow slot order: remote, the two mappers, then
                    // devicesDataManager.
                    return new DefaultInventoryRepository<>(remote, inventoryL2sMapper, inventoryStoresMapper, devicesDataManager);
                }
            case 1:
                {
                    ReviewV2Service remote = (ReviewV2Service) this.firstProvider.get();
                    ModelConverter reviewMapper = (ModelConverter) this.secondProvider.get();
                    ModelConverter reviewCountsMapper = (ModelConverter) this.thirdProvider.get();
                    DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) this.fourthProvider.get();
                    // Same shape as branch 0: a remote, two mappers and devicesDataManager,
                    // checked and passed in slot order.
                    Intrinsics.checkNotNullParameter(remote, "remote");
                    Intrinsics.checkNotNullParameter(reviewMapper, "reviewMapper");
                    Intrinsics.checkNotNullParameter(reviewCountsMapper, "reviewCountsMapper");
                    Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                    return new ReviewDataManagerV2Impl<>(remote, reviewMapper, reviewCountsMapper, devicesDataManager);
                }
            case 2:
                {
                    Application application = (Application) this.firstProvider.get();
                    CommonPreferences accountPreferences = (CommonPreferences) this.secondProvider.get();
                    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.thirdProvider.get();
                    AppConfigBase featureFlagsConfiguration = (AppConfigBase) this.fourthProvider.get();
                    // A null in any slot fails here under its label, before any analytics object
                    // is touched.
                    Intrinsics.checkNotNullParameter(application, "application");
                    Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
                    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
                    Intrinsics.checkNotNullParameter(featureFlagsConfiguration, "featureFlagsConfiguration");
                    ArrayList pendingList = ea.a_2.j;
                    // Obtains the GoogleAnalytics instance for the application through zzbv. The
                    // expression check then throws with the message "getInstance(application)" if
                    // that call returned null.
                    GoogleAnalytics analytics = zzbv.zzg(application).zzc();
                    Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(application)");
                    // The tracking id comes from the feature-flags configuration in slot 4.
                    String trackingId = featureFlagsConfiguration.getTrackingId();
                    Tracker tracker;
                    // Construction and zzX run while holding the monitor of the GoogleAnalytics
                    // instance, so they cannot interleave with other code synchronized on that
                    // same instance.
                    synchronized (analytics) {
                        tracker = new Tracker(analytics.d, trackingId);
                        tracker.zzX();
                    }
                    // Two writes to the tracker's settings object w, each followed by c(): first
                    // field v, then field t.
                    ea.y_2 settings = tracker.w;
                    settings.v = 300000L;
                    settings.c();
                    ea.y_2 settings2 = tracker.w;
                    settings2.t = false;
                    settings2.c();
                    // The configured tracker is wrapped together with the preferences, remote
                    // config and feature-flags configuration from slots 2 to 4.
                    return new AnalyticsTracker(tracker, accountPreferences, remoteConfig, featureFlagsConfiguration);
                }
            case 3:
                {
                    ProductSearchContract productSearchContract = (ProductSearchContract) this.firstProvider.get();
                    AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) this.secondProvider.get();
                    Scheduler scheduler = (Scheduler) this.thirdProvider.get();
                    Scheduler scheduler2 = (Scheduler) this.fourthProvider.get();
                    // Slots 3 and 4 are both Schedulers, so the casts cannot catch a swap;
                    // position alone decides which one the view model receives.
                    return new GenderPickerViewModel(productSearchContract, analyticsTracker, scheduler, scheduler2);
                }
            case 4:
                {
                    InboxUseCase inboxUseCase = (InboxUseCase) this.firstProvider.get();
                    CatalogueActions catalogueActions = (CatalogueActions) this.secondProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.thirdProvider.get();
                    AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) this.fourthProvider.get();
                    // Slots 3 and 4 take two different tracker classes, AnalyticsTracker and
                    // AnalyticsTracker3, so a swap fails at the cast.
                    return new InboxViewModel(inboxUseCase, catalogueActions, analyticsTracker, analyticsTracker3);
                }
            case 5:
                {
                    LoginRepository loginRepository = (LoginRepository) this.firstProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.secondProvider.get();
                    StringProvider stringProvider = (StringProvider) this.thirdProvider.get();
                    Scheduler scheduler = (Scheduler) this.fourthProvider.get();
                    // Arguments follow slot order: repository, tracker, string provider,
                    // scheduler.
                    return new LoginViewModel(loginRepository, analyticsTracker, stringProvider, scheduler);
                }
            case 6:
                {
                    Scheduler scheduler = (Scheduler) this.firstProvider.get();
                    Scheduler scheduler2 = (Scheduler) this.secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) this.thirdProvider.get();
                    PreferencesRepository preferencesRepository = (PreferencesRepository) this.fourthProvider.get();
                    // Here the two Schedulers sit in slots 1 and 2, unlike branch 3 where they are
                    // in slots 3 and 4.
                    return new AccountUseCaseImpl(scheduler, scheduler2, networkStateMonitor, preferencesRepository);
                }
            default:
                {
                    RenleRiaUseCase renleRiaUseCase = (RenleRiaUseCase) this.firstProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) this.secondProvider.get();
                    Scheduler scheduler = (Scheduler) this.thirdProvider.get();
                    AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) this.fourthProvider.get();
                    // Reached for 7 and for any other value not listed above.
                    return new RenleRiaFilterViewModel(renleRiaUseCase, appConfigBase, scheduler, analyticsTracker);
                }
        }
    }
}
