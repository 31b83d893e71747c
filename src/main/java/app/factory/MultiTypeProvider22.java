package app.factory;

import app.analytics.AnalyticsTracker3;
import api.client.ModelConverter;
import app.collection.FavoritesApi;
import app.config2.AppConfigBase;
import app.async.DeviceAuthRepository;
import app.collection2.CollectionRepository;
import app.collection2.FavoriteStore;
import app.favorite.sync.ProductCacheDao;
import app.store.selection2.StoreListViewModel;
import app.store.selection2.StoreSettingsView;
import app.flow.StoreListView;

/**
 * Two unrelated objects share this class. Type 0 builds a CollectionRepository, and every other
 * value builds a StoreListViewModel.
 */
public final class MultiTypeProvider22 implements rn.b_2 {
    public final int type;
    public final cq.a_2 firstProvider;
    public final cq.a_2 secondProvider;
    public final cq.a_2 thirdProvider;
    public final cq.a_2 fourthProvider;
    public final cq.a_2 fifthProvider;
    public final cq.a_2 sixthProvider;

    /**
     * The six slots are raw and their meaning depends on type. A mismatched provider fails only in
     * get(), with a ClassCastException.
     */
    public MultiTypeProvider22(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, cq.a_2 provider6, int i2) {
        this.type = i2;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public final Object get() {
        int type = this.type;
        cq.a_2 sixthProvider = this.sixthProvider;
        cq.a_2 fifthProvider = this.fifthProvider;
        cq.a_2 fourthProvider = this.fourthProvider;
        cq.a_2 thirdProvider = this.thirdProvider;
        cq.a_2 secondProvider = this.secondProvider;
        cq.a_2 firstProvider = this.firstProvider;
        switch (type) {
            case 0:
                {
                    FavoritesApi collectionRemote = (FavoritesApi) firstProvider.get();
                    ProductCacheDao productLocal = (ProductCacheDao) secondProvider.get();
                    DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) thirdProvider.get();
                    ModelConverter favoriteProductMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter favoriteAllMapper = (ModelConverter) fifthProvider.get();
                    FavoriteStore favoriteAllLocal = (FavoriteStore) sixthProvider.get();
                    rq.j_2.f(collectionRemote, "collectionRemote");
                    rq.j_2.f(productLocal, "productLocal");
                    rq.j_2.f(devicesDataManager, "devicesDataManager");
                    rq.j_2.f(favoriteProductMapper, "favoriteProductMapper");
                    rq.j_2.f(favoriteAllMapper, "favoriteAllMapper");
                    rq.j_2.f(favoriteAllLocal, "favoriteAllLocal");
                    // Slot-to-argument order is first, fourth, fifth, third, sixth, second.
                    // Reordering the providers changes which mapper lands where.
                    return new CollectionRepository<>(collectionRemote, favoriteProductMapper, favoriteAllMapper, devicesDataManager, favoriteAllLocal, productLocal);
                }
            default:
                {
                    // No rq.j_2.f calls run here. The fifth and sixth slots are both schedulers of
                    // one type, so swapping them raises no error.
                    StoreSettingsView storeSettingsView = (StoreSettingsView) firstProvider.get();
                    StoreListView storeListView = (StoreListView) secondProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) thirdProvider.get();
                    AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) fourthProvider.get();
                    cp.o_2 scheduler = (cp.o_2) fifthProvider.get();
                    cp.o_2 scheduler2 = (cp.o_2) sixthProvider.get();
                    return new StoreListViewModel(storeSettingsView, storeListView, appConfigBase, analyticsTracker, scheduler, scheduler2);
                }
        }
    }
}
