package app.factory;

import android.content.SharedPreferences;
import api.client.ModelConverter;
import app.async.DeviceAuthRepository;
import app.callbacks2.CmsDataManager;
import app.collection2.ProductRepositoryApi;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import app.favorite.sync.HomeProductRepository;
import app.favorite.sync.HomeRepository;
import app.favorite.sync.ProductCacheDao;
import app.favorite.sync.ProductRemoteDataSource;
import app.favorite.sync.StyleFacade;
import app.history.BarcodeHistoryStore;
import app.home.HomePresenter;
import app.message.MessageRepository;
import app.preferences.CommonPreferences;
import app.preferences.PreferencesRepository;
import app.preferences.ReactiveSettingsStore;
import app.remoteconfig.RemoteConfigSource;
import app.search2.StoreApi;
import app.searchhistory.SearchHistoryRepository;
import com.quamenix.data.product.entity.TaxonomyReaderLocal;
import stock.StockRepository;

/**
 * Two products: caseId 0 builds a HomeProductRepository, and any other value builds a
 * HomePresenter. Both read all eighteen slots, with different types in each case.
 */
public final class ProductDataManagerV1Factory implements rn.b_2 {
    public final cq.a_2 firstProvider;
    public final cq.a_2 secondProvider;
    public final cq.a_2 thirdProvider;
    public final cq.a_2 fourthProvider;
    public final cq.a_2 fifthProvider;
    public final cq.a_2 sixthProvider;
    public final cq.a_2 seventhProvider;
    public final cq.a_2 eighthProvider;
    public final cq.a_2 ninthProvider;
    public final cq.a_2 tenthProvider;
    public final cq.a_2 eleventhProvider;
    public final cq.a_2 twelfthProvider;
    public final cq.a_2 thirteenthProvider;
    public final cq.a_2 fourteenthProvider;
    public final cq.a_2 fifteenthProvider;
    public final cq.a_2 sixteenthProvider;
    public final cq.a_2 seventeenthProvider;
    public final cq.a_2 eighteenthProvider;
    public final int caseId;

