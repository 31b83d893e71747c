/*
 * One Dagger factory class stands in for many bindings: the kind chosen at construction picks
 * which object get() builds, and source holds what that build needs, usually a Provider queried
 * once per call. Kinds 4, 7 and 8 delegate to resolveRemoteConfigProdKey and return a String,
 * while the other kinds build an error mapper, local stores, an OkHttpClient, preferences, view
 * models or a RemoteConfigManager. The caller must pair kind and source correctly, since each
 * branch casts source to the type it expects and a mismatch throws ClassCastException only when
 * get() runs, not at construction.
 */
package app.factory;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import api.client.ErrorMapper;
import api.client.StoreModule;
import app.di.ServiceBundle;
import app.async.AndroidIdSource;
import app.preferences.SharedEnvironmentPreferences;
import app.permissions.PermissionDialogUseCase;
import app.permissions.PermissionDialogViewModel;
import app.productdetail.ProductDetailRepository;
import app.productdetail.ProductDetailViewModel;
import app.product2.ProductDataProvider;
import app.product2.ProductPickUpTabViewModel;
import app.config2.AppConfigBase;
import app.search4.FeatureFlagViewModel;
import app.flow.StoreInventoryViewModel;
import app.network.HttpLogger;
import data.personalcheckout.StoreModeRepositoryImpl;
import endpoint.ApiEnvironment;
import coupon2.CouponLocalStore;

import com.quamenix.data.coupon.entity.CouponItem;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.gson.Gson;
import com.dorritor.sg.catalogue.R;

import dagger.internal.Factory;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProviderHub implements Factory {
    /**
     * Selects the branch in get(); values 0 to 13 have their own cases and any other value,
     * negative included, falls to the RemoteConfigManager default.
     */
    public final int kind;
    /**
     * A javax.inject.Provider for every kind except the default, where it must be a ServiceBundle;
     * its type is first checked when get() casts it.
     */
    public final Object source;

    public ProviderHub(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // Cases 4 and 7 yield a provided string; every other kind yields the category keys cache path.
    public final String resolveRemoteConfigProdKey() {
        // Only get() calls this, with kind 4, 7 or 8; kind 8 has no case here and lands in
        // default.
        switch (kind) {
            case 4:
                // Kind 4 returns the ApiEnvironment's root URL, which the ServiceProvider
                // factories in this package take as their base URL.
                ApiEnvironment endpoint = (ApiEnvironment) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(endpoint, "endpoint");
                String rootUrl = endpoint.getRootUrl();
                // A null root URL throws here, so a missing URL fails when the binding is resolved
                // rather than on the first request.
                Preconditions.checkNotNullFromProvides(rootUrl);
                return rootUrl;
            case 7:
                Application application = (Application) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(application, "application");
                // Kind 7 returns a string resource read through the Application, so it follows the
                // app's current resource configuration.
                String string = application.getString(R.string.text_app_update_instruction01);
                Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.\u2026app_update_instruction01)");
                return string;
            default:
                Application application2 = (Application) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(application2, "application");
                // The path is the app's internal files directory plus
                // "/product_category_keys_cache.json"; only the string is built, no file is
                // created or read.
                String filePath = application2.getFilesDir().getPath() + "/product_category_keys_cache.json";
                Preconditions.checkNotNullFromProvides(filePath);
                return filePath;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 wraps the Gson from the provider in a new ErrorMapper.
                Gson gson = (Gson) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(gson, "gson");
                return new ErrorMapper(gson);
            case 1:
                StoreModule localFactory = (StoreModule) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(localFactory, "localFactory");
                BoxStore boxStore = localFactory.getBoxStore();
                // The BoxStore and the CouponItem box both come from the same StoreModule store,
                // so the coupon store and its box work on one database.
                Box<CouponItem> queryBuilder = localFactory.getBoxStore().boxFor(CouponItem.class);
                return new CouponLocalStore(boxStore, queryBuilder);
            case 2:
                StoreModule localFactory2 = (StoreModule) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(localFactory2, "localFactory");
                // Kind 2 reads the StoreModule's preferences and config fields directly; only
                // preferences is checked for null before the repository is built.
                SharedPreferences preferences = localFactory2.preferences;
                Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
                Gson config = localFactory2.config;
                return new StoreModeRepositoryImpl(preferences, config);
            case 3:
                Interceptor affiliateInterceptor = (Interceptor) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(affiliateInterceptor, "affiliateInterceptor");
                // Kind 3 builds a separate OkHttpClient on every call, each with its own
                // connection pool and dispatcher from a fresh builder.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.followRedirects(true);
                builder.followSslRedirects(true);
                HttpLogger logger = new HttpLogger(25);
                HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(logger);
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                // The BODY logger is added first, so it is the outer application interceptor: it
                // logs the request before the affiliate interceptor sees it and the response after
                // that interceptor returns.
                List<Interceptor> arrayList = builder.interceptors();
                arrayList.add(logInterceptor);
                arrayList.add(affiliateInterceptor);
                // The affiliate interceptor is also a network interceptor, so it runs again for
                // each network exchange, including each redirect hop enabled above.
                List<Interceptor> arrayList2 = builder.networkInterceptors();
                arrayList2.add(affiliateInterceptor);
                // A null cache turns off HTTP response caching for this client.
                builder.cache(null);
                return builder.build();
            case 4:
                return resolveRemoteConfigProdKey();
            case 5:
                Application application = (Application) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(application, "application");
                // The "environment_data" file is private to this app.
                SharedPreferences sharedPreferences = application.getSharedPreferences("environment_data", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026CE, Context.MODE_PRIVATE)");
                return new SharedEnvironmentPreferences(sharedPreferences);
            case 6:
                Application application2 = (Application) ((Provider<?>) source).get();
                Intrinsics.checkNotNullParameter(application2, "application");
                // Kind 6 hands the Application itself to AndroidIdSource.
                return new AndroidIdSource(application2);
            case 7:
                return resolveRemoteConfigProdKey();
            case 8:
                return resolveRemoteConfigProdKey();
            case 9:
                // Kinds 9 to 13 each pass their one dependency straight to a new view model, with
                // no null check.
                PermissionDialogUseCase permissionDialogUseCase = (PermissionDialogUseCase) ((Provider<?>) source).get();
                return new PermissionDialogViewModel(permissionDialogUseCase);
            case 10:
                ProductDetailRepository productDetailRepository = (ProductDetailRepository) ((Provider<?>) source).get();
                return new ProductDetailViewModel(productDetailRepository);
            case 11:
                ProductDataProvider productDataProvider = (ProductDataProvider) ((Provider<?>) source).get();
                return new ProductPickUpTabViewModel(productDataProvider);
            case 12:
                AppConfigBase appConfig = (AppConfigBase) ((Provider<?>) source).get();
                return new FeatureFlagViewModel(appConfig);
            case 13:
                ProductDetailRepository productDetailRepository2 = (ProductDetailRepository) ((Provider<?>) source).get();
                return new StoreInventoryViewModel(productDetailRepository2);
            default:
                ((ServiceBundle) source).getClass();
                // Default kind: the cast above needs a ServiceBundle and getClass() throws
                // NullPointerException if source is null, though the bundle is not otherwise used;
                // the result comes from RemoteConfigManager.getInstance() rather than a new
                // object.
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(remoteConfigManager);
                return remoteConfigManager;
        }
    }
}
