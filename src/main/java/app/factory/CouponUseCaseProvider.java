/*
 * Serves five bindings from one class. The int type fixed at construction chooses which branch of
 * get() runs and how its six untyped providers are cast. Branches 0 and 1 build repositories and
 * reject null dependencies by Kotlin parameter name before constructing them. Branches 2, 3 and
 * the default build scheduler-driven components without checks. Every call fetches all six
 * providers and returns a new object, so sharing depends entirely on the providers passed in.
 */
package app.factory;

import api.client.ModelConverter;
import appconfig.ConfigSource;
import app.basket2.BasketCountService;
import app.basket2.L2BasketService;
import app.basket2.StoreBasketRepositoryImpl;
import app.callbacks2.CmsDataManager;
import app.config2.NetworkStateMonitor;
import coupon2.CouponApiClient;
import coupon2.CouponLocalStore;
import coupon2.CouponRepositoryImpl;
import app.viewmodel.coupon.DefaultCouponViewModel;
import app.async.DeviceAuthRepository;
import app.inbox.InboxUseCaseImpl;
import app.message.MessageRepository;
import app.push.PaymentNotificationRepositoryImpl;
import app.preferences.ReactiveSettingsStore;
import app.remoteconfig.RemoteConfigSource;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/** Provides one of several bindings, selected by {@code type}. */
public final class CouponUseCaseProvider implements Factory {
    /**
     * Any value other than 0 to 3 reaches the default branch; for example, type 9 builds an
     * InboxUseCaseImpl.
     */
    public final int type;
    /**
     * These raw providers are read differently per branch. The same position can mean a mapper in
     * one branch and a scheduler in another, so the order given to the constructor must match the
     * chosen type.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public CouponUseCaseProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int type) {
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
                    CouponApiClient couponApiClient = (CouponApiClient) firstProvider.get();
                    CouponLocalStore couponLocalStore = (CouponLocalStore) secondProvider.get();
                    // Three separate converters arrive in a fixed order: list, unread, detail.
                    // They share a type, so swapping them at construction is not caught by the
                    // casts.
                    ModelConverter couponListMapper = (ModelConverter) thirdProvider.get();
                    ModelConverter unreadCouponMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter couponDetailMapper = (ModelConverter) fifthProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) sixthProvider.get();
                    // The null checks run after all six fetches. A failure message carries the
                    // quoted name, for example remote when the API client is null.
                    Intrinsics.checkNotNullParameter(couponApiClient, "remote");
                    Intrinsics.checkNotNullParameter(couponLocalStore, "couponLocal");
                    Intrinsics.checkNotNullParameter(couponListMapper, "couponListMapper");
                    Intrinsics.checkNotNullParameter(unreadCouponMapper, "unreadCouponMapper");
                    Intrinsics.checkNotNullParameter(couponDetailMapper, "couponDetailMapper");
                    Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                    // Each call returns a fresh repository, and this factory keeps no instance.
                    return new CouponRepositoryImpl<>(couponApiClient, couponLocalStore, couponListMapper, unreadCouponMapper, couponDetailMapper, deviceAuthRepository);
                }
            case 1:
                {
                    L2BasketService l2BasketService = (L2BasketService) firstProvider.get();
                    BasketCountService basketCountService = (BasketCountService) secondProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) thirdProvider.get();
                    // As in branch 0, the three converters share a type and are told apart only by
                    // provider position.
                    ModelConverter basketProductCountMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter l2StoreBasketResultMapper = (ModelConverter) fifthProvider.get();
                    ModelConverter l2StoreBasketsResultMapper = (ModelConverter) sixthProvider.get();
                    Intrinsics.checkNotNullParameter(l2BasketService, "storeBasketRemote");
                    Intrinsics.checkNotNullParameter(basketCountService, "storeBasketCount");
                    Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                    Intrinsics.checkNotNullParameter(basketProductCountMapper, "basketProductCountMapper");
                    Intrinsics.checkNotNullParameter(l2StoreBasketResultMapper, "l2StoreBasketResultMapper");
                    Intrinsics.checkNotNullParameter(l2StoreBasketsResultMapper, "l2StoreBasketsResultMapper");
                    return new StoreBasketRepositoryImpl<>(l2BasketService, basketCountService, deviceAuthRepository, basketProductCountMapper, l2StoreBasketResultMapper, l2StoreBasketsResultMapper);
                }
            case 2:
                {
                    // Branches 2, 3 and the default start with the same three providers (two
                    // schedulers and a network monitor) and differ only in the last three.
                    Scheduler scheduler = (Scheduler) firstProvider.get();
                    Scheduler otherScheduler = (Scheduler) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    MessageRepository messageRepository = (MessageRepository) fourthProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fifthProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) sixthProvider.get();
                    // This branch has no null checks, so a null dependency reaches the constructor
                    // unchanged.
                    return new PaymentNotificationRepositoryImpl(scheduler, otherScheduler, networkStateMonitor, messageRepository, reactiveSettingsStore, deviceAuthRepository);
                }
            case 3:
                {
                    Scheduler scheduler = (Scheduler) firstProvider.get();
                    Scheduler otherScheduler = (Scheduler) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fourthProvider.get();
                    RemoteConfigSource remoteConfigSource = (RemoteConfigSource) fifthProvider.get();
                    ConfigSource configSource = (ConfigSource) sixthProvider.get();
                    // The view model receives both a RemoteConfigSource and a ConfigSource,
                    // fetched from the fifth and sixth providers respectively.
                    return new DefaultCouponViewModel(scheduler, otherScheduler, networkStateMonitor, reactiveSettingsStore, remoteConfigSource, configSource);
                }
            default:
                {
                    Scheduler scheduler = (Scheduler) firstProvider.get();
                    Scheduler otherScheduler = (Scheduler) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fourthProvider.get();
                    CmsDataManager cmsDataManager = (CmsDataManager) fifthProvider.get();
                    MessageRepository messageRepository = (MessageRepository) sixthProvider.get();
                    // Like branch 2, this branch needs a MessageRepository, but from the sixth
                    // provider rather than the fourth. The same message provider must therefore
                    // sit in a different slot for each type.
                    return new InboxUseCaseImpl(scheduler, otherScheduler, networkStateMonitor, reactiveSettingsStore, cmsDataManager, messageRepository);
                }
        }
    }
}
