/*
 * Builds one of three objects chosen by the kind set at construction: kind 0 a
 * StoreInventoryRepository, kind 1 a BarcodeReaderUseCaseImpl, and any other value a
 * MySizeAssistUseCaseImpl. All three draw on the same six raw providers, read in declaration
 * order, so each slot's required type depends on kind and a mismatch throws ClassCastException
 * from get(). Nothing is cached: each call resolves all six providers again.
 */
package app.factory;

import app.async.DeviceAuthRepository;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.favorite.sync.ProductCacheDao;
import app.favorite.sync.ProductRepository;
import app.preferences.ReactiveSettingsStore;
import app.productdetail.MySizeAssistUseCaseImpl;
import app.remoteconfig.RemoteConfigSource;
import api.client.ModelConverter;
import barcodereader.viewmodel.BarcodeReaderUseCaseImpl;
import bratavio.size.BrataVioRepository;
import inventory.StoreInventoryRepository;
import inventory.StoreStockRepository;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    /**
     * Fixed branch selector: 0 and 1 pick their own cases, while 2, 7 or -1 all fall to the
     * default branch.
     */
    public final int kind;

    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public final Object get() {
        // The locals reverse the fields, so provider6 is firstProvider and provider is
        // sixthProvider; each branch reads from provider6 down to provider.
        int i = this.kind;
        Provider provider = this.sixthProvider;
        Provider provider2 = this.fifthProvider;
        Provider provider3 = this.fourthProvider;
        Provider provider4 = this.thirdProvider;
        Provider provider5 = this.secondProvider;
        Provider provider6 = this.firstProvider;
        switch (i) {
            // Slots for kind 0: first StoreStockRepository, second ProductRepository, third
            // ProductCacheDao, and fourth to sixth the ModelConverters for inventory stores,
            // product store inventory and L2s, in that order.
            case 0:
                StoreStockRepository storeStockRepository = (StoreStockRepository) provider6.get();
                ProductRepository productRepository = (ProductRepository) provider5.get();
                ProductCacheDao productCacheDao = (ProductCacheDao) provider4.get();
                ModelConverter modelConverter = (ModelConverter) provider3.get();
                ModelConverter modelConverter2 = (ModelConverter) provider2.get();
                ModelConverter modelConverter3 = (ModelConverter) provider.get();
                // Only this branch null-checks its inputs, and only after all six have been
                // resolved.
                Intrinsics.checkNotNullParameter(storeStockRepository, "remote");
                Intrinsics.checkNotNullParameter(productRepository, "productRemote");
                Intrinsics.checkNotNullParameter(productCacheDao, "productLocal");
                Intrinsics.checkNotNullParameter(modelConverter, "inventoryStoresMapperV2");
                Intrinsics.checkNotNullParameter(modelConverter2, "productStoreInventoryMapperV2");
                Intrinsics.checkNotNullParameter(modelConverter3, "inventoryL2sMapper");
                return new StoreInventoryRepository<>(storeStockRepository, productRepository, productCacheDao, modelConverter, modelConverter2, modelConverter3);
            // Kind 1 passes its six values to the constructor unchecked and in slot order; only
            // the integer is unboxed first.
            case 1:
                Scheduler scheduler = (Scheduler) provider6.get();
                Scheduler scheduler2 = (Scheduler) provider5.get();
                // The third slot must yield an Integer. Unboxing throws NullPointerException if
                // the provider returns null, and the cast fails for any other type.
                int intValue = ((Integer) provider4.get()).intValue();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider3.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider2.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider.get();
                return new BarcodeReaderUseCaseImpl(scheduler, scheduler2, intValue, networkStateMonitor, deviceAuthRepository, remoteConfigSource);
            default:
                // Default slots: two Schedulers, then NetworkStateMonitor, BrataVioRepository,
                // AppConfigBase and ReactiveSettingsStore, passed to the constructor in the same
                // order.
                Scheduler scheduler3 = (Scheduler) provider6.get();
                Scheduler scheduler4 = (Scheduler) provider5.get();
                NetworkStateMonitor networkStateMonitor2 = (NetworkStateMonitor) provider4.get();
                BrataVioRepository brataVioRepository = (BrataVioRepository) provider3.get();
                AppConfigBase appConfigBase = (AppConfigBase) provider2.get();
                ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) provider.get();
                return new MySizeAssistUseCaseImpl(scheduler3, scheduler4, networkStateMonitor2, brataVioRepository, appConfigBase, reactiveSettingsStore);
        }
    }
}