    /**
     * Callers must order the eighteen providers to match the case they select. A mismatch fails
     * with ClassCastException only when get() runs.
     */
    public ProductDataManagerV1Factory(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, cq.a_2 provider6, cq.a_2 provider7, cq.a_2 provider8, cq.a_2 provider9, cq.a_2 provider10, cq.a_2 provider11, cq.a_2 provider12, cq.a_2 provider13, cq.a_2 provider14, cq.a_2 provider15, cq.a_2 provider16, cq.a_2 provider17, cq.a_2 provider18, int i) {
        this.caseId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
        this.eleventhProvider = provider11;
        this.twelfthProvider = provider12;
        this.thirteenthProvider = provider13;
        this.fourteenthProvider = provider14;
        this.fifteenthProvider = provider15;
        this.sixteenthProvider = provider16;
        this.seventeenthProvider = provider17;
        this.eighteenthProvider = provider18;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        // Locals run in reverse: provider18 is firstProvider and provider is eighteenthProvider,
        // so provider18.get() reads the first constructor argument.
        cq.a_2 provider = this.eighteenthProvider;
        cq.a_2 provider2 = this.seventeenthProvider;
        cq.a_2 provider3 = this.sixteenthProvider;
        cq.a_2 provider4 = this.fifteenthProvider;
        cq.a_2 provider5 = this.fourteenthProvider;
        cq.a_2 provider6 = this.thirteenthProvider;
        cq.a_2 provider7 = this.twelfthProvider;
        cq.a_2 provider8 = this.eleventhProvider;
        cq.a_2 provider9 = this.tenthProvider;
        cq.a_2 provider10 = this.ninthProvider;
        cq.a_2 provider11 = this.eighthProvider;
        cq.a_2 provider12 = this.seventhProvider;
        cq.a_2 provider13 = this.sixthProvider;
        cq.a_2 provider14 = this.fifthProvider;
        cq.a_2 provider15 = this.fourthProvider;
        cq.a_2 provider16 = this.thirdProvider;
        cq.a_2 provider17 = this.secondProvider;
        cq.a_2 provider18 = this.firstProvider;
        switch (i) {
            case 0:
                // Values are read from the first slot to the last. The constructor below takes
                // them in a different order.
                ProductCacheDao productCacheDao = (ProductCacheDao) provider18.get();
                ProductRemoteDataSource productRemoteDataSource = (ProductRemoteDataSource) provider17.get();
                BarcodeHistoryStore barcodeHistoryStore = (BarcodeHistoryStore) provider16.get();
                // Eleven ModelConverter slots share one type. Swapping two of them compiles and
                // runs but hands a mapper to the wrong role, and only the labels below tell them
                // apart.
                ModelConverter modelConverter = (ModelConverter) provider15.get();
                ModelConverter modelConverter2 = (ModelConverter) provider14.get();
                ModelConverter modelConverter3 = (ModelConverter) provider13.get();
                ModelConverter modelConverter4 = (ModelConverter) provider12.get();
                ModelConverter modelConverter5 = (ModelConverter) provider11.get();
                ModelConverter modelConverter6 = (ModelConverter) provider10.get();
                ModelConverter modelConverter7 = (ModelConverter) provider9.get();
                ModelConverter modelConverter8 = (ModelConverter) provider8.get();
                ModelConverter modelConverter9 = (ModelConverter) provider7.get();
                ModelConverter modelConverter10 = (ModelConverter) provider6.get();
                ModelConverter modelConverter11 = (ModelConverter) provider5.get();
                TaxonomyReaderLocal taxonomyReaderLocal = (TaxonomyReaderLocal) provider4.get();
                SharedPreferences sharedPreferences = (SharedPreferences) provider3.get();
                CommonPreferences commonPreferences = (CommonPreferences) provider2.get();
                DeviceAuthRepository deviceAuthRepository = (DeviceAuthRepository) provider.get();
                // Each value is paired with its role label, in read order, before anything is
                // constructed.
                rq.j_2.f(productCacheDao, "productLocal");
                rq.j_2.f(productRemoteDataSource, "productRemote");
                rq.j_2.f(barcodeHistoryStore, "barcodeReaderLocal");
                rq.j_2.f(modelConverter, "productMapper");
                rq.j_2.f(modelConverter2, "productDetailMapper");
                rq.j_2.f(modelConverter3, "storeListProductMapper");
                rq.j_2.f(modelConverter4, "taxonomyMapper");
                rq.j_2.f(modelConverter5, "keywordSuggestionMapper");
                rq.j_2.f(modelConverter6, "productCategoryDataMapper");
                rq.j_2.f(modelConverter7, "pickupMapper");
                rq.j_2.f(modelConverter8, "barcodeHistoryMapper");
                rq.j_2.f(modelConverter9, "recommendationMapper");
                rq.j_2.f(modelConverter10, "rankingMapper");
                rq.j_2.f(modelConverter11, "recentlyViewedMapper");
                rq.j_2.f(taxonomyReaderLocal, "localTaxonomyReader");
                rq.j_2.f(sharedPreferences, "sharedPreferences");
                rq.j_2.f(commonPreferences, "accountPreferences");
                rq.j_2.f(deviceAuthRepository, "devicesDataManager");
                // This fixed message is passed on every case-0 call, before the repository is
                // built.
                hs.a_2.a.a("Initialized V1 PDM");
                // Argument order: SharedPreferences first, then the barcode store and the eleven
                // mappers in slot order, then device auth, account preferences, the local and
                // remote product sources, and the taxonomy reader last.
                return new HomeProductRepository<>(sharedPreferences, barcodeHistoryStore, modelConverter, modelConverter2, modelConverter3, modelConverter4, modelConverter5, modelConverter6, modelConverter7, modelConverter8, modelConverter9, modelConverter10, modelConverter11, deviceAuthRepository, commonPreferences, productCacheDao, productRemoteDataSource, taxonomyReaderLocal);
            // Reached for any caseId other than 0.
            default:
                // Here all eighteen slots are read and passed to the constructor in the same
                // order, unlike case 0.
                cp.o_2 scheduler = (cp.o_2) provider18.get();
                cp.o_2 scheduler2 = (cp.o_2) provider17.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider16.get();
                StoreApi storeApi = (StoreApi) provider15.get();
                HomeRepository homeRepository = (HomeRepository) provider14.get();
                SearchHistoryRepository searchHistoryRepository = (SearchHistoryRepository) provider13.get();
                CmsDataManager cmsDataManager = (CmsDataManager) provider12.get();
                ProductRepositoryApi productRepositoryApi = (ProductRepositoryApi) provider11.get();
                StockRepository stockRepository = (StockRepository) provider10.get();
                ReactiveSettingsStore reactiveSettingsStore = (ReactiveSettingsStore) provider9.get();
                AppConfigBase appConfigBase = (AppConfigBase) provider8.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) provider7.get();
                // DeviceAuthRepository comes from slot thirteen here but from slot eighteen in
                // case 0.
                DeviceAuthRepository deviceAuthRepository2 = (DeviceAuthRepository) provider6.get();
                StyleFacade styleFacade = (StyleFacade) provider5.get();
                CommonPreferences commonPreferences2 = (CommonPreferences) provider4.get();
                CookieStore cookieStore = (CookieStore) provider3.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider2.get();
                MessageRepository messageRepository = (MessageRepository) provider.get();
                return new HomePresenter(scheduler, scheduler2, networkStateMonitor, storeApi, homeRepository, searchHistoryRepository, cmsDataManager, productRepositoryApi, stockRepository, reactiveSettingsStore, appConfigBase, preferencesRepository, deviceAuthRepository2, styleFacade, commonPreferences2, cookieStore, remoteConfigSource, messageRepository);
        }
    }
}
