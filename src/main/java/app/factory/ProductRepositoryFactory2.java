/*
 * Assembles a HomeProductRepository2 from twenty-six injected dependencies: local and remote
 * product stores, barcode, store-mode and store-selection storage, fifteen model converters, a
 * taxonomy reader, and several preference and device-auth sources. get resolves every provider
 * once, null-checks each result, logs a debug line and passes the values by position to the
 * repository constructor. The factory keeps only its providers, so every get call asks each
 * provider again and produces a new repository. The final call is positional, so its argument
 * order has to match the repository's constructor.
 */
package app.factory;

import android.content.SharedPreferences;

import api.client.ModelConverter;
import app.async.DeviceAuthRepository;
import app.banner.ProductListBusinessModel;
import app.favorite.sync.HomeProductRepository2;
import app.favorite.sync.ProductCacheDao;
import app.favorite.sync.ProductRepository;
import app.history.BarcodeHistoryStore;
import app.preferences.AccountPreferences;
import app.preferences.SettingsStore;
import app.product.CollectionProductBusinessModel;
import app.product.NextProductBusinessModel;
import app.product.PdpBannerBusinessModel;
import app.product.ProductBusinessModel;
import app.product.ProductPickup2;
import productdetail.ProductDetailBusinessModel;
import app.storemode.StoreModeBusinessModel;
import storeselection.StoreSelectionStorage;
import barcodereader.model.BarcodeReaderBusinessModel;
import com.quamenix.data.barcodereader.entity.BarcodeHistory;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.personalcheckout.entity.ScanProduct;
import com.quamenix.data.product.entity.KeywordSuggestionResult;
import com.quamenix.data.product.entity.ProductDetailResult;
import com.quamenix.data.product.entity.ProductRecommendationResult;
import com.quamenix.data.product.entity.ProductResult;
import com.quamenix.data.product.entity.ProductResultSpa;
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem;
import com.quamenix.data.product.entity.ProductTaxonomyItem;
import com.quamenix.data.product.entity.ProductTaxonomyResult;
import com.quamenix.data.product.entity.TaxonomyReaderLocal;
import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductPreferences;
import dagger.internal.Factory;
import data.personalcheckout.StoreModeRepository;
import filter.FilterRequest;
import filter.SuggestionList;
import filter.Taxonomy;
import javax.inject.Provider;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import store.model.StoreListProduct;

public final class ProductRepositoryFactory2 implements Factory {
    /**
     * Fields are declared alphabetically, while the constructor and get use a different order, so
     * when editing either one, match entries by name and not by position.
     */
    public final Provider<AccountPreferences> accountPreferences;
    public final Provider<ModelConverter<BarcodeReaderBusinessModel, BarcodeHistory>> barcodeHistoryMapper;
    public final Provider<BarcodeHistoryStore> barcodeReaderLocal;
    public final Provider<ModelConverter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>>> collectionModelMapper;
    public final Provider<SettingsStore> commonPreferences;
    public final Provider<DeviceAuthRepository> devicesDataManager;
    public final Provider<ModelConverter<SuggestionList, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>> keywordSuggestionMapper;
    /**
     * nextModelMapper, pdpBannerMapper and collectionModelMapper all read
     * SPAResponseT<ProductDetailResult> but produce different business models, so their generic
     * types keep them apart and a swap fails to compile.
     */
    public final Provider<ModelConverter<NextProductBusinessModel, SPAResponseT<ProductDetailResult>>> nextModelMapper;
    public final Provider<ModelConverter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>>> pdpBannerMapper;
    public final Provider<ModelConverter<ProductPickup2, ProductResultSpa>> pickupMapper;
    public final Provider<ModelConverter<FilterRequest, Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>> productCategoryDataMapper;
    /**
     * productMapper and productDetailMapper both convert into ProductCache, but from different
     * business models. Their types differ, so the compiler rejects mixing them up.
     */
    public final Provider<ModelConverter<ProductDetailBusinessModel, ProductCache>> productDetailMapper;
    /**
     * Product-specific preferences, kept separate from the raw SharedPreferences, SettingsStore
     * and AccountPreferences providers that are also passed in.
     */
    public final Provider<ProductPreferences> productIqSharedPrefLocal;
    public final Provider<ProductCacheDao> productLocal;
    public final Provider<ModelConverter<ProductBusinessModel, ProductCache>> productMapper;
    public final Provider<ProductRepository> productRemote;
    /**
     * rankingMapper, recentlyViewedMapper and recommendationMapper have identical generic types,
     * so the compiler cannot catch a swap among them; only their position in the constructor and
     * in the final call tells them apart.
     */
    public final Provider<ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> rankingMapper;
    public final Provider<ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> recentlyViewedMapper;
    public final Provider<ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> recommendationMapper;
    /**
     * Raw Android SharedPreferences, passed on alongside the typed preference stores.
     */
    public final Provider<SharedPreferences> sharedPreferences;
    public final Provider<ModelConverter<StoreListProduct, ProductResult>> storeListProductMapper;
    public final Provider<StoreModeRepository> storeModeLocal;
    public final Provider<ModelConverter<StoreModeBusinessModel, ScanProduct>> storeModeMapper;
    public final Provider<StoreSelectionStorage> storeSelectionLocal;
    public final Provider<ModelConverter<Taxonomy, ProductTaxonomyResult>> taxonomyMapper;
    public final Provider<TaxonomyReaderLocal> taxonomyReaderLocal;

