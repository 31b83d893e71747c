/*
 * Dagger factory whose int type, fixed at construction, chooses between a CollectionRepository
 * (type 0) and a StoreListViewModel (any other value), both built from six positional raw
 * providers. The casts in each branch are the only checks that a slot holds the expected type, and
 * a mismatch throws ClassCastException when get() runs. A new object is built on every call.
 */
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
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeProvider22 implements Factory {
    /**
     * Only 0 has its own branch; 1, 4 or -1 all build a StoreListViewModel.
     */
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * Six providers, then the selector. What each slot must hold depends on the branch the
     * selector picks.
     */
    public MultiTypeProvider22(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i2) {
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
        Provider sixthProvider = this.sixthProvider;
        Provider fifthProvider = this.fifthProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (type) {
            case 0:
                {
                    FavoritesApi collectionRemote = (FavoritesApi) firstProvider.get();
                    ProductCacheDao productLocal = (ProductCacheDao) secondProvider.get();
                    DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) thirdProvider.get();
                    ModelConverter favoriteProductMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter favoriteAllMapper = (ModelConverter) fifthProvider.get();
                    FavoriteStore favoriteAllLocal = (FavoriteStore) sixthProvider.get();
                    // All six slots are read before any check, so every provider runs even when an
                    // earlier value is null.
                    Intrinsics.checkNotNullParameter(collectionRemote, "collectionRemote");
                    Intrinsics.checkNotNullParameter(productLocal, "productLocal");
                    Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                    Intrinsics.checkNotNullParameter(favoriteProductMapper, "favoriteProductMapper");
                    Intrinsics.checkNotNullParameter(favoriteAllMapper, "favoriteAllMapper");
                    Intrinsics.checkNotNullParameter(favoriteAllLocal, "favoriteAllLocal");
                    // Argument order differs from slot order: collectionRemote, the mappers from
                    // slots 4 and 5, devicesDataManager from slot 3, favoriteAllLocal from slot 6,
                    // and productLocal from slot 2 last.
                    return new CollectionRepository<>(collectionRemote, favoriteProductMapper, favoriteAllMapper, devicesDataManager, favoriteAllLocal, productLocal);
                }
            default:
                {
                    // No Intrinsics.checkNotNullParameter calls run here. The fifth and sixth slots are both schedulers of
                    // one type, so swapping them raises no error.
                    StoreSettingsView storeSettingsView = (StoreSettingsView) firstProvider.get();
                    StoreListView storeListView = (StoreListView) secondProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) thirdProvider.get();
                    AnalyticsTracker3 analyticsTracker = (AnalyticsTracker3) fourthProvider.get();
                    Scheduler scheduler = (Scheduler) fifthProvider.get();
                    Scheduler scheduler2 = (Scheduler) sixthProvider.get();
                    // Arguments go to the constructor in slot order, one to six.
                    return new StoreListViewModel(storeSettingsView, storeListView, appConfigBase, analyticsTracker, scheduler, scheduler2);
                }
        }
    }
}
