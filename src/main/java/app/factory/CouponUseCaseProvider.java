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

/** Provides one of several bindings, selected by {@code type}. */
public final class CouponUseCaseProvider implements rn.b_2 {
    /**
     * 0 to 3 pick a binding; 4 and any other value build an InboxUseCaseImpl.
     */
    public final int type;
    public final cq.a_2 firstProvider;
    public final cq.a_2 secondProvider;
    public final cq.a_2 thirdProvider;
    public final cq.a_2 fourthProvider;
    public final cq.a_2 fifthProvider;
    public final cq.a_2 sixthProvider;

    public CouponUseCaseProvider(cq.a_2 firstProvider, cq.a_2 secondProvider, cq.a_2 thirdProvider, cq.a_2 fourthProvider, cq.a_2 fifthProvider, cq.a_2 sixthProvider, int type) {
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
        // All six slots are read in every case, but their roles change: deviceAuthRepository is
        // sixth for type 0 and third for type 1.
        switch (type) {
            case 0:
                {
                    // Casts throw ClassCastException if the providers were passed in the wrong
                    // order for this type.
                    CouponApiClient couponApiClient = (CouponApiClient) firstProvider.get();
                    CouponLocalStore couponLocalStore = (CouponLocalStore) secondProvider.get();
                    ModelConverter couponListMapper = (ModelConverter) thirdProvider.get();
                    ModelConverter unreadCouponMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter couponDetailMapper = (ModelConverter) fifthProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) sixthProvider.get();
                    rq.j_2.f(couponApiClient, "remote");
                    rq.j_2.f(couponLocalStore, "couponLocal");
                    rq.j_2.f(couponListMapper, "couponListMapper");
                    rq.j_2.f(unreadCouponMapper, "unreadCouponMapper");
                    rq.j_2.f(couponDetailMapper, "couponDetailMapper");
                    rq.j_2.f(deviceAuthRepository, "devicesDataManager");
                    // Built anew on every get(); its arguments follow slot order one to six.
                    return new CouponRepositoryImpl<>(couponApiClient, couponLocalStore, couponListMapper, unreadCouponMapper, couponDetailMapper, deviceAuthRepository);
                }
            case 1:
                {
                    L2BasketService l2BasketService = (L2BasketService) firstProvider.get();
                    BasketCountService basketCountService = (BasketCountService) secondProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) thirdProvider.get();
                    // The three mappers share one type, so swapping their slots compiles and mixes
                    // up their roles.
                    ModelConverter basketProductCountMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter l2StoreBasketResultMapper = (ModelConverter) fifthProvider.get();
                    ModelConverter l2StoreBasketsResultMapper = (ModelConverter) sixthProvider.get();
                    rq.j_2.f(l2BasketService, "storeBasketRemote");
                    rq.j_2.f(basketCountService, "storeBasketCount");
                    rq.j_2.f(deviceAuthRepository, "devicesDataManager");
                    rq.j_2.f(basketProductCountMapper, "basketProductCountMapper");
                    rq.j_2.f(l2StoreBasketResultMapper, "l2StoreBasketResultMapper");
                    rq.j_2.f(l2StoreBasketsResultMapper, "l2StoreBasketsResultMapper");
                    return new StoreBasketRepositoryImpl<>(l2BasketService, basketCountService, deviceAuthRepository, basketProductCountMapper, l2StoreBasketResultMapper, l2StoreBasketsResultMapper);
                }
            case 2:
                {
                    // Both schedulers share one type; swapping the first two slots compiles and
                    // swaps their roles without error.
                    cp.o_2 scheduler = (cp.o_2) firstProvider.get();
                    cp.o_2 otherScheduler = (cp.o_2) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    MessageRepository messageRepository = (MessageRepository) fourthProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fifthProvider.get();
                    DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) sixthProvider.get();
                    return new PaymentNotificationRepositoryImpl(scheduler, otherScheduler, networkStateMonitor, messageRepository, reactiveSettingsStore, deviceAuthRepository);
                }
            case 3:
                {
                    // Types 2, 3 and 4 share the first three slot roles; only the last three
                    // differ.
                    cp.o_2 scheduler = (cp.o_2) firstProvider.get();
                    cp.o_2 otherScheduler = (cp.o_2) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fourthProvider.get();
                    RemoteConfigSource remoteConfigSource = (RemoteConfigSource) fifthProvider.get();
                    ConfigSource configSource = (ConfigSource) sixthProvider.get();
                    return new DefaultCouponViewModel(scheduler, otherScheduler, networkStateMonitor, reactiveSettingsStore, remoteConfigSource, configSource);
                }
            default:
                {
                    cp.o_2 scheduler = (cp.o_2) firstProvider.get();
                    cp.o_2 otherScheduler = (cp.o_2) secondProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                    ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) fourthProvider.get();
                    CmsDataManager cmsDataManager = (CmsDataManager) fifthProvider.get();
                    // Here messageRepository is the sixth slot, while type 2 takes it fourth.
                    MessageRepository messageRepository = (MessageRepository) sixthProvider.get();
                    return new InboxUseCaseImpl(scheduler, otherScheduler, networkStateMonitor, reactiveSettingsStore, cmsDataManager, messageRepository);
                }
        }
    }
}
