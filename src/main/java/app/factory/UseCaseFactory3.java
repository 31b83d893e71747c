/*
 * Builds one of three objects from eleven shared provider slots, choosing by the id fixed at
 * construction. Id 0 resolves every slot, null-checks each value and builds a SessionCleanerImpl
 * over local stores, cookies, preferences and a cache directory. Id 1 builds a
 * ProductListPresenter, and every other id builds a StoreListUseCaseImpl, each by casting the same
 * slots to different types. Slot names describe only the id 0 wiring, so the id decides what each
 * provider must supply.
 */
package app.factory;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.analytics.BelnolixTracker;
import app.async.SessionCleanerImpl;
import app.basket.LocalBasketStore;
import app.callbacks2.CmsFileStore;
import io.reactivex.rxjava3.core.Scheduler;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import coupon2.CouponLocalStore;
import app.favorite.sync.ProductCacheDao;
import app.history.BarcodeHistoryStore;
import inventory.InventoryRepository;
import account.linkage.LinkageResultHolder;
import app.location.LocationFlowProvider;
import app.preferences.PreferencesRepository;
import app.preferences.ReactiveSettingsStore;
import app.product.mapper.FavoriteListUseCase;
import app.product2.FilterOptionsCache;
import app.product2.ProductListPresenter;
import app.product2.ProductListSource;
import app.remoteconfig.RemoteConfigSource;
import app.searchhistory.SearchHistoryLocalDataSource;
import app.store4.StoreLocalCache;
import app.store4.StoreSource;
import app.store.selection2.StoreSettingsView;
import app.basket2.StoreBasketRepository;
import app.search2.StoreApi;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseFactory3 implements Factory {
    /**
     * Chooses the object built in get. Only 0 and 1 are matched exactly; any other value,
     * including a negative one, builds the store list use case.
     */
    public final int id;
    /**
     * The eleven slots are untyped, and their names fit id 0 only. For the other ids the same slot
     * feeds a different argument, e.g. accountPreferencesProvider supplies a ProductListSource for
     * id 1 and a Scheduler for the store list use case.
     */
    public final Provider accountPreferencesProvider;
    public final Provider basketLocalProvider;
    public final Provider barcodeReaderProvider;
    public final Provider cmsLocalProvider;
    public final Provider cookieProvider;
    public final Provider couponLocalProvider;
    public final Provider linkageLocalProvider;
    public final Provider productLocalProvider;
    public final Provider searchLocalProvider;
    public final Provider storeLocalProvider;
    /**
     * Last slot: the cache directory File for id 0 and a Scheduler for id 1.
     */
    public final Provider cacheDirProvider;

    /**
     * The id comes last, after the eleven slots in the order get reads them. Providers are stored,
     * not resolved, so type errors surface only in get.
     */
    public UseCaseFactory3(Provider accountPreferencesProvider, Provider cookieProvider, Provider productLocalProvider, Provider barcodeReaderProvider, Provider basketLocalProvider, Provider couponLocalProvider, Provider searchLocalProvider, Provider storeLocalProvider, Provider cmsLocalProvider, Provider linkageLocalProvider, Provider cacheDirProvider, int id) {
        this.id = id;
        this.accountPreferencesProvider = accountPreferencesProvider;
        this.cookieProvider = cookieProvider;
        this.productLocalProvider = productLocalProvider;
        this.barcodeReaderProvider = barcodeReaderProvider;
        this.basketLocalProvider = basketLocalProvider;
        this.couponLocalProvider = couponLocalProvider;
        this.searchLocalProvider = searchLocalProvider;
        this.storeLocalProvider = storeLocalProvider;
        this.cmsLocalProvider = cmsLocalProvider;
        this.linkageLocalProvider = linkageLocalProvider;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves its providers again and returns a new object; nothing is cached
        // between calls.
        switch (this.id) {
            case 0: {
                // All eleven values are fetched before any check, so every provider runs even when
                // an earlier one yields null.
                PreferencesRepository preferencesRepository = (PreferencesRepository) this.accountPreferencesProvider.get();
                CookieStore cookieDataManager = (CookieStore) this.cookieProvider.get();
                ProductCacheDao productCacheDao = (ProductCacheDao) this.productLocalProvider.get();
                BarcodeHistoryStore barcodeHistoryLocal = (BarcodeHistoryStore) this.barcodeReaderProvider.get();
                LocalBasketStore basketLocalDataSource = (LocalBasketStore) this.basketLocalProvider.get();
                CouponLocalStore couponsLocalDataSource = (CouponLocalStore) this.couponLocalProvider.get();
                SearchHistoryLocalDataSource searchHistoryLocalDataSource = (SearchHistoryLocalDataSource) this.searchLocalProvider.get();
                StoreLocalCache storeLocalDataSource = (StoreLocalCache) this.storeLocalProvider.get();
                CmsFileStore cmsFileLocalDataSource = (CmsFileStore) this.cmsLocalProvider.get();
                LinkageResultHolder linkageResultLocal = (LinkageResultHolder) this.linkageLocalProvider.get();
                File cacheDir = (File) this.cacheDirProvider.get();
                // Each check throws for a null value and names the SessionCleanerImpl parameter
                // rather than this class's field, e.g. accountPreferencesProvider is reported as
                // accountPreferencesDataManager.
                Intrinsics.checkNotNullParameter(preferencesRepository, "accountPreferencesDataManager");
                Intrinsics.checkNotNullParameter(cookieDataManager, "cookieDataManager");
                Intrinsics.checkNotNullParameter(productCacheDao, "productLocal");
                Intrinsics.checkNotNullParameter(barcodeHistoryLocal, "barcodeReaderLocal");
                Intrinsics.checkNotNullParameter(basketLocalDataSource, "basketLocal");
                Intrinsics.checkNotNullParameter(couponsLocalDataSource, "couponLocal");
                Intrinsics.checkNotNullParameter(searchHistoryLocalDataSource, "searchLocal");
                Intrinsics.checkNotNullParameter(storeLocalDataSource, "storeLocal");
                Intrinsics.checkNotNullParameter(cmsFileLocalDataSource, "cmsLocal");
                Intrinsics.checkNotNullParameter(linkageResultLocal, "linkageLocal");
                Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
                // Arguments follow the slot order one to one, so the cleaner's constructor order
                // must match the order of the slots.
                return new SessionCleanerImpl(preferencesRepository, cookieDataManager, productCacheDao, barcodeHistoryLocal, basketLocalDataSource, couponsLocalDataSource, searchHistoryLocalDataSource, storeLocalDataSource, cmsFileLocalDataSource, linkageResultLocal, cacheDir);
            }
            // Only id 1 reaches this branch. The presenter receives each slot's value directly, so
            // the slot order must track its constructor order.
            case 1:
                // There are no null checks in this branch, and a provider of the wrong type fails
                // at the cast. The last three slots all feed Scheduler arguments, so swapping
                // those providers silently swaps the schedulers.
                return new ProductListPresenter((ProductListSource) this.accountPreferencesProvider.get(), (StoreSettingsView) this.cookieProvider.get(), (FavoriteListUseCase) this.productLocalProvider.get(), (FilterOptionsCache) this.barcodeReaderProvider.get(), (AnalyticsTracker) this.basketLocalProvider.get(), (AnalyticsTracker3) this.couponLocalProvider.get(), (BelnolixTracker) this.searchLocalProvider.get(), (AppConfigBase) this.storeLocalProvider.get(), (Scheduler) this.cmsLocalProvider.get(), (Scheduler) this.linkageLocalProvider.get(), (Scheduler) this.cacheDirProvider.get());
            // Every id other than 0 and 1 ends here, including out-of-range values, and builds a
            // StoreListUseCaseImpl without null checks.
            default:
                // Same positional reuse as above. Slots one and two must supply Schedulers,
                // slot eight an InventoryRepository, and the last slot AppConfigBase.
                return new StoreListUseCaseImpl((Scheduler) this.accountPreferencesProvider.get(), (Scheduler) this.cookieProvider.get(), (NetworkStateMonitor) this.productLocalProvider.get(), (StoreApi) this.barcodeReaderProvider.get(), (StoreSource) this.basketLocalProvider.get(), (ReactiveSettingsStore) this.couponLocalProvider.get(), (LocationFlowProvider) this.searchLocalProvider.get(), (InventoryRepository) this.storeLocalProvider.get(), (StoreBasketRepository) this.cmsLocalProvider.get(), (RemoteConfigSource) this.linkageLocalProvider.get(), (AppConfigBase) this.cacheDirProvider.get());
        }
    }
}
