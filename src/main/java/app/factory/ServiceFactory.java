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

/**
 * kind picks what get() builds: 0 gives a StoreInventoryRepository, 1 a BarcodeReaderUseCaseImpl,
 * and any other value a MySizeAssistUseCaseImpl.
 */
public final class ServiceFactory implements rn.b_2 {
    public final cq.a_2 firstProvider;
    public final cq.a_2 secondProvider;
    public final cq.a_2 thirdProvider;
    public final cq.a_2 fourthProvider;
    public final cq.a_2 fifthProvider;
    public final cq.a_2 sixthProvider;
    public final int kind;

    /**
     * The six slots hold different types for each kind. The caller must order them exactly as the
     * matching case reads them, or the casts fail at get() time.
     */
    public ServiceFactory(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, cq.a_2 provider6, int i) {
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
        int i = this.kind;
        // Locals are numbered in reverse: provider6 is firstProvider and provider is
        // sixthProvider.
        cq.a_2 provider = this.sixthProvider;
        cq.a_2 provider2 = this.fifthProvider;
        cq.a_2 provider3 = this.fourthProvider;
        cq.a_2 provider4 = this.thirdProvider;
        cq.a_2 provider5 = this.secondProvider;
        cq.a_2 provider6 = this.firstProvider;
        switch (i) {
            case 0:
                StoreStockRepository storeStockRepository = (StoreStockRepository) provider6.get();
                ProductRepository productRepository = (ProductRepository) provider5.get();
                ProductCacheDao productCacheDao = (ProductCacheDao) provider4.get();
                ModelConverter modelConverter = (ModelConverter) provider3.get();
                ModelConverter modelConverter2 = (ModelConverter) provider2.get();
                ModelConverter modelConverter3 = (ModelConverter) provider.get();
                // All six values are resolved first, then each is labelled with its role before
                // construction. Keep each label beside its value when reordering.
                rq.j_2.f(storeStockRepository, "remote");
                rq.j_2.f(productRepository, "productRemote");
                rq.j_2.f(productCacheDao, "productLocal");
                rq.j_2.f(modelConverter, "inventoryStoresMapperV2");
                rq.j_2.f(modelConverter2, "productStoreInventoryMapperV2");
                rq.j_2.f(modelConverter3, "inventoryL2sMapper");
                return new StoreInventoryRepository<>(storeStockRepository, productRepository, productCacheDao, modelConverter, modelConverter2, modelConverter3);
            case 1:
                cp.o_2 scheduler = (cp.o_2) provider6.get();
                cp.o_2 scheduler2 = (cp.o_2) provider5.get();
                // Slot four must yield an Integer here. A null fails when intValue() unboxes it.
                int intValue = ((Integer) provider4.get()).intValue();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider3.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider2.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider.get();
                return new BarcodeReaderUseCaseImpl(scheduler, scheduler2, intValue, networkStateMonitor, deviceAuthRepository, remoteConfigSource);
            // Any kind other than 0 or 1 lands here, so an unexpected value still builds this use
            // case.
            default:
                cp.o_2 scheduler3 = (cp.o_2) provider6.get();
                cp.o_2 scheduler4 = (cp.o_2) provider5.get();
                NetworkStateMonitor networkStateMonitor2 = (NetworkStateMonitor) provider4.get();
                BrataVioRepository brataVioRepository = (BrataVioRepository) provider3.get();
                AppConfigBase appConfigBase = (AppConfigBase) provider2.get();
                ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) provider.get();
                return new MySizeAssistUseCaseImpl(scheduler3, scheduler4, networkStateMonitor2, brataVioRepository, appConfigBase, reactiveSettingsStore);
        }
    }
}
