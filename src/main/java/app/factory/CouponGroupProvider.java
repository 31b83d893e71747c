/*
 * Serves six different bindings from one class. The int type chosen at construction decides which
 * branch of get() runs and how the three untyped providers are read. Branches 0 to 2 pick between
 * two implementations by the API version in the app config, wrapping the candidates in lazies so
 * only the chosen one is built. Branch 3 picks a real or a no-op tracker by a feature flag, while
 * branch 4 and the default assemble one object from all three providers.
 */
package app.factory;

import api.client.ModelConverter;
import barcodereader.viewmodel.BarcodeReaderUseCase;
import barcodereader.viewmodel.BarcodeReaderViewModel;
import app.belnolix.BelnolixClient;
import app.config2.ApiVersion;
import app.config2.AppConfigBase;
import coupon2.CouponRepository;
import app.async.DeviceAuthRepository;
import app.notification.DeviceSettingsApi;
import app.notification.DeviceSettingsRepositoryImpl;
import app.preferences.CommonPreferences;
import app.review.ReviewDataManager;
import app.analytics.BelnolixTrackerImpl;
import app.analytics.NoOpBelnolixTracker;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/** Provides one of several bindings, selected by {@code type}. */
public final class CouponGroupProvider implements Factory {
    /**
     * The branch selector is fixed at construction. Any value other than 0 to 4 falls to the
     * default branch, so type 7 builds a BarcodeReaderViewModel just as type 5 would.
     */
    public final int type;
    /**
     * These providers are untyped, and their meaning depends on type. In branches 0 to 2 the first
     * supplies the config and the second and third supply the version 1 and version 2 candidates.
     * Elsewhere each is cast to whatever the branch expects, so a mismatch shows up as a
     * ClassCastException inside get().
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public CouponGroupProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                {
                    // The config is resolved eagerly because its API version drives the choice
                    // below.
                    AppConfigBase config = (AppConfigBase) firstProvider.get();
                    // DoubleCheck.lazy defers each candidate provider until get() is called on its
                    // lazy and then caches the value. The implementation for the version not
                    // chosen is never created.
                    Lazy couponDataManagerV1 = DoubleCheck.lazy(secondProvider);
                    Lazy couponDataManagerV2 = DoubleCheck.lazy(thirdProvider);
                    Intrinsics.checkNotNullParameter(config, "config");
                    Intrinsics.checkNotNullParameter(couponDataManagerV1, "couponDataManagerV1");
                    Intrinsics.checkNotNullParameter(couponDataManagerV2, "couponDataManagerV2");
                    // A null version would make the enum switch below throw a NullPointerException
                    // before either candidate is touched.
                    ApiVersion apiVersion = config.getApiVersion();
                    CouponRepository couponRepository;
                    switch (apiVersion) {
                        // With V2 only thirdProvider is invoked. For example, a config reporting
                        // V2 yields the version 2 coupon data manager while secondProvider stays
                        // untouched.
                        case V2:
                            {
                                Object manager = couponDataManagerV2.get();
                                // The null check runs before the cast, so a lazy returning null
                                // fails here under its quoted name instead of producing a null
                                // repository.
                                Intrinsics.checkNotNullExpressionValue(manager, "couponDataManagerV2.get()");
                                couponRepository = (CouponRepository) manager;
                                break;
                            }
                        // Every ApiVersion value other than V2 falls back to the version 1 manager
                        // from secondProvider.
                        default:
                            {
                                Object manager = couponDataManagerV1.get();
                                Intrinsics.checkNotNullExpressionValue(manager, "couponDataManagerV1.get()");
                                couponRepository = (CouponRepository) manager;
                                break;
                            }
                    }
                    return couponRepository;
                }
            case 1:
                {
                    AppConfigBase config = (AppConfigBase) firstProvider.get();
                    // This is the same version switch as branch 0, applied to review data
                    // managers.
                    Lazy reviewDataManagerV1 = DoubleCheck.lazy(secondProvider);
                    Lazy reviewDataManagerV2 = DoubleCheck.lazy(thirdProvider);
                    Intrinsics.checkNotNullParameter(config, "config");
                    Intrinsics.checkNotNullParameter(reviewDataManagerV1, "reviewDataManagerV1");
                    Intrinsics.checkNotNullParameter(reviewDataManagerV2, "reviewDataManagerV2");
                    ApiVersion apiVersion = config.getApiVersion();
                    ReviewDataManager reviewDataManager;
                    switch (apiVersion) {
                        case V2:
                            {
                                Object manager = reviewDataManagerV2.get();
                                Intrinsics.checkNotNullExpressionValue(manager, "reviewDataManagerV2.get()");
                                reviewDataManager = (ReviewDataManager) manager;
                                break;
                            }
                        default:
                            {
                                Object manager = reviewDataManagerV1.get();
                                Intrinsics.checkNotNullExpressionValue(manager, "reviewDataManagerV1.get()");
                                reviewDataManager = (ReviewDataManager) manager;
                                break;
                            }
                    }
                    return reviewDataManager;
                }
            case 2:
                {
                    AppConfigBase config = (AppConfigBase) firstProvider.get();
                    Lazy mappingRemoteV1 = DoubleCheck.lazy(secondProvider);
                    Lazy mappingRemoteV2 = DoubleCheck.lazy(thirdProvider);
                    Intrinsics.checkNotNullParameter(config, "config");
                    Intrinsics.checkNotNullParameter(mappingRemoteV1, "mappingRemoteV1");
                    Intrinsics.checkNotNullParameter(mappingRemoteV2, "mappingRemoteV2");
                    ApiVersion apiVersion = config.getApiVersion();
                    // The variable is left as Object, so the chosen remote is returned without any
                    // cast and this branch never checks it against a common type.
                    Object mappingRemote;
                    switch (apiVersion) {
                        case V2:
                            {
                                Object remote = mappingRemoteV2.get();
                                Intrinsics.checkNotNullExpressionValue(remote, "mappingRemoteV2.get()");
                                mappingRemote = remote;
                                break;
                            }
                        default:
                            {
                                Object remote = mappingRemoteV1.get();
                                Intrinsics.checkNotNullExpressionValue(remote, "mappingRemoteV1.get()");
                                mappingRemote = remote;
                                break;
                            }
                    }
                    return mappingRemote;
                }
            case 3:
                {
                    // All three values are fetched and null-checked even when the flag is off and
                    // the no-op tracker ignores them.
                    BelnolixClient belnolixRemote = (BelnolixClient) firstProvider.get();
                    CommonPreferences accountPreferences = (CommonPreferences) secondProvider.get();
                    AppConfigBase featureFlagsConfiguration = (AppConfigBase) thirdProvider.get();
                    Intrinsics.checkNotNullParameter(belnolixRemote, "belnolixRemote");
                    Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
                    Intrinsics.checkNotNullParameter(featureFlagsConfiguration, "featureFlagsConfiguration");
                    Object tracker;
                    // Falls back to a no-op tracker when the feature is switched off.
                    if (featureFlagsConfiguration.isEnabled()) {
                        // The real tracker is handed RxJava's shared io() scheduler directly
                        // rather than an injected one.
                        Scheduler ioScheduler = Schedulers.io();
                        Intrinsics.checkNotNullExpressionValue(ioScheduler, "io()");
                        tracker = new BelnolixTrackerImpl(belnolixRemote, accountPreferences, featureFlagsConfiguration, ioScheduler);
                    } else {
                        tracker = new NoOpBelnolixTracker();
                    }
                    return tracker;
                }
            case 4:
                {
                    // The casts assume this factory was built with type 4 and with providers in
                    // the order settings API, device auth repository, converter.
                    DeviceSettingsApi deviceSettingsApi = (DeviceSettingsApi) firstProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) secondProvider.get();
                    ModelConverter modelConverter = (ModelConverter) thirdProvider.get();
                    Intrinsics.checkNotNullParameter(deviceSettingsApi, "remote");
                    Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                    Intrinsics.checkNotNullParameter(modelConverter, "mapper");
                    return new DeviceSettingsRepositoryImpl<>(deviceSettingsApi, deviceAuthRepository, modelConverter);
                }
            default:
                {
                    // The default branch does no null checks, so a null from any provider passes
                    // straight into the BarcodeReaderViewModel constructor.
                    BarcodeReaderUseCase barcodeReaderUseCase = (BarcodeReaderUseCase) firstProvider.get();
                    Scheduler scheduler = (Scheduler) secondProvider.get();
                    Scheduler otherScheduler = (Scheduler) thirdProvider.get();
                    // The two schedulers are passed in provider order, so swapping secondProvider
                    // and thirdProvider at construction swaps their roles without any error.
                    return new BarcodeReaderViewModel(barcodeReaderUseCase, scheduler, otherScheduler);
                }
        }
    }
}
