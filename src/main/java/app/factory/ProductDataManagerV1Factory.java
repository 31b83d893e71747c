/*
 * Serves two unrelated object graphs from one factory class, chosen by the caseId given at
 * construction: caseId 0 builds a HomeProductRepository from a product cache, a remote data
 * source, eleven ModelConverters and several stores, and any other value builds a HomePresenter.
 * Both branches reuse the same eighteen raw providers, so the type each slot must supply depends
 * on caseId. The unchecked casts in get() throw ClassCastException when a slot is wired with the
 * wrong type. Every call resolves all eighteen providers afresh.
 */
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
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ProductDataManagerV1Factory implements Factory {
    /**
     * The slots are untyped and read in reverse-numbered locals in get(): slot n becomes local
     * provider(19 - n), so firstProvider is provider18 and fourthProvider is provider15.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;
    public final Provider eleventhProvider;
    public final Provider twelfthProvider;
    public final Provider thirteenthProvider;
    public final Provider fourteenthProvider;
    public final Provider fifteenthProvider;
    public final Provider sixteenthProvider;
    public final Provider seventeenthProvider;
    public final Provider eighteenthProvider;
    /**
     * Fixed branch selector for the factory's lifetime: 0 builds the repository, and any other
     * int, such as 1 or -3, builds the presenter.
     */
    public final int caseId;

    /**
     * Providers are only stored here, not called, so nothing is resolved until get() runs.
     */
    public ProductDataManagerV1Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider18, int i) {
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
        // The locals are numbered in reverse of the fields, with provider as eighteenthProvider
        // and provider18 as firstProvider, so each branch reads the slots in declaration order
        // from provider18 down to provider.
        int i = this.caseId;
        Provider provider = this.eighteenthProvider;
        Provider provider2 = this.seventeenthProvider;
        Provider provider3 = this.sixteenthProvider;
        Provider provider4 = this.fifteenthProvider;
        Provider provider5 = this.fourteenthProvider;
        Provider provider6 = this.thirteenthProvider;
        Provider provider7 = this.twelfthProvider;
        Provider provider8 = this.eleventhProvider;
        Provider provider9 = this.tenthProvider;
        Provider provider10 = this.ninthProvider;
        Provider provider11 = this.eighthProvider;
        Provider provider12 = this.seventhProvider;
        Provider provider13 = this.sixthProvider;
        Provider provider14 = this.fifthProvider;
        Provider provider15 = this.fourthProvider;
        Provider provider16 = this.thirdProvider;
        Provider provider17 = this.secondProvider;
        Provider provider18 = this.firstProvider;
        switch (i) {
            // Slot types for caseId 0: first ProductCacheDao, second ProductRemoteDataSource,
            // third BarcodeHistoryStore, fourth through fourteenth ModelConverters (productMapper
            // to recentlyViewedMapper in that order), fifteenth TaxonomyReaderLocal, sixteenth
            // SharedPreferences, seventeenth CommonPreferences and eighteenth
            // DeviceAuthRepository.
            case 0:
                ProductCacheDao productCacheDao = (ProductCacheDao) provider18.get();
                ProductRemoteDataSource productRemoteDataSource = (ProductRemoteDataSource) provider17.get();
                BarcodeHistoryStore barcodeHistoryStore = (BarcodeHistoryStore) provider16.get();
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
                // These checks run only after all eighteen get() calls, so any work done by
                // earlier providers has already happened. A null then surfaces as an exception
                // naming the Kotlin parameter, for example devicesDataManager for the eighteenth
                // slot.
                Intrinsics.checkNotNullParameter(productCacheDao, "productLocal");
                Intrinsics.checkNotNullParameter(productRemoteDataSource, "productRemote");
                Intrinsics.checkNotNullParameter(barcodeHistoryStore, "barcodeReaderLocal");
                Intrinsics.checkNotNullParameter(modelConverter, "productMapper");
                Intrinsics.checkNotNullParameter(modelConverter2, "productDetailMapper");
                Intrinsics.checkNotNullParameter(modelConverter3, "storeListProductMapper");
                Intrinsics.checkNotNullParameter(modelConverter4, "taxonomyMapper");
                Intrinsics.checkNotNullParameter(modelConverter5, "keywordSuggestionMapper");
                Intrinsics.checkNotNullParameter(modelConverter6, "productCategoryDataMapper");
                Intrinsics.checkNotNullParameter(modelConverter7, "pickupMapper");
                Intrinsics.checkNotNullParameter(modelConverter8, "barcodeHistoryMapper");
                Intrinsics.checkNotNullParameter(modelConverter9, "recommendationMapper");
                Intrinsics.checkNotNullParameter(modelConverter10, "rankingMapper");
                Intrinsics.checkNotNullParameter(modelConverter11, "recentlyViewedMapper");
                Intrinsics.checkNotNullParameter(taxonomyReaderLocal, "localTaxonomyReader");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                Intrinsics.checkNotNullParameter(commonPreferences, "accountPreferences");
                Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
                // Logs at debug level through Timber each time a V1 repository is built, so
                // repeated get() calls show up as repeated log lines.
                Timber.d("Initialized V1 PDM");
                // The argument order differs from the slot order: SharedPreferences goes first,
                // then the barcode store and the eleven mappers, then DeviceAuthRepository and
                // CommonPreferences, and finally the DAO, the remote source and the taxonomy
                // reader.
                return new HomeProductRepository<>(sharedPreferences, barcodeHistoryStore, modelConverter, modelConverter2, modelConverter3, modelConverter4, modelConverter5, modelConverter6, modelConverter7, modelConverter8, modelConverter9, modelConverter10, modelConverter11, deviceAuthRepository, commonPreferences, productCacheDao, productRemoteDataSource, taxonomyReaderLocal);
            // Any caseId other than 0 lands here. Slot types: first and second Scheduler, third
            // NetworkStateMonitor, fourth StoreApi, fifth HomeRepository, sixth
            // SearchHistoryRepository, seventh CmsDataManager, eighth ProductRepositoryApi, ninth
            // StockRepository, tenth ReactiveSettingsStore, eleventh AppConfigBase, twelfth
            // PreferencesRepository, thirteenth DeviceAuthRepository, fourteenth StyleFacade,
            // fifteenth CommonPreferences, sixteenth CookieStore, seventeenth RemoteConfigSource
            // and eighteenth MessageRepository.
            default:
                // The two schedulers differ only by position: the first slot's value becomes the
                // presenter's first Scheduler argument and the second slot's value its second.
                Scheduler scheduler = (Scheduler) provider18.get();
                Scheduler scheduler2 = (Scheduler) provider17.get();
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
                DeviceAuthRepository deviceAuthRepository2 = (DeviceAuthRepository) provider6.get();
                StyleFacade styleFacade = (StyleFacade) provider5.get();
                CommonPreferences commonPreferences2 = (CommonPreferences) provider4.get();
                CookieStore cookieStore = (CookieStore) provider3.get();
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) provider2.get();
                MessageRepository messageRepository = (MessageRepository) provider.get();
                // Unlike case 0, this branch does no null checks, and its arguments reach
                // HomePresenter in exactly the slot order, so a null provider value is passed
                // straight into the constructor.
                return new HomePresenter(scheduler, scheduler2, networkStateMonitor, storeApi, homeRepository, searchHistoryRepository, cmsDataManager, productRepositoryApi, stockRepository, reactiveSettingsStore, appConfigBase, preferencesRepository, deviceAuthRepository2, styleFacade, commonPreferences2, cookieStore, remoteConfigSource, messageRepository);
        }
    }
}
