/*
 * Builds ProductListViewModel as a Dagger Factory from eight caller-supplied providers plus three
 * Scheduler providers fixed from static holders. get() queries all eleven providers once per call,
 * in field order, and passes their values straight to a new view model, so each call yields a
 * distinct instance.
 */
package app.product2;

import javax.inject.Provider;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.analytics.BelnolixTracker;
import app.product.mapper.FavoriteListUseCase;
import app.factory.ComputationSchedulerProvider;
import app.factory.DefaultBpFactory;
import app.factory.IoSchedulerProvider;
import app.store.selection2.StoreSettingsView;
import app.config2.AppConfigBase;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;

public final class PrimaryServiceProvider implements Factory {
    public final Provider<ProductRepository> sessionProvider;
    public final Provider<StoreSettingsView> profileProvider;
    public final Provider<FavoriteListUseCase> cartProvider;
    public final Provider<FilterOptionsCache> accountProvider;
    public final Provider<AnalyticsTracker> wishlistProvider;
    public final Provider<AnalyticsTracker3> addressProvider;
    public final Provider<BelnolixTracker> paymentProvider;
    public final Provider<AppConfigBase> settingsProvider;
    public final Provider<Scheduler> repositoryProvider;
    public final Provider<Scheduler> networkProvider;
    public final Provider<Scheduler> storageProvider;

    /**
     * Raw Provider parameters mean a provider in the wrong position is stored unchecked and only
     * surfaces as a ClassCastException in get(). The expected order is session, profile, cart,
     * account, wishlist, address, payment, settings.
     */
    public PrimaryServiceProvider(Provider sessionProvider,
                               Provider profileProvider,
                               Provider cartProvider,
                               Provider accountProvider,
                               Provider wishlistProvider,
                               Provider addressProvider,
                               Provider paymentProvider,
                               Provider settingsProvider) {
        // All three scheduler sources are shared static instances, so callers cannot swap them and
        // every factory built from this class uses the same ones.
        DefaultBpFactory defaultBpFactory = DefaultBpFactory.InstanceHolder.instance;
        IoSchedulerProvider ioSchedulerProvider = IoSchedulerProvider.InstanceHolder.instance;
        ComputationSchedulerProvider computationSchedulerProvider = ComputationSchedulerProvider.InstanceHolder.instance;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.cartProvider = cartProvider;
        this.accountProvider = accountProvider;
        this.wishlistProvider = wishlistProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
        this.settingsProvider = settingsProvider;
        // The resulting scheduler order, default then io then computation, is the same one
        // ReducedServiceProvider passes to its view model.
        this.repositoryProvider = defaultBpFactory;
        this.networkProvider = ioSchedulerProvider;
        this.storageProvider = computationSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the view model constructor. The last three values share the
        // type Scheduler, so the compiler does not catch a swap among them.
        return new ProductListViewModel(
                sessionProvider.get(),
                profileProvider.get(),
                cartProvider.get(),
                accountProvider.get(),
                wishlistProvider.get(),
                addressProvider.get(),
                paymentProvider.get(),
                settingsProvider.get(),
                repositoryProvider.get(),
                networkProvider.get(),
                storageProvider.get());
    }
}
