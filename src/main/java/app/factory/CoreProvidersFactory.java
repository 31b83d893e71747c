/*
 * Serves six kinds of objects from one class, choosing among them by the integer id fixed at
 * construction, with two providers whose meaning depends on that id. get dispatches on id: 0
 * builds a LocationDataManager, 1 a product cache store chosen by region, 2 a taxonomy reader over
 * a local file, 3 and 4 derived OkHttpClients, 5 a StoreModeViewModel, and any other id a
 * StylesViewModel. The OkHttp cases delegate to buildOkHttpClient, which reads the same id and
 * providers. Each call resolves the providers again and returns a new object.
 */
package app.factory;

import android.app.Application;
import android.content.Context;

import api.client.LocaleProvider;
import api.client.StoreModule;
import app.config2.AppConfigBase;
import app.favorite.sync.FavoriteProductRepository;
import app.favorite.sync.ProductCacheStore;
import app.location.LocationDataManager;
import app.network.HttpLogger;
import com.google.gson.Gson;
import app.storemode.viewmodel.StoreModeViewModel;
import app.storemode.viewmodel.RenleRiaUseCase;
import app.storemode.viewmodel.StylesViewModel;
import com.quamenix.data.product.entity.TaxonomyReaderLocalImpl;
import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductColorCache;
import com.quamenix.data.product.entity.local.ProductSkuCache;
import dagger.internal.Factory;
import endpoint.ErrorSignals;
import io.objectbox.Box;
import java.io.File;
import java.util.List;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CoreProvidersFactory implements Factory {
    /**
     * Selects the branch in both get and buildOkHttpClient. Ids outside 0 to 5 are not rejected;
     * they fall into the last branch.
     */
    public final int id;
    /**
     * Untyped slots whose required type is set by id, e.g. for id 3 the first yields the base
     * OkHttpClient and the second the cache directory, while for id 1 they yield a StoreModule and
     * a LocaleProvider.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public CoreProvidersFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Derives a client from a base one through newBuilder, which keeps the base client's settings
     * and shares its connection pool and dispatcher. Only id 3 adds the cache; every other id,
     * including 4 when called from get, takes the interceptor branch.
     */
    public final OkHttpClient buildOkHttpClient() {
        int i10 = this.id;
        Provider aVar = this.secondProvider;
        Provider aVar2 = this.firstProvider;
        switch (i10) {
            case 3: {
                OkHttpClient base = (OkHttpClient) aVar2.get();
                File cacheDir = (File) aVar.get();
                Intrinsics.checkNotNullParameter(base, "base");
                Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
                // 10 MiB HTTP cache
                Cache cache = new Cache(cacheDir, 10485760L);
                OkHttpClient.Builder builder = base.newBuilder();
                builder.cache(cache);
                return builder.build();
            }
            // Adds the header interceptor before the logging one. Application interceptors run in
            // list order, so the log shows requests with the headers already applied, and level
            // BODY logs full request and response bodies.
            default: {
                OkHttpClient base = (OkHttpClient) aVar2.get();
                Interceptor headerInterceptor = (Interceptor) aVar.get();
                Intrinsics.checkNotNullParameter(base, "base");
                Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
                OkHttpClient.Builder builder = base.newBuilder();
                List<Interceptor> interceptors = builder.interceptors();
                interceptors.add(headerInterceptor);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(20));
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                interceptors.add(loggingInterceptor);
                return builder.build();
            }
        }
    }

    @Override
    public final Object get() {
        int i10 = this.id;
        Provider aVar = this.secondProvider;
        Provider aVar2 = this.firstProvider;
        switch (i10) {
            case 0: {
                Context context = (Application) aVar2.get();
                ErrorSignals errorSignals = (ErrorSignals) aVar.get();
                Intrinsics.checkNotNullParameter(context, "application");
                Intrinsics.checkNotNullParameter(errorSignals, "dataErrorObserver");
                // Passes the application-wide context, so the manager does not hold a
                // shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                return new LocationDataManager(applicationContext, errorSignals);
            }
            case 1: {
                StoreModule storeModule = (StoreModule) aVar2.get();
                LocaleProvider localeProvider = (LocaleProvider) aVar.get();
                Intrinsics.checkNotNullParameter(storeModule, "localFactory");
                Intrinsics.checkNotNullParameter(localeProvider, "apiParameter");
                // A null region fails both comparisons and takes the else branch, as does any
                // other value.
                String region = localeProvider.getRegion();
                Object productLocal;
                // "jp" and "us" also keep SKU-level caches
                if (Intrinsics.areEqual(region, "jp") || Intrinsics.areEqual(region, "us")) {
                    // All boxes come from the same BoxStore, so both repository kinds read and
                    // write the same ProductCache and ProductColorCache data.
                    Box<ProductCache> productBox = storeModule.getBoxStore().boxFor(ProductCache.class);
                    Box<ProductSkuCache> skuBox = storeModule.getBoxStore().boxFor(ProductSkuCache.class);
                    Box<ProductColorCache> colorBox = storeModule.getBoxStore().boxFor(ProductColorCache.class);
                    productLocal = new FavoriteProductRepository(productBox, skuBox, colorBox);
                } else {
                    Box<ProductCache> productBox = storeModule.getBoxStore().boxFor(ProductCache.class);
                    Box<ProductColorCache> colorBox = storeModule.getBoxStore().boxFor(ProductColorCache.class);
                    productLocal = new ProductCacheStore(productBox, colorBox);
                }
                return productLocal;
            }
            case 2: {
                StoreModule storeModule = (StoreModule) aVar2.get();
                String str = (String) aVar.get();
                Intrinsics.checkNotNullParameter(storeModule, "localFactory");
                Intrinsics.checkNotNullParameter(str, "filename");
                // A relative filename resolves against the process working directory.
                File file = new File(str);
                Gson config = storeModule.config;
                return new TaxonomyReaderLocalImpl(file, config);
            }
            // Ids 3 and 4 both call buildOkHttpClient, which branches again on the same id.
            case 3:
                return buildOkHttpClient();
            case 4:
                return buildOkHttpClient();
            // Cases 5 and the default pass providers unchecked: a null reaches the view model
            // constructor, and a wrong type fails at the cast.
            case 5:
                return new StoreModeViewModel((RenleRiaUseCase) aVar2.get(), (AppConfigBase) aVar.get());
            default:
                return new StylesViewModel((RenleRiaUseCase) aVar2.get(), (AppConfigBase) aVar.get());
        }
    }
}
