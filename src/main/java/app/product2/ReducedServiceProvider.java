/*
 * Builds ProductRecommendationViewModel as a Dagger Factory. It matches PrimaryServiceProvider
 * field for field, except that its first provider yields a ProductSearchSource instead of a
 * ProductRepository and a different object is built. The eight providers come from the caller and
 * the three Scheduler providers from static holders. get() queries all eleven once per call to
 * construct a new view model.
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

public final class ReducedServiceProvider implements Factory {
    public final Provider<ProductSearchSource> sessionProvider;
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
     * Nothing checks the raw parameters: each must yield the type of the matching field, or get()
     * throws ClassCastException when it passes that value on.
     */
    public ReducedServiceProvider(Provider sessionProvider,
                               Provider profileProvider,
                               Provider cartProvider,
                               Provider accountProvider,
                               Provider wishlistProvider,
                               Provider addressProvider,
                               Provider paymentProvider,
                               Provider settingsProvider) {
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
        // Scheduler slots are filled default, io, computation. They share one type, so reordering
        // these three assignments would still compile and would change which scheduler lands in
        // each of the view model's last three parameters.
        this.repositoryProvider = defaultBpFactory;
        this.networkProvider = ioSchedulerProvider;
        this.storageProvider = computationSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Argument order mirrors the field declarations, so the view model's constructor must list
        // its parameters in that same order.
        return new ProductRecommendationViewModel(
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
