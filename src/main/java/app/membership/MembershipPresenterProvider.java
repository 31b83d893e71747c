/*
 * A Dagger Factory that builds a fresh membership use case on each get(). The constructor stores
 * one Provider per dependency, apart from the two schedulers, which come from fixed singleton
 * holders. get() asks each stored provider for a value and passes the values to
 * MembershipUseCaseImpl's constructor in one fixed order. The constructor takes raw Providers and
 * assigns them to typed fields, so a provider's type is not checked until get() uses its value.
 */
package app.membership;

import account.AccountSettingModel;

import account.linkage.AccountRepository;

import app.async.SessionCleaner;

import app.auth.LoginManager;

import app.cms.MemberBusiness;

import app.collection2.ProductRepositoryApi;

import app.config.RemoteConfigModel;

import app.config2.AppConfigBase;

import app.config2.ContextHolder2;

import app.config2.NetworkStateMonitor;

import app.factory.DefaultBpFactory;

import app.factory.IoSchedulerProvider;

import app.favorite.FavoriteAllBusinessModel;

import app.favorite.FavoriteState;

import app.orderstatus.OrderStatusRepository;

import app.preferences.PreferencesRepository;

import app.remoteconfig.RemoteConfigSource;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;
import dagger.internal.Factory;

import membership.MembershipUseCaseImpl;

import orderstatus.OrderStatusPage;

/**
 * Builds a new MembershipUseCaseImpl, the MembershipPresenter, on every get(). Nothing is cached
 * between calls.
 */
public final class MembershipPresenterProvider implements Factory {
    /**
     * Fields are public and final, fixed once the constructor has run. Every get() reads each of
     * them once.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<NetworkStateMonitor> networkStateObserver;
    public final Provider<AccountRepository<MemberBusiness, AccountSettingModel>> accountDataManager;
    public final Provider<PreferencesRepository> accountPreferencesDataManager;
    public final Provider<ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel>> favoritesDataManager;
    public final Provider<SessionCleaner> localDataManager;
    public final Provider<OrderStatusRepository<OrderStatusPage>> orderStatusDataManager;
    public final Provider<ContextHolder2> webViewCacheHelper;
    public final Provider<AppConfigBase> featureFlagsConfiguration;
    public final Provider<LoginManager> paymentHelper;
    public final Provider<RemoteConfigSource<RemoteConfigModel>> remoteConfigDataManager;

    /**
     * The two scheduler sources are fixed singletons, as in ListPresenterProvider: the io one
     * subscribes and the main one observes.
     */
    public MembershipPresenterProvider(Provider networkStateObserver, Provider accountDataManager, Provider accountPreferencesDataManager, Provider favoritesDataManager, Provider localDataManager, Provider orderStatusDataManager, Provider webViewCacheHelper, Provider featureFlagsConfiguration, Provider paymentHelper, Provider remoteConfigDataManager) {
        // These two are not constructor parameters, so every instance of this factory shares the
        // same pair of scheduler sources.
        this.ioScheduler = IoSchedulerProvider.SingletonHolder.INSTANCE;
        this.mainScheduler = DefaultBpFactory.SingletonHolder.INSTANCE;
        this.networkStateObserver = networkStateObserver;
        this.accountDataManager = accountDataManager;
        this.accountPreferencesDataManager = accountPreferencesDataManager;
        this.favoritesDataManager = favoritesDataManager;
        this.localDataManager = localDataManager;
        this.orderStatusDataManager = orderStatusDataManager;
        this.webViewCacheHelper = webViewCacheHelper;
        this.featureFlagsConfiguration = featureFlagsConfiguration;
        this.paymentHelper = paymentHelper;
        this.remoteConfigDataManager = remoteConfigDataManager;
    }

    @Override // Factory
    public final Object get() {
        // The arguments must follow MembershipUseCaseImpl's parameter order. The two Scheduler
        // values have the same type, so swapping them would still compile and quietly reverse
        // where work runs and where it is observed. Whether a dependency is shared between use
        // cases depends only on the provider that supplies it.
        return new MembershipUseCaseImpl(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(), accountDataManager.get(),
                accountPreferencesDataManager.get(), favoritesDataManager.get(), localDataManager.get(), orderStatusDataManager.get(),
                webViewCacheHelper.get(), featureFlagsConfiguration.get(), paymentHelper.get(), remoteConfigDataManager.get());
    }
}
