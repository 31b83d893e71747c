/*
 * One Dagger factory class serves three bindings: index picks what get() builds, and the five
 * stored providers are read by position, so their meaning depends on index. Index 0 yields a
 * StoreRepositoryImpl, 1 an IxtaVoUseCaseImpl, and any other value an AccountsUseCaseImpl. Each
 * get() calls all five providers once, first to fifth, then builds a new object.
 */
package app.factory;

import app.store4.StoreRemoteSource;
import app.store4.StoreLocalCache;
import app.store4.StoreRepositoryImpl;
import api.client.ModelConverter;
import app.async.DeviceAuthRepository;
import io.reactivex.rxjava3.core.Scheduler;
import app.config2.NetworkStateMonitor;
import app.iq2.IqConfigRepository;
import app.preferences.ReactiveSettingsStore;
import app.ixtavo.IxtaVoUseCaseImpl;
import app.orderstatus.OrderStatusRepository;
import account.linkage.AccountRepository;
import app.accounts.AccountsUseCaseImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchedRepositoryProvider implements Factory {
    /**
     * Fixed at construction; 0 and 1 pick their own cases and every other value, negative
     * included, reaches the accounts use case.
     */
    public final int index;
    /**
     * Raw Providers whose values are cast in get(); a provider wired in the wrong slot for the
     * chosen index throws ClassCastException there.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public SwitchedRepositoryProvider(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int index) {
        this.index = index;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Index 0 slots: remote source, local cache, area mapper, detail mapper, device
                // auth repository.
                StoreRemoteSource remote = (StoreRemoteSource) firstProvider.get();
                StoreLocalCache local = (StoreLocalCache) secondProvider.get();
                ModelConverter storeAreaMapper = (ModelConverter) thirdProvider.get();
                // Both mappers share the ModelConverter type, so swapping the third and fourth
                // providers passes every cast and silently exchanges them.
                ModelConverter storeDetailMapper = (ModelConverter) fourthProvider.get();
                DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) fifthProvider.get();
                // Only this branch null-checks its values, each check naming the constructor
                // parameter.
                Intrinsics.checkNotNullParameter(remote, "remote");
                Intrinsics.checkNotNullParameter(local, "local");
                Intrinsics.checkNotNullParameter(storeAreaMapper, "storeAreaMapper");
                Intrinsics.checkNotNullParameter(storeDetailMapper, "storeDetailMapper");
                Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                return new StoreRepositoryImpl(remote, local, storeAreaMapper, storeDetailMapper, devicesDataManager);
            case 1:
                // Index 1 slots: worker scheduler, main-thread scheduler, network monitor,
                // IqConfigRepository, settings store; the two Scheduler slots can be swapped
                // without any cast failing.
                Scheduler workerScheduler = (Scheduler) firstProvider.get();
                Scheduler mainThreadScheduler = (Scheduler) secondProvider.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) thirdProvider.get();
                IqConfigRepository iqConfigRepository = (IqConfigRepository) fourthProvider.get();
                ReactiveSettingsStore settingsStore = (ReactiveSettingsStore) fifthProvider.get();
                return new IxtaVoUseCaseImpl(workerScheduler, mainThreadScheduler, networkStateMonitor, iqConfigRepository, settingsStore);
            default:
                // Default slots: order status repository, account repository, worker scheduler,
                // main-thread scheduler, network monitor; the schedulers sit third and fourth
                // here, not first and second.
                OrderStatusRepository orderStatusRepository = (OrderStatusRepository) firstProvider.get();
                AccountRepository accountRepository = (AccountRepository) secondProvider.get();
                Scheduler workerScheduler2 = (Scheduler) thirdProvider.get();
                Scheduler mainThreadScheduler2 = (Scheduler) fourthProvider.get();
                NetworkStateMonitor networkStateMonitor2 = (NetworkStateMonitor) fifthProvider.get();
                return new AccountsUseCaseImpl(orderStatusRepository, accountRepository, workerScheduler2, mainThreadScheduler2, networkStateMonitor2);
        }
    }
}
