/*
 * Serves four Dagger bindings from one class: the id fixed at construction picks the branch of
 * get(), which queries all four providers once, casts each result to the type that branch needs
 * and constructs a new object. Nothing is stored between calls, so every get() returns a fresh
 * instance and re-reads every provider.
 */
package app.factory;

import app.analytics.AnalyticsTracker;
import app.analytics.BelnolixTracker;
import app.async.DeviceAuthRepository;
import app.favorite.sync.ProductRepository;
import app.favorite.sync.StyleRepository2;
import app.favorites.CyleZoViewModel;
import app.favorites.FavoriteProductsUseCase;
import productdetail.ProductDetailPresenter;
import app.productdetail.ProductDetailRepository;
import app.favorite.sync.HomeRepository;
import app.config2.NetworkStateMonitor;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import stock.StockLocalSource;
import stock.StockRemoteSource;
import stock.StockRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of four objects chosen by id: 0 StockRepositoryImpl, 1 StyleRepository2, 2
 * CyleZoViewModel, anything else ProductDetailPresenter. The four slots change type
 * with id.
 */
public final class MultiFeatureProvider implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    /**
     * Set once in the constructor; every value other than 0, 1 and 2 lands in the
     * ProductDetailPresenter branch.
     */
    public final int id;

    /**
     * Parameter names fit only the stock use; for each id the four positions must hold whatever
     * that branch of get() casts them to.
     */
    public MultiFeatureProvider(Provider stockRemote, Provider stockLocal, Provider stockMapper, Provider settingsRepository, int i) {
        this.id = i;
        this.firstProvider = stockRemote;
        this.secondProvider = stockLocal;
        this.thirdProvider = stockMapper;
        this.fourthProvider = settingsRepository;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // If the providers were wired for a different id, the first cast fails here with
                // ClassCastException.
                StockRemoteSource remote = (StockRemoteSource) this.firstProvider.get();
                StockLocalSource local = (StockLocalSource) this.secondProvider.get();
                api.client.ModelConverter mappingMapper = (api.client.ModelConverter) this.thirdProvider.get();
                DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) this.fourthProvider.get();
                // All four lookups run first; each check then throws, with the quoted name in its
                // message, when its value is null, so a null stops before the repository is built.
                Intrinsics.checkNotNullParameter(remote, "remote");
                Intrinsics.checkNotNullParameter(local, "local");
                Intrinsics.checkNotNullParameter(mappingMapper, "mappingMapper");
                Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                return new StockRepositoryImpl<>(remote, local, mappingMapper, devicesDataManager);
            case 1:
                ProductRepository remote2 = (ProductRepository) this.firstProvider.get();
                api.client.ModelConverter productStyleBookMapper = (api.client.ModelConverter) this.secondProvider.get();
                api.client.ModelConverter productRenleRiaMapper = (api.client.ModelConverter) this.thirdProvider.get();
                api.client.ModelConverter homeStylingMapper = (api.client.ModelConverter) this.fourthProvider.get();
                // The labels are constructor parameter names, so a null first slot is reported as
                // remote, not remote2.
                Intrinsics.checkNotNullParameter(remote2, "remote");
                Intrinsics.checkNotNullParameter(productStyleBookMapper, "productStyleBookMapper");
                Intrinsics.checkNotNullParameter(productRenleRiaMapper, "productRenleRiaMapper");
                Intrinsics.checkNotNullParameter(homeStylingMapper, "homeStylingMapper");
                // Arguments go in slot order: the first slot's ProductRepository, then the mappers
                // from slots two to four.
                return new StyleRepository2<>(remote2, productStyleBookMapper, productRenleRiaMapper, homeStylingMapper);
            case 2:
                // The view model receives the four slots in order: favorites use case, detail
                // repository, then the two trackers.
                FavoriteProductsUseCase favoritesUseCase = (FavoriteProductsUseCase) this.firstProvider.get();
                ProductDetailRepository repository = (ProductDetailRepository) this.secondProvider.get();
                // The third slot must supply an AnalyticsTracker and the fourth a BelnolixTracker;
                // no checks run in this branch.
                AnalyticsTracker storeLocal = (AnalyticsTracker) this.thirdProvider.get();
                BelnolixTracker analyticsTracker = (BelnolixTracker) this.fourthProvider.get();
                return new CyleZoViewModel(favoritesUseCase, repository, storeLocal, analyticsTracker);
            default:
                // No null checks here; the two Schedulers come from separate slots, so which one
                // the presenter gets first depends only on wiring order.
                Scheduler appScheduler = (Scheduler) this.firstProvider.get();
                Scheduler appScheduler2 = (Scheduler) this.secondProvider.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) this.thirdProvider.get();
                HomeRepository searchInStoreUseCase = (HomeRepository) this.fourthProvider.get();
                // The fourth slot is read as a HomeRepository and passed as the last argument.
                ProductDetailPresenter productDetailPresenter = new ProductDetailPresenter(appScheduler, appScheduler2, networkStateMonitor, searchInStoreUseCase);
                return productDetailPresenter;
        }
    }
}
