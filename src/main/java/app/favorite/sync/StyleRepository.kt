/*
 * Contract for a product's styles and style hints: fetch calls return Completables, and results
 * are read per key through the two observe methods.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface StyleRepository<StylesProductT : Any> {

    fun observeStyles(key: String?): Observable<StylesProductT>

    fun observeHints(key: String?): Observable<StylesProductT>

    fun fetchStyles(
        productId: String,
        country: String?,
        region: String?,
        limit: Int,
        offset: Int,
        local: Boolean,
        checkRespWithLocalData: Boolean,
    ): Completable

    /**
     * By default this forwards arguments by position, so country becomes brand and local becomes
     * includeDiscount.
     */
    fun fetchStyleHints(
        productId: String,
        country: String?,
        limit: Int,
        region: String?,
        local: Boolean,
    ): Completable = fetchHints(productId, country, limit, region, local)

    fun fetchHints(
        productId: String,
        brand: String?,
        limit: Int,
        region: String?,
        includeDiscount: Boolean,
    ): Completable

    object StyleDefaults {
        @JvmStatic
        fun fetchStyleHintsFirstPage(
            repository: StyleRepository<*>,
            productId: String,
            country: String,
            region: String,
        ): Completable {
            // Asks for the first hints page, with limit 20 and local set to true.
            return repository.fetchStyleHints(productId, country, 20, region, true)
        }
    }
}
