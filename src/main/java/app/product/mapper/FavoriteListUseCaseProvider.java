package app.product.mapper;

import app.favorite.FavoriteState;
import app.collection2.ProductRepositoryApi;
import app.config2.NetworkStateMonitor;
import app.factory.DefaultBpFactory;
import app.factory.IoSchedulerProvider;
import app.favorite.FavoriteAllBusinessModel;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds a new FavoriteListUseCaseImpl, the FavoriteListUseCase, on every get(). Nothing is
 * cached between calls.
 */
public final class FavoriteListUseCaseProvider implements Factory {
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<NetworkStateMonitor> networkStateObserver;
    public final Provider<ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel>> favoritesDataManager;

    /**
     * The two scheduler sources are fixed singletons, as in MembershipPresenterProvider: the io
     * one subscribes and the main one observes.
     */
    public FavoriteListUseCaseProvider(Provider networkStateObserver, Provider favoritesDataManager) {
        this.ioScheduler = IoSchedulerProvider.SingletonHolder.INSTANCE;
        this.mainScheduler = DefaultBpFactory.SingletonHolder.INSTANCE;
        this.networkStateObserver = networkStateObserver;
        this.favoritesDataManager = favoritesDataManager;
    }

    @Override // Factory
    public final Object get() {
        return new FavoriteListUseCaseImpl(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(), favoritesDataManager.get());
    }
}