    /**
     * Only stores the providers and resolves nothing here, so a failing dependency shows up at the
     * first get call and not at construction.
     */
    public ProductRepositoryFactory2(Provider<ProductCacheDao> productLocal, Provider<ProductRepository> productRemote,
            Provider<BarcodeHistoryStore> barcodeReaderLocal, Provider<ProductPreferences> productIqSharedPrefLocal,
            Provider<StoreModeRepository> storeModeLocal, Provider<StoreSelectionStorage> storeSelectionLocal,
            Provider<ModelConverter<ProductBusinessModel, ProductCache>> productMapper,
            Provider<ModelConverter<ProductDetailBusinessModel, ProductCache>> productDetailMapper,
            Provider<ModelConverter<StoreListProduct, ProductResult>> storeListProductMapper,
            Provider<ModelConverter<Taxonomy, ProductTaxonomyResult>> taxonomyMapper,
            Provider<ModelConverter<SuggestionList, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>> keywordSuggestionMapper,
            Provider<ModelConverter<FilterRequest, Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>> productCategoryDataMapper,
            Provider<ModelConverter<ProductPickup2, ProductResultSpa>> pickupMapper,
            Provider<ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> recommendationMapper,
            Provider<ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> rankingMapper,
            Provider<ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> recentlyViewedMapper,
            Provider<ModelConverter<BarcodeReaderBusinessModel, BarcodeHistory>> barcodeHistoryMapper,
            Provider<ModelConverter<StoreModeBusinessModel, ScanProduct>> storeModeMapper,
            Provider<ModelConverter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>>> pdpBannerMapper,
            Provider<ModelConverter<NextProductBusinessModel, SPAResponseT<ProductDetailResult>>> nextModelMapper,
            Provider<ModelConverter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>>> collectionModelMapper,
            Provider<TaxonomyReaderLocal> taxonomyReaderLocal, Provider<SharedPreferences> sharedPreferences,
            Provider<SettingsStore> commonPreferences, Provider<AccountPreferences> accountPreferences,
            Provider<DeviceAuthRepository> devicesDataManager) {
        this.productLocal = productLocal;
        this.productRemote = productRemote;
        this.barcodeReaderLocal = barcodeReaderLocal;
        this.productIqSharedPrefLocal = productIqSharedPrefLocal;
        this.storeModeLocal = storeModeLocal;
        this.storeSelectionLocal = storeSelectionLocal;
        this.productMapper = productMapper;
        this.productDetailMapper = productDetailMapper;
        this.storeListProductMapper = storeListProductMapper;
        this.taxonomyMapper = taxonomyMapper;
        this.keywordSuggestionMapper = keywordSuggestionMapper;
        this.productCategoryDataMapper = productCategoryDataMapper;
        this.pickupMapper = pickupMapper;
        this.recommendationMapper = recommendationMapper;
        this.rankingMapper = rankingMapper;
        this.recentlyViewedMapper = recentlyViewedMapper;
        this.barcodeHistoryMapper = barcodeHistoryMapper;
        this.storeModeMapper = storeModeMapper;
        this.pdpBannerMapper = pdpBannerMapper;
        this.nextModelMapper = nextModelMapper;
        this.collectionModelMapper = collectionModelMapper;
        this.taxonomyReaderLocal = taxonomyReaderLocal;
        this.sharedPreferences = sharedPreferences;
        this.commonPreferences = commonPreferences;
        this.accountPreferences = accountPreferences;
        this.devicesDataManager = devicesDataManager;
    }

