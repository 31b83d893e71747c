package app.payment.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import appinfo.AppInfoViewModel;

import catalog.CatalogViewModel;

import com.quamenix.data.search.entity.SearchStoreItem;
import com.quamenix.data.store.entity.Store;
import com.quamenix.data.store.entity.local.StoreCache;

import config.AppConfig;
import config.ApplicationHolder;
import config.NetworkStatusChecker;

import dagger.internal.Factory;

import detail.DetailViewModel;

import app.analytics.CoreUseCase;

import javax.inject.Provider;

import io.objectbox.Box;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import local.EntityConverter;
import api.client.StoreModule;

import okhttp3.Cache;

import payment.PaymentApi;
import payment.PaymentApiClient;
import app.payment3.PaymentDataManager;

import paymentmethods.PaymentMethodsViewModel;

import paymentui.PaymentViewModel;

import preferences.SharedAccountPreferences;

import status.StatusUseCase;
import status.StatusViewModel;

import store.StoreLocal;

import ui.ScreenUseCase;
import ui.ScreenViewModel;

import util.ProvisionUtils;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.gson.Gson;

/**
 * Factory whose {@link #index} selects which single-dependency binding it provides.
 */
public final class SwitchingProvider implements Factory {
    /**
     * Each index must match the numbering used where these providers are created. Renumbering a
     * case silently changes which object a caller receives.
     */
    public final int index;
    /**
     * For indices 0–14 this must be a Provider of the type the case casts to. For any other index
     * it must be the type cast in the default branch, or get() throws ClassCastException.
     */
    public final Object delegate;

    public SwitchingProvider(int i, Object obj) {
        this.index = i;
        this.delegate = obj;
    }

    /**
     * Nothing is kept between calls. Every call asks the delegate again and builds a new instance,
     * so any single-instance behaviour has to come from the delegate or a wrapper.
     */
    @Override
    public final Object get() {
        int index = this.index;
        Object delegate = this.delegate;
        switch (index) {
            case 0:
                {
                    PaymentApi remote = (PaymentApi) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(remote, "remote");
                    return new PaymentApiClient(remote);
                }
            case 1:
                {
                    PaymentDataManager paymentDataManager = (PaymentDataManager) ((Provider) delegate).get();
                    return new PaymentViewModel(paymentDataManager);
                }
            case 2:
                {
                    PaymentDataManager paymentDataManager = (PaymentDataManager) ((Provider) delegate).get();
                    return new PaymentMethodsViewModel(paymentDataManager);
                }
            case 3:
                {
                    Application application = (Application) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(application, "app");
                    return new ApplicationHolder(application);
                }
            case 4:
                {
                    StoreModule factory = (StoreModule) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    // The box holds StoreCache rows, while the two converters map Store and
                    // SearchStoreItem. Both converters share the factory's serializer.
                    Box box = factory.getBoxStore().boxFor(StoreCache.class);
                    Class storeClass = Store.class;
                    Gson serializer = factory.serializer;
                    EntityConverter storeConverter = new EntityConverter<>(storeClass, serializer);
                    EntityConverter searchStoreConverter = new EntityConverter<>(SearchStoreItem.class, serializer);
                    return new StoreLocal(box, storeConverter, searchStoreConverter);
                }
            case 5:
                {
                    ConnectivityManager manager = (ConnectivityManager) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(manager, "manager");
                    return new NetworkStatusChecker(manager);
                }
            case 6:
                {
                    Context context = (Application) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // Mode 0 is Context.MODE_PRIVATE. The name picks the file, so renaming
                    // "account_data" opens a different, empty preferences file and leaves the
                    // stored data behind.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("account_data", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026CE, Context.MODE_PRIVATE)");
                    return new SharedAccountPreferences(sharedPreferences);
                }
            case 7:
                {
                    Context context = (Application) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // This is the same private mode with a separate "uqapp" file. The
                    // SharedPreferences object itself is returned, not wrapped, so changing the
                    // name drops previously saved values.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("uqapp", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026CE, Context.MODE_PRIVATE)");
                    return sharedPreferences;
                }
            case 8:
                {
                    Context context = (Application) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // The path is built under getFilesDir(), which is internal storage private to
                    // the app.
                    String str = context.getFilesDir().getPath() + "/messageId.json";
                    ProvisionUtils.checkProvided(str);
                    return str;
                }
            case 9:
                {
                    File file = (File) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(file, "cacheDir");
                    // The maximum size is in bytes: 314572800 = 300 × 1024 × 1024, i.e. 300 MiB on
                    // disk in the given directory.
                    return new Cache(file, 314572800L);
                }
            case 10:
                {
                    ScreenUseCase screenUseCase = (ScreenUseCase) ((Provider) delegate).get();
                    return new ScreenViewModel(screenUseCase);
                }
            case 11:
                {
                    CoreUseCase coreUseCase = (CoreUseCase) ((Provider) delegate).get();
                    return new CatalogViewModel(coreUseCase);
                }
            case 12:
                {
                    CoreUseCase coreUseCase = (CoreUseCase) ((Provider) delegate).get();
                    return new DetailViewModel(coreUseCase);
                }
            case 13:
                {
                    AppConfig appConfig = (AppConfig) ((Provider) delegate).get();
                    return new AppInfoViewModel(appConfig);
                }
            case 14:
                {
                    StatusUseCase statusUseCase = (StatusUseCase) ((Provider) delegate).get();
                    return new StatusViewModel(statusUseCase);
                }
            // Any index outside 0–14, including negatives, lands here. The delegate is cast
            // directly instead of being treated as a Provider.
            default:
                {
                    com.google.firebase.inject.Provider<RemoteConfigComponent> c = ((FirebasePerformanceModule) delegate).c;
                    ProvisionUtils.checkProvidedComponent(c);
                    return c;
                }
        }
    }
}
