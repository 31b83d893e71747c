/*
 * Builds one of six kinds of object on demand, chosen by an integer index fixed at construction: a
 * payment data manager, a versioned device-auth client, a size repository, a message file store,
 * an OkHttp client, or a remote-config reader. The three injected Providers are untyped, and each
 * branch of get() casts their values to the types that branch needs, so what first, second and
 * third hold depends on the index. No state is shared between calls: get() queries the providers
 * anew each time and returns a fresh object, except case 4, which returns whatever the chosen
 * provider yields.
 */
package app.payment.ui;

import android.app.Application;
import android.content.Context;

import app.config2.ApiVersion;
import app.config2.AppConfigBase;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.async.DeviceAuthClient;

import app.remoteconfig.RemoteConfigReader;

import javax.inject.Provider;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import api.client.ModelConverter;
import api.client.StoreModule;

import bratavio.size.BrataVioApiClient;
import bratavio.size.BrataVioRepositoryImpl;

import com.quamenix.data.bratavio.entity.BratavioLocal;

import app.message.MessageFileStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.payment3.PaymentDataManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import okhttp3.internal.Util;

/**
 * Factory whose {@link #index} selects which three-dependency binding it provides.
 */
public final class ModuleProvider implements Factory {
    /**
     * Index 9 and every unlisted value, including negatives, fall to the default branch and build
     * a RemoteConfigReader.
     */
    public final int index;
    /**
     * Untyped: each branch of get() casts what these yield, so a Provider of the wrong type for
     * the index only fails, with ClassCastException, when get() runs.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * The index comes last and is stored as given; nothing checks its range here, so an unknown
     * value only shows up later as the default branch in get().
     */
    public ModuleProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.first = firstProvider;
        this.second = secondProvider;
        this.third = thirdProvider;
    }

    /**
     * Each call asks its providers again and builds a fresh object. In case 4 only one of the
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
                    // All three providers are queried before any null check, so a null from the
                    // first still lets the second and third run and build their objects.
                    Context context = (Application) first.get();
                    app.async.DeviceAuthRepository devicesDataManager = (app.async.DeviceAuthRepository) second.get();
                    app.payment3.PaymentRemoteRepository remote = (app.payment3.PaymentRemoteRepository) third.get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                    Intrinsics.checkNotNullParameter(remote, "remote");
                    // The manager is given the result of getApplicationContext() rather than the
                    // Application passed in, and the check below turns a null result into an
                    // immediate failure instead of passing null on.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                    return new PaymentDataManager(applicationContext, devicesDataManager, remote);
                }
            case 4:
                {
                    AppConfigBase config = (AppConfigBase) first.get();
                    // DoubleCheck.lazy defers both versions; only the one picked below is built.
                    // Only V2 uses third.
                    Lazy devicesRemoteV1 = DoubleCheck.lazy(second);
                    Lazy devicesRemoteV2 = DoubleCheck.lazy(third);
                    Intrinsics.checkNotNullParameter(config, "config");
                    Intrinsics.checkNotNullParameter(devicesRemoteV1, "devicesRemoteV1");
                    Intrinsics.checkNotNullParameter(devicesRemoteV2, "devicesRemoteV2");
                    // Only V2 takes the third provider; every other enum constant falls to V1. A
                    // null version makes the enum switch throw NullPointerException.
                    ApiVersion apiVersion = config.getApiVersion();
                    DeviceAuthClient devicesRemote;
                    switch (apiVersion) {
                        case V2:
                            {
                                // Each get() call wraps fresh Lazy objects, so DoubleCheck's
                                // caching lasts only for this call; a second get() asks the
                                // provider again.
                                Object o = devicesRemoteV2.get();
                                Intrinsics.checkNotNullExpressionValue(o, "devicesRemoteV2.get()");
                                devicesRemote = (DeviceAuthClient) o;
                                break;
                            }
                        default:
                            {
                                Object o = devicesRemoteV1.get();
                                Intrinsics.checkNotNullExpressionValue(o, "devicesRemoteV1.get()");
                                devicesRemote = (DeviceAuthClient) o;
                                break;
                            }
                    }
                    return devicesRemote;
                }
            case 6:
                {
                    BrataVioApiClient bratavioRemote = (BrataVioApiClient) first.get();
                    BratavioLocal bratavioLocal = (BratavioLocal) second.get();
                    ModelConverter garmentSupportMapper = (ModelConverter) third.get();
                    Intrinsics.checkNotNullParameter(bratavioRemote, "bratavioRemote");
                    Intrinsics.checkNotNullParameter(bratavioLocal, "bratavioLocal");
                    Intrinsics.checkNotNullParameter(garmentSupportMapper, "garmentSupportMapper");
                    return new BrataVioRepositoryImpl<>(bratavioRemote, bratavioLocal, garmentSupportMapper);
                }
            case 7:
                {
                    StoreModule localFactory = (StoreModule) first.get();
                    String messageFilename = (String) second.get();
                    String messageIdFilename = (String) third.get();
                    Intrinsics.checkNotNullParameter(localFactory, "localFactory");
                    Intrinsics.checkNotNullParameter(messageFilename, "messageFilename");
                    Intrinsics.checkNotNullParameter(messageIdFilename, "messageIdFilename");
                    // The names are used as given, so a relative name resolves against the process
                    // working directory; constructing a File neither creates nor reads anything.
                    File messageFile = new File(messageFilename);
                    File messageIdFile = new File(messageIdFilename);
                    // The store receives the module's own Gson instance from its serializer field,
                    // so both use the same serializer configuration.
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
                    // Both redirect switches are off, so a 3xx response reaches the caller
                    // unchanged instead of being followed, including redirects between HTTP and
                    // HTTPS.
                    builder.followRedirects(false);
                    builder.followSslRedirects(false);
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // Connect, read and write each get their own 30-second limit; no overall call
                    // timeout is set here.
                    builder.connectTimeout(30, unit);
                    builder.readTimeout(30, unit);
                    builder.writeTimeout(30, unit);
                    // networkInterceptor is added as an application interceptor, which runs once
                    // per call, while apiCacheInterceptor is a network interceptor, which runs per
                    // network request and is skipped when a response comes from the cache.
                    builder.addInterceptor(networkInterceptor);
                    builder.addNetworkInterceptor(apiCacheInterceptor);
                    return builder.build();
                }
            case 9:
            default:
                {
                    // Index 9 and every unmatched value land here, so with a wrong index the casts
                    // below throw ClassCastException unless the providers happen to hold Strings
                    // and a FirebaseRemoteConfig.
                    String defaultPlayStoreLink = (String) first.get();
                    String defaultForceUpdateText = (String) second.get();
                    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) third.get();
                    Intrinsics.checkNotNullParameter(defaultPlayStoreLink, "defaultPlayStoreLink");
                    Intrinsics.checkNotNullParameter(defaultForceUpdateText, "defaultForceUpdateText");
                    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
                    return new RemoteConfigReader(defaultPlayStoreLink, defaultForceUpdateText, remoteConfig);
                }
        }
    }
}