    /**
     * Builds a new repository on each call, with no caching in this class.
     */
    @Override
    public final Object get() {
        // Every provider is resolved in constructor order before any check. A provider that throws
        // aborts the build with its own exception, and one that returns null is caught only by the
        // checks below.
        ProductCacheDao productCacheDao = this.productLocal.get();
        ProductRepository productRepository = this.productRemote.get();
        BarcodeHistoryStore barcodeHistoryLocal = this.barcodeReaderLocal.get();
        ProductPreferences productPreferences = this.productIqSharedPrefLocal.get();
        StoreModeRepository storeModeRepository = this.storeModeLocal.get();
        StoreSelectionStorage storeSelectionStorage = this.storeSelectionLocal.get();
        ModelConverter<ProductBusinessModel, ProductCache> modelConverter = this.productMapper.get();
        ModelConverter<ProductDetailBusinessModel, ProductCache> modelConverter2 = this.productDetailMapper.get();
        ModelConverter<StoreListProduct, ProductResult> modelConverter3 = this.storeListProductMapper.get();
        ModelConverter<Taxonomy, ProductTaxonomyResult> modelConverter4 = this.taxonomyMapper.get();
        ModelConverter<SuggestionList, Pair<ProductTaxonomyResult, KeywordSuggestionResult>> modelConverter5 = this.keywordSuggestionMapper.get();
        ModelConverter<FilterRequest, Triple<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>> modelConverter6 = this.productCategoryDataMapper.get();
        ModelConverter<ProductPickup2, ProductResultSpa> modelConverter7 = this.pickupMapper.get();
        // These three calls read providers of the same type, so reordering them compiles and
        // silently hands the repository the wrong converter.
        ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>> modelConverter8 = this.recommendationMapper.get();
        ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>> modelConverter9 = this.rankingMapper.get();
        ModelConverter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>> modelConverter10 = this.recentlyViewedMapper.get();
        ModelConverter<BarcodeReaderBusinessModel, BarcodeHistory> modelConverter11 = this.barcodeHistoryMapper.get();
        ModelConverter<StoreModeBusinessModel, ScanProduct> modelConverter12 = this.storeModeMapper.get();
        ModelConverter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>> modelConverter13 = this.pdpBannerMapper.get();
        ModelConverter<NextProductBusinessModel, SPAResponseT<ProductDetailResult>> modelConverter14 = this.nextModelMapper.get();
        ModelConverter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>> modelConverter15 = this.collectionModelMapper.get();
        TaxonomyReaderLocal taxonomyReaderLocal = this.taxonomyReaderLocal.get();
        SharedPreferences sharedPreferences = this.sharedPreferences.get();
        SettingsStore commonPreferences = this.commonPreferences.get();
        AccountPreferences accountPreferences = this.accountPreferences.get();
        DeviceAuthRepository deviceAuthRepository = this.devicesDataManager.get();
        // Each check throws for a null value and names the parameter label. The labels follow the
        // repository's parameter names rather than this class's fields.
        Intrinsics.checkNotNullParameter(productCacheDao, "productLocal");
        Intrinsics.checkNotNullParameter(productRepository, "productRemote");
        Intrinsics.checkNotNullParameter(barcodeHistoryLocal, "barcodeReaderLocal");
        Intrinsics.checkNotNullParameter(productPreferences, "productIqSharedPrefLocal");
        Intrinsics.checkNotNullParameter(storeModeRepository, "storeModeLocal");
        Intrinsics.checkNotNullParameter(storeSelectionStorage, "storeSelectionLocal");
        Intrinsics.checkNotNullParameter(modelConverter, "productMapper");
        Intrinsics.checkNotNullParameter(modelConverter2, "productDetailMapper");
        Intrinsics.checkNotNullParameter(modelConverter3, "storeListProductMapper");
        Intrinsics.checkNotNullParameter(modelConverter4, "taxonomyMapper");
        Intrinsics.checkNotNullParameter(modelConverter5, "keywordSuggestionMapper");
        Intrinsics.checkNotNullParameter(modelConverter6, "productCategoryDataMapper");
        Intrinsics.checkNotNullParameter(modelConverter7, "pickupMapper");
        Intrinsics.checkNotNullParameter(modelConverter8, "recommendationMapper");
        Intrinsics.checkNotNullParameter(modelConverter9, "rankingMapper");
        Intrinsics.checkNotNullParameter(modelConverter10, "recentlyViewedMapper");
        Intrinsics.checkNotNullParameter(modelConverter11, "barcodeHistoryMapper");
        Intrinsics.checkNotNullParameter(modelConverter12, "storeModeMapper");
        Intrinsics.checkNotNullParameter(modelConverter13, "pdpBannerMapper");
        Intrinsics.checkNotNullParameter(modelConverter14, "nextModelMapper");
        Intrinsics.checkNotNullParameter(modelConverter15, "collectionModelMapper");
        // Reported as localTaxonomyReader rather than by the field name, so search for that label
        // when a null appears in a crash message.
        Intrinsics.checkNotNullParameter(taxonomyReaderLocal, "localTaxonomyReader");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(commonPreferences, "commonPreferences");
        Intrinsics.checkNotNullParameter(accountPreferences, "accountPreferences");
        Intrinsics.checkNotNullParameter(deviceAuthRepository, "devicesDataManager");
        // Logs once per constructed repository, so repeated lines in the log mean get ran more
        // than once.
        Timber.d("Initialized V2 PDM");
        // The diamond infers the repository's type arguments. Adding a dependency means changing
        // the constructor, a field, the resolution line, the check and this call together, keeping
        // their positions aligned.
        return new HomeProductRepository2<>(productCacheDao, productRepository, barcodeHistoryLocal, productPreferences, storeModeRepository, storeSelectionStorage, modelConverter, modelConverter2, modelConverter3, modelConverter4, modelConverter5, modelConverter6, modelConverter7, modelConverter8, modelConverter9, modelConverter10, modelConverter11, modelConverter12, modelConverter13, modelConverter14, modelConverter15, taxonomyReaderLocal, sharedPreferences, commonPreferences, accountPreferences, deviceAuthRepository);
    }
}
