/*
 * Contract for loading style book, hints and CMS data for a product. Every fetch method returns a
 * Completable that carries only completion or failure, so loaded data must be read through the
 * observe methods, which return streams selected by a string key. The nested defaults object turns
 * the model filter entry point into a plain style book page request.
 */
package app.favorite.sync

import com.quamenix.data.cms.entity.CmsDataType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface StyleFacade<StyleBookProductT : Any, RenleRiaProductT : Any, StylesHomeT : Any> {
    fun fetchHintsPage(page: Int, region: String?): Completable

    /**
     * Emits key and value pairs as they are, with no key filter, unlike the observe methods below.
     */
    fun getStateStream(): Observable<Pair<String, StylesHomeT>>

    /**
     * Takes the same parameters as fetchStyleBookPage. Nullable productId, offset and limit can be
     * left out; region and page cannot.
     */
    fun fetchFilteredStyleBook(
        productId: String?,
        country: String,
        offset: Int?,
        limit: Int?,
        region: String,
        page: Int,
    ): Completable

    fun loadCmsData(
        productId: String?,
        refresh: Boolean,
        limit: Int,
        styleIds: String?,
        region: String?,
        country: String,
        dataType: CmsDataType,
    ): Completable

    /**
     * Same parameters as fetchFilteredHintsWithFlag, minus the local flag.
     */
    fun fetchFilteredHints(productId: String?,
                         country: String,
                         offset: Int?,
                         limit: Int?,
                         region: String?,
                         sizeCode: String?,
                         colorCode: String,
                         page: Int
    ): Completable


    fun observeStyleBook(key: String?): Observable<StyleBookProductT>

    fun observeHintsState(key: String?): Observable<RenleRiaProductT>

    fun observeStyleBookByKey(key: String?): Observable<StyleBookProductT>

    fun observeHintsByKey(key: String?): Observable<RenleRiaProductT>

    fun observeHintCount(key: String?): Observable<Int>

    /**
     * Unlike fetchFilteredHints, productId must be non-null here; colorCode is required in both,
     * while sizeCode may be null.
     */
    fun fetchFilteredHintsWithFlag(
        productId: String,
        country: String,
        offset: Int?,
        limit: Int?,
        region: String?,
        sizeCode: String?,
        colorCode: String,
        page: Int,
        local: Boolean
    ): Completable

    fun fetchStyleBookPage(
        productId: String?,
        country: String,
        offset: Int?,
        limit: Int?,
        region: String,
        page: Int,
    ): Completable

    fun fetchProductsBySize(page: Int, region: String?, force: Boolean): Completable

    /** The product's first style book page for the model filter: gender, height range and height unit. */
    fun fetchStyleBookFirstPage(productId: String, gender: String?, minHeight: Int?, maxHeight: Int?, unit: String): Completable =
        StyleFacadeDefaults.fetchStyleBookFirstPage(this, productId, gender.orEmpty(), minHeight, maxHeight, unit)

    object StyleFacadeDefaults {
        @JvmStatic
        fun fetchStyleBookFirstPage(
            facade: StyleFacade<*, *, *>,
            productId: String,
            country: String,
            offset: Int?,
            limit: Int?,
            region: String,
        ): Completable {
            // Arguments are forwarded in order with page fixed at 20. For example,
            // fetchStyleBookFirstPage("p1", "F", 150, 180, "cm") becomes fetchStyleBookPage("p1",
            // "F", 150, 180, "cm", 20), so the gender lands in country, the heights in offset and
            // limit, and the unit in region.
            return facade.fetchStyleBookPage(productId, country, offset, limit, region, 20)
        }
    }
}
