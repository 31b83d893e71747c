/*
 * Turns style-book, hint and CMS style requests into Completables and delivers their data through
 * keyed subjects, not through the Completables themselves. Each fetch wraps a loader in
 * Completable.defer, so nothing starts until subscription and each subscription starts it again.
 * Observe methods filter a shared subject by key and unwrap the value; with publish subjects the
 * observer must subscribe before the value is emitted.
 */
package app.favorite.sync

import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.product.entity.HomeStylingListResult
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.product.entity.ProductRenleRiaResult
import api.client.ModelConverter
import api.client.handleErrors
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Requests use the api, settings and errorHandler from config; the converters map raw results to
 * the caller's model types.
 */
class StyleRepository2<StyleBookProductT : Any, RenleRiaProductT : Any, StylesHomeT : Any>(@JvmField val config: ProductRepository, val styleBookConverter: ModelConverter<StyleBookProductT, ProductStyleBookResult>, val renleRiaConverter: ModelConverter<RenleRiaProductT, ProductRenleRiaResult>, val stylesHomeConverter: ModelConverter<StylesHomeT, HomeStylingListResult>): StyleFacade<StyleBookProductT, RenleRiaProductT, StylesHomeT> {
    /**
     * Replays only the latest pair, so a late observer of one key gets nothing if the last pair
     * was for another key.
     */
    @JvmField
    val styleBookSubject: BehaviorSubject<Pair<String, StyleBookProductT>> = BehaviorSubject.create()

    /**
     * Keeps no value, so only pairs emitted after subscribing are seen.
     */
    @JvmField
    val styleBookStore: PublishSubject<Pair<String, StyleBookProductT>> = PublishSubject.create()

    @JvmField
    val renleRiaSubject: BehaviorSubject<Pair<String, RenleRiaProductT>> = BehaviorSubject.create()

    @JvmField
    val renleRiaStore: PublishSubject<Pair<String, RenleRiaProductT>> = PublishSubject.create()

    @JvmField
    val productCountSubject: BehaviorSubject<Pair<String, Int>> = BehaviorSubject.create()

    @JvmField
    val styleCountSubject: BehaviorSubject<Pair<String, Int>> = BehaviorSubject.create()

    @JvmField
    val styleIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

    val homeStylesStore: PublishSubject<Pair<String, StylesHomeT>> = PublishSubject.create()

    /**
     * Shares CachedProductSupplier with fetchFilteredHints; this call passes null for both age
     * arguments and 1 last, the other its age values and 0.
     */
    override fun fetchStyleBookPage(keyword: String?, gender: String, page: Int?, count: Int?, unit: String, limit: Int): Completable {
        return Completable.defer(CachedProductSupplier(this, keyword, gender, page, count, null, null, unit, limit, 1))
    }

    override fun fetchHintsPage(limit: Int, keyword: String?): Completable {
        return Completable.defer(ProductIdCheckLoader(this, keyword, limit, 0))
    }

    override fun fetchFilteredHints(keyword: String?, gender: String, page: Int?, count: Int?, age_gender: String?, preferredAgeId: String?, unit: String, limit: Int): Completable {
        return Completable.defer(CachedProductSupplier(this, keyword, gender, page, count, age_gender, preferredAgeId, unit, limit, 0))
    }

    override fun fetchFilteredStyleBook(keyword: String?, gender: String, page: Int?, count: Int?, unit: String, limit: Int): Completable {
        return Completable.defer(ProductCheckoutLoader(this, keyword, gender, page, count, unit, limit))
    }

    override fun fetchFilteredHintsWithFlag(productId: String, gender: String, page: Int?, count: Int?, age_gender: String?, preferredAgeId: String?, unit: String, limit: Int, isSkip: Boolean): Completable {
        return Completable.defer(ProductVariantLoader(isSkip, this, productId, gender, page, count, age_gender, preferredAgeId, unit, limit))
    }

    override fun fetchProductsBySize(limit: Int, keyword: String?, isSkip: Boolean): Completable {
        return Completable.defer(ProductRemoteSupplier(isSkip, this, keyword, limit))
    }

    /**
     * withoutHashTag picks getStyleBookImages, which takes no hashTag, else getStylesImages with
     * it; both go through handleErrors with config.errorHandler.
     */
    override fun loadCmsData(styleIds: String?, withoutHashTag: Boolean, limit: Int, hashTag: String?, productIdsPlusColor: String?, order: String, dataType: CmsDataType): Completable {
        val single = if (withoutHashTag) {
            handleErrors(config.api.getStyleBookImages(config.settings.region, config.settings.locale, styleIds, order, limit, null, productIdsPlusColor), config.errorHandler)
        } else {
            handleErrors(config.api.getStylesImages(config.settings.region, config.settings.locale, styleIds, order, limit, null, hashTag, productIdsPlusColor), config.errorHandler)
        }
        return single.map { response ->
            val result = response.result
            // A null result emits nothing, yet the Completable still completes.
            if (result != null) {
                // The key holds the data type, the flag and the ids the list was requested with
                val key = when (dataType) {
                    // For example HASH_TAG, withoutHashTag false and hashTag summer give
                    // HASH_TAG:false:summer; a null id list prints as null.
                    CmsDataType.STYLE_IDS -> "STYLE_IDS:$withoutHashTag:$styleIds"
                    CmsDataType.PRODUCT_IDS_PLUS_COLOR -> "PRODUCT_IDS_PLUS_COLOR:$withoutHashTag:$productIdsPlusColor"
                    CmsDataType.HASH_TAG -> "HASH_TAG:$withoutHashTag:$hashTag"
                }
                // homeStylesStore is a PublishSubject, so only subscribers already on
                // getStateStream receive this value.
                homeStylesStore.onNext(Pair(key, stylesHomeConverter.mapItem(result)))
            }
        }.ignoreElement()
    }

    override fun getStateStream(): Observable<Pair<String, StylesHomeT>> {
        return homeStylesStore.hide()
    }

    override fun observeHintsState(key: String?): Observable<RenleRiaProductT> {
        // Pairs carry a non-null String key, so a null key matches nothing; this reads the
        // non-replaying renleRiaStore, observeHintsByKey the replaying renleRiaSubject.
        return renleRiaStore.filter { it.first == key }.map { it.second }
    }

    override fun observeHintsByKey(key: String?): Observable<RenleRiaProductT> {
        return renleRiaSubject.filter { it.first == key }.map { it.second }
    }

    override fun observeHintCount(key: String?): Observable<Int> {
        return productCountSubject.filter { it.first == key }.map { it.second }
    }

    override fun observeStyleBook(key: String?): Observable<StyleBookProductT> {
        return styleBookSubject.filter { it.first == key }.map { it.second }
    }

    override fun observeStyleBookByKey(key: String?): Observable<StyleBookProductT> {
        return styleBookStore.filter { it.first == key }.map { it.second }
    }

    companion object {
        // Joins the request parameters, separated by spaces, into one key
        @JvmStatic
        fun buildCacheKey(keyword: String?, gender: String?, age_gender: String?, preferredAgeId: String?, page: Int?, count: Int?): String {
            // Order differs from the signature: buildCacheKey("coat", "M", null, null, 1, 20)
            // gives "coat 1 20 M null null", since null renders as the word null.
            return "$keyword $page $count $gender $age_gender $preferredAgeId"
        }
}
}
