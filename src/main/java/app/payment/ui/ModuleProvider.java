package app.payment.ui;

import android.app.Application;
import android.content.Context;

import appinfo.AppInfoUseCase;

import bratavio.BratavioRemote;
import bratavio.BratavioRepository;

import checkout.CheckoutInteractor;

import com.quamenix.data.bratavio.entity.BratavioLocal;

import common.AppEnvironment;

import app.config2.ApiVersion;
import config.AppConfig;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import devices.DevicesRemote;

import app.analytics.CoreUseCase;

import app.remoteconfig.RemoteConfigReader;

import home.HomeUseCase;
import home.HomeViewModel;

import javax.inject.Provider;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import local.GarmentSupportMapper;
import api.client.StoreModule;

import membership.MembershipUseCase;
import membership.MembershipViewModel;

import app.message.MessageFileStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.payment3.PaymentDataManager;

import paymentsession.PaymentSession;

import paymentui.PaymentInteractor;

import phaccount.PhAccountDataManager;

import search.SearchUseCase;
import search.SearchViewModel;

import status.StatusUseCase;

import store.StoreRemote;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import okhttp3.internal.Util;

/**
 * Factory whose {@link #index} selects which three-dependency binding it provides.
 */
public final class ModuleProvider implements Factory {
    /**
     * Index 12 and every unlisted value, including negatives, fall to the default branch and build
     * a SearchViewModel.
     */
    public final int index;
    /**
     * The cases read providers by position. Several cases take two values of the same type, so
     * swapped providers still compile and run but feed the wrong values.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ModuleProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.first = firstProvider;
        this.second = secondProvider;
        this.third = thirdProvider;
    }

    /**
     * Each call asks its providers again and builds a fresh object. In cases 3–5 only one of the
     * two versioned providers is ever invoked.
     */
    @Override
    public final Object get() {
        int index = this.index;
        Provider third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        switch (index) {
            case 0:
                {
                    Context context = (Application) first.get();
                    app.async.DeviceAuthRepository devicesDataManager = (app.async.DeviceAuthRepository) second.get();
                    app.payment3.PaymentRemoteRepository remote = (app.payment3.PaymentRemoteRepository) third.get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                    Intrinsics.checkNotNullParameter(remote, "remote");
                    // The data manager receives getApplicationContext() rather than the
                    // Application instance taken from first.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                    return new PaymentDataManager(applicationContext, devicesDataManager, remote);
                }
            case 1:
                {
                    PaymentDataManager paymentDataManager = (PaymentDataManager) first.get();
                    AppEnvironment appEnvironment = (AppEnvironment) second.get();
                    PaymentSession paymentSession = (PaymentSession) third.get();
                    // The constructor order differs from the provider order: the
                    // PaymentDataManager from first is passed last.
                    return new PaymentInteractor(appEnvironment, paymentSession, paymentDataManager);
                }
            case 2:
                {
                    PaymentDataManager paymentDataManager = (PaymentDataManager) first.get();
                    AppEnvironment appEnvironment = (AppEnvironment) second.get();
                    PaymentSession paymentSession = (PaymentSession) third.get();
                    // As in case 1, the PaymentDataManager from first goes into the last
                    // constructor slot.
                    return new CheckoutInteractor(appEnvironment, paymentSession, paymentDataManager);
                }
            case 3:
                {
                    AppConfig config = (AppConfig) first.get();
                    // DoubleCheck.lazy defers both versions, so only the one picked below is ever
                    // built, along with its dependencies. The Lazy objects are created anew on
                    // each get(), so their memoisation does not span calls.
                    Lazy phAccountDataManagerV1 = DoubleCheck.lazy(second);
                    Lazy phAccountDataManagerV2 = DoubleCheck.lazy(third);
                    Intrinsics.checkNotNullParameter(config, "config");
                    Intrinsics.checkNotNullParameter(phAccountDataManagerV1, "phAccountDataManagerV1");
                    Intrinsics.checkNotNullParameter(phAccountDataManagerV2, "phAccountDataManagerV2");
                    ApiVersion apiVersion = config.getApiVersion();
                    PhAccountDataManager phAccountDataManager;
                    // Only V2 selects the third provider, and every other ApiVersion falls back to
                    // the second. A null version throws NullPointerException at this switch.
                    switch (apiVersion) {
                        case V2:
                            {
                                Object o = phAccountDataManagerV2.get();
                                Intrinsics.checkNotNullExpressionValue(o, "phAccountDataManagerV2.get()");
                                phAccountDataManager = (PhAccountDataManager) o;
                                break;
                            }
                        default:
                            {
                                Object o = phAccountDataManagerV1.get();
                                Intrinsics.checkNotNullExpressionValue(o, "phAccountDataManagerV1.get()");
                                phAccountDataManager = (PhAccountDataManager) o;
                                break;
                            }
                    }
                    return phAccountDataManager;
                }
            case 4:
                {
                    AppConfig config = (AppConfig) first.get();
                    // This uses the same lazy V1/V2 selection as case 3, applied to DevicesRemote.
                    // Only V2 uses third.
                    Lazy devicesRemoteV1 = DoubleCheck.lazy(second);
                    Lazy devicesRemoteV2 = DoubleCheck.lazy(third);
                    Intrinsics.checkNotNullParameter(config, "config");
                    Intrinsics.checkNotNullParameter(devicesRemoteV1, "devicesRemoteV1");
                    Intrinsics.checkNotNullParameter(devicesRemoteV2, "devicesRemoteV2");
                    ApiVersion apiVersion = config.getApiVersion();
                    DevicesRemote devicesRemote;
                    switch (apiVersion) {
                        case V2:
                            {
                                Object o = devicesRemoteV2.get();
                                Intrinsics.checkNotNullExpressionValue(o, "devicesRemoteV2.get()");
                                devicesRemote = (DevicesRemote) o;
                                break;
                            }
                        default:
                            {
                                Object o = devicesRemoteV1.get();
                                Intrinsics.checkNotNullExpressionValue(o, "devicesRemoteV1.get()");
                                devicesRemote = (DevicesRemote) o;
                                break;
                            }
                    }
                    return devicesRemote;
                }
            case 5:
                {
                    AppConfig config = (AppConfig) first.get();
                    // This uses the same lazy V1/V2 selection as case 3, applied to StoreRemote.
                    // Only V2 uses third.
                    Lazy storeRemoteV1 = DoubleCheck.lazy(second);
                    Lazy storeRemoteV2 = DoubleCheck.lazy(third);
                    Intrinsics.checkNotNullParameter(config, "config");
                    Intrinsics.checkNotNullParameter(storeRemoteV1, "storeRemoteV1");
                    Intrinsics.checkNotNullParameter(storeRemoteV2, "storeRemoteV2");
                    ApiVersion apiVersion = config.getApiVersion();
                    StoreRemote storeRemote;
                    switch (apiVersion) {
                        case V2:
                            {
                                Object o = storeRemoteV2.get();
                                Intrinsics.checkNotNullExpressionValue(o, "storeRemoteV2.get()");
                                storeRemote = (StoreRemote) o;
                                break;
                            }
                        default:
                            {
                                Object o = storeRemoteV1.get();
                                Intrinsics.checkNotNullExpressionValue(o, "storeRemoteV1.get()");
                                storeRemote = (StoreRemote) o;
                                break;
                            }
                    }
                    return storeRemote;
                }
            case 6:
                {
                    BratavioRemote bratavioRemote = (BratavioRemote) first.get();
                    BratavioLocal bratavioLocal = (BratavioLocal) second.get();
                    GarmentSupportMapper garmentSupportMapper = (GarmentSupportMapper) third.get();
                    Intrinsics.checkNotNullParameter(bratavioRemote, "bratavioRemote");
                    Intrinsics.checkNotNullParameter(bratavioLocal, "bratavioLocal");
                    Intrinsics.checkNotNullParameter(garmentSupportMapper, "garmentSupportMapper");
                    return new BratavioRepository<>(bratavioRemote, bratavioLocal, garmentSupportMapper);
                }
            case 7:
                {
                    StoreModule localFactory = (StoreModule) first.get();
                    // Both values are Strings, so only provider position tells the message file
                    // from the message-id file. Swapping second and third swaps the two files
                    // without any error.
                    String messageFilename = (String) second.get();
                    String messageIdFilename = (String) third.get();
                    Intrinsics.checkNotNullParameter(localFactory, "localFactory");
                    Intrinsics.checkNotNullParameter(messageFilename, "messageFilename");
                    Intrinsics.checkNotNullParameter(messageIdFilename, "messageIdFilename");
                    File messageFile = new File(messageFilename);
                    File messageIdFile = new File(messageIdFilename);
                    Gson serializer = localFactory.serializer;
                    return new MessageFileStore(messageFile, messageIdFile, serializer);
                }
            case 8:
                {
                    Interceptor networkInterceptor = (Interceptor) first.get();
                    Interceptor apiCacheInterceptor = (Interceptor) second.get();
                    Interceptor loggingInterceptor = (Interceptor) third.get();
                    Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
                    Intrinsics.checkNotNullParameter(apiCacheInterceptor, "apiCacheInterceptor");
                    Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.h = false;
                    builder.i = false;
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.y = Util.b(unit);
                    builder.z = Util.b(unit);
                    builder.A = Util.b(unit);
                    builder.c.add(networkInterceptor);
                    builder.d.add(apiCacheInterceptor);
                    return new OkHttpClient(builder);
                }
            case 9:
                {
                    // These are two Strings again. The first provider must supply the Play Store
                    // link and the second the update text, or they are silently exchanged.
                    String defaultPlayStoreLink = (String) first.get();
                    String defaultForceUpdateText = (String) second.get();
                    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) third.get();
                    Intrinsics.checkNotNullParameter(defaultPlayStoreLink, "defaultPlayStoreLink");
                    Intrinsics.checkNotNullParameter(defaultForceUpdateText, "defaultForceUpdateText");
                    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
                    return new RemoteConfigReader(defaultPlayStoreLink, defaultForceUpdateText, remoteConfig);
                }
            case 10:
                {
                    HomeUseCase homeUseCase = (HomeUseCase) first.get();
                    AppInfoUseCase appInfoUseCase = (AppInfoUseCase) second.get();
                    // The scheduler arrives through third. HomeViewModel takes it as its last
                    // argument.
                    Scheduler scheduler = (Scheduler) third.get();
                    return new HomeViewModel(homeUseCase, appInfoUseCase, scheduler);
                }
            case 11:
                {
                    MembershipUseCase membershipUseCase = (MembershipUseCase) first.get();
                    StatusUseCase statusUseCase = (StatusUseCase) second.get();
                    CoreUseCase coreUseCase = (CoreUseCase) third.get();
                    return new MembershipViewModel(membershipUseCase, statusUseCase, coreUseCase);
                }
            default:
                {
                    // Both schedulers share type o_2, so the order of second and third alone
                    // decides which slot of SearchViewModel each one fills.
                    SearchUseCase searchUseCase = (SearchUseCase) first.get();
                    Scheduler scheduler = (Scheduler) second.get();
                    Scheduler otherScheduler = (Scheduler) third.get();
                    return new SearchViewModel(searchUseCase, scheduler, otherScheduler);
                }
        }
    }
}
