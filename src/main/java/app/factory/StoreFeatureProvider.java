/*
 * One Dagger factory serving three bindings chosen by the id fixed at construction: 0 builds a
 * SearchRepository2, 1 a SearchViewModel, any other value a ProductDataProviderImpl. Each get()
 * reads all twelve providers in slot order, casts each value to the type the chosen branch needs
 * and returns a new object, so nothing is cached between calls. The constructor's parameter names
 * do not describe these types; the casts in get() define what each slot must supply.
 */
package app.factory;

import app.async.DeviceAuthRepository;
import app.favorite.sync.ProductCacheDao;
import app.favorite.sync.ProductRepository;
import app.collection2.ProductRepositoryApi;
import app.callbacks2.CmsDataManager;
import app.callbacks2.CmsDataSource;
import app.config2.NetworkStateMonitor;
import app.favorite.sync.HomeRepository;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker2;
import app.analytics.AnalyticsTracker3;
import app.analytics.BelnolixTracker;
import app.product.mapper.FavoriteListUseCase;
import app.product2.FilterOptionsCache;
import app.product2.ProductDataProviderImpl;
import app.product2.SearchViewModel;
import app.remoteconfig.RemoteConfigSource;
import app.search2.SearchRepository2;
import app.search2.StoreApi;
import app.search2.StoreApi2;
import app.searchhistory.SearchHistoryRepository;
import app.store.selection2.StoreSettingsView;
import app.store4.StoreLocalCache;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import stock.StockRepository;
import storeselection.StoreSelectionStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreFeatureProvider implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;
    public final Provider eleventhProvider;
    public final Provider twelfthProvider;
    /**
     * Fixed at construction; every value other than 0 and 1 reaches the ProductDataProviderImpl
     * branch.
     */
    public final int id;

    /**
     * Stores the providers as slots one to twelve in argument order; none is invoked until get().
     */
    public StoreFeatureProvider(Provider productRemote, Provider storeRemote, Provider authLocal,
                                Provider productCacheMapper, Provider stringProvider, Provider messageContentMapper,
                                Provider messageMapper, Provider messageSenderMapper, Provider messageReceiverMapper,
                                Provider notificationMapper, Provider scheduler, Provider scanProductModelMapper,
                                int i) {
        this.id = i;
        this.firstProvider = productRemote;
        this.secondProvider = storeRemote;
        this.thirdProvider = authLocal;
        this.fourthProvider = productCacheMapper;
        this.fifthProvider = stringProvider;
        this.sixthProvider = messageContentMapper;
        this.seventhProvider = messageMapper;
        this.eighthProvider = messageSenderMapper;
        this.ninthProvider = messageReceiverMapper;
        this.tenthProvider = notificationMapper;
        this.eleventhProvider = scheduler;
        this.twelfthProvider = scanProductModelMapper;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // If the providers were wired for another id, the first mismatched cast fails here
                // with ClassCastException.
                ProductRepository productRemote = (ProductRepository) this.firstProvider.get();
                StoreApi2 storeRemote = (StoreApi2) this.secondProvider.get();
                ProductCacheDao productLocal = (ProductCacheDao) this.thirdProvider.get();
                // Slot four, named productCacheMapper in the constructor, is read here as a
                // StoreLocalCache; go by these casts when wiring.
                StoreLocalCache storeLocal = (StoreLocalCache) this.fourthProvider.get();
                StoreSelectionStorage storeSelectionLocal = (StoreSelectionStorage) this.fifthProvider.get();
                api.client.ModelConverter searchProductMapper = (api.client.ModelConverter) this.sixthProvider.get();
                api.client.ModelConverter searchStoreMapper = (api.client.ModelConverter) this.seventhProvider.get();
                api.client.ModelConverter recommendedStoreMapper = (api.client.ModelConverter) this.eighthProvider.get();
                api.client.ModelConverter storeListMapper = (api.client.ModelConverter) this.ninthProvider.get();
                api.client.ModelConverter storeStockDetailListMapper = (api.client.ModelConverter) this.tenthProvider.get();
                // Slot eleven, named scheduler in the constructor, is read here as a
                // DeviceAuthRepository.
                DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) this.eleventhProvider.get();
                api.client.ModelConverter storeProductsRankingMapper = (api.client.ModelConverter) this.twelfthProvider.get();
                // Checks follow all twelve lookups, so every provider is queried even when an
                // earlier value is null; the labels are the repository's parameter names, so
                // storeRemote is reported as remote.
                Intrinsics.checkNotNullParameter(productRemote, "productRemote");
                Intrinsics.checkNotNullParameter(storeRemote, "remote");
                Intrinsics.checkNotNullParameter(productLocal, "productLocal");
                Intrinsics.checkNotNullParameter(storeLocal, "storeLocal");
                Intrinsics.checkNotNullParameter(storeSelectionLocal, "storeSelectionLocal");
                Intrinsics.checkNotNullParameter(searchProductMapper, "searchProductMapper");
                Intrinsics.checkNotNullParameter(searchStoreMapper, "searchStoreMapper");
                Intrinsics.checkNotNullParameter(recommendedStoreMapper, "recommendedStoreMapper");
                Intrinsics.checkNotNullParameter(storeListMapper, "storeListMapper");
                Intrinsics.checkNotNullParameter(storeStockDetailListMapper, "storeStockDetailListMapper");
                Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                Intrinsics.checkNotNullParameter(storeProductsRankingMapper, "storeProductsRankingMapper");
                // Arguments go to SearchRepository2 in exactly the slot order.
                return new SearchRepository2<>(productRemote, storeRemote, productLocal, storeLocal,
                        storeSelectionLocal, searchProductMapper, searchStoreMapper, recommendedStoreMapper,
                        storeListMapper, storeStockDetailListMapper, devicesDataManager, storeProductsRankingMapper);
            case 1:

                // This branch runs no null checks, and the first slot is read as
                // app.product2.ProductRepository, a different type from the ProductRepository cast
                // in case 0.
                app.product2.ProductRepository productRepository = (app.product2.ProductRepository) this.firstProvider.get();
                StoreSettingsView storeSettingsView = (StoreSettingsView) this.secondProvider.get();

                FavoriteListUseCase favoriteListUseCase = (FavoriteListUseCase) this.thirdProvider.get();
                FilterOptionsCache filterOptionsCache = (FilterOptionsCache) this.fourthProvider.get();

                // Slots five to eight each supply a different tracker type; a wiring mismatch
                // shows up as ClassCastException at the cast.
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.fifthProvider.get();
                AnalyticsTracker3 connectUseCase = (AnalyticsTracker3) this.sixthProvider.get();
                AnalyticsTracker2 cloudMessagingTracker = (AnalyticsTracker2) this.seventhProvider.get();
                BelnolixTracker tracker = (BelnolixTracker) this.eighthProvider.get();
                app.config2.AppConfigBase configurationApi = (app.config2.AppConfigBase) this.ninthProvider.get();
                // Slots ten to twelve each supply a Scheduler and go to the view model in slot
                // order, so swapping their bindings swaps their roles.
                Scheduler appScheduler = (Scheduler) this.tenthProvider.get();
                Scheduler appScheduler2 = (Scheduler) this.eleventhProvider.get();
                Scheduler appScheduler3 = (Scheduler) this.twelfthProvider.get();
                // All twelve values reach the constructor in slot order.
                return new SearchViewModel(productRepository, storeSettingsView, favoriteListUseCase, filterOptionsCache, analyticsTracker, connectUseCase, cloudMessagingTracker, tracker, configurationApi, appScheduler, appScheduler2, appScheduler3);
            default:
                // The Schedulers from slots one and two become the last two constructor arguments;
                // this branch also runs no null checks.
                Scheduler appScheduler4 = (Scheduler) this.firstProvider.get();
                Scheduler appScheduler5 = (Scheduler) this.secondProvider.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) this.thirdProvider.get();
                StoreApi storeApi = (StoreApi) this.fourthProvider.get();
                SearchHistoryRepository searchHistoryProvider = (SearchHistoryRepository) this.fifthProvider.get();
                ProductRepositoryApi cacheProvider = (ProductRepositoryApi) this.sixthProvider.get();
                StockRepository stockRepository = (StockRepository) this.seventhProvider.get();
                RemoteConfigSource remoteConfigProvider = (RemoteConfigSource) this.eighthProvider.get();
                CmsDataSource configProvider = (CmsDataSource) this.ninthProvider.get();
                AnalyticsTracker2 tracker2 = (AnalyticsTracker2) this.tenthProvider.get();
                HomeRepository searchInStoreUseCase = (HomeRepository) this.eleventhProvider.get();
                CmsDataManager cmsDataManager = ((CmsDataManager) this.twelfthProvider.get());
                // Arguments follow a different order from the reads: slot 12 first, then 9, 6, 5,
                // 7, 11, 8, 4, 10, 3, 1 and 2.
                return new ProductDataProviderImpl(cmsDataManager, configProvider, cacheProvider, searchHistoryProvider,
                        stockRepository, searchInStoreUseCase, remoteConfigProvider, storeApi, tracker2,
                        networkStateMonitor, appScheduler4, appScheduler5);

        }
    }
}
