/*
 * Dagger factory class serving three bindings: index chooses what get() builds and decides how the
 * four positional providers are read. Index 0 gives an OrderStatusRepositoryImpl, 1 a
 * CategoryUseCaseImpl, and any other value a StoreListFilterViewModel; each call queries all four
 * providers in order and returns a new object.
 */
package app.factory;

import app.orderstatus.OrderStatusCacheBox;
import app.orderstatus.OrderStatusFetcher;
import app.orderstatus.OrderStatusRepositoryImpl;
import app.async.DeviceAuthRepository;
import api.client.ModelConverter;
import app.config2.NetworkStateMonitor;
import app.callbacks2.CmsDataManager;
import app.gender.CategoryUseCaseImpl;
import app.flow.StoreListView;
import app.config2.AppConfigBase;
import app.flow.StoreListFilterViewModel;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchedUseCaseProvider implements Factory {
    /**
     * Set once; values other than 0 and 1, negative included, all reach the filter view model
     * case.
     */
    public final int index;
    /**
     * Raw Providers cast inside get(), so a slot bound to the wrong type for the index fails with
     * ClassCastException only at that point.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public SwitchedUseCaseProvider(Provider first, Provider second, Provider third, Provider fourth, int index) {
        this.index = index;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Index 0 slots: remote fetcher, local cache box, device auth repository, mapper;
                // only this case null-checks its values.
                OrderStatusFetcher remote = (OrderStatusFetcher) firstProvider.get();
                OrderStatusCacheBox local = (OrderStatusCacheBox) secondProvider.get();
                DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) thirdProvider.get();
                ModelConverter mapper = (ModelConverter) fourthProvider.get();
                Intrinsics.checkNotNullParameter(remote, "remote");
                Intrinsics.checkNotNullParameter(local, "local");
                Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                Intrinsics.checkNotNullParameter(mapper, "mapper");
                return new OrderStatusRepositoryImpl(remote, local, devicesDataManager, mapper);
            case 1:
                // Index 1 slots: worker scheduler, main-thread scheduler, network monitor, CMS
                // data manager; swapping the two schedulers passes both casts unnoticed.
                Scheduler workerScheduler = (Scheduler) firstProvider.get();
                Scheduler mainThreadScheduler = (Scheduler) secondProvider.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                CmsDataManager cmsDataManager = (CmsDataManager) fourthProvider.get();
                return new CategoryUseCaseImpl(workerScheduler, mainThreadScheduler, networkStateMonitor, cmsDataManager);
            default:
                // Default slots: store list view, app config, then worker and main-thread
                // schedulers in third and fourth place.
                StoreListView storeListView = (StoreListView) firstProvider.get();
                AppConfigBase appConfig = (AppConfigBase) secondProvider.get();
                Scheduler workerScheduler2 = (Scheduler) thirdProvider.get();
                Scheduler mainThreadScheduler2 = (Scheduler) fourthProvider.get();
                return new StoreListFilterViewModel(storeListView, appConfig, workerScheduler2, mainThreadScheduler2);
        }
    }
}
