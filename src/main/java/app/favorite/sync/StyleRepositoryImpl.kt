/*
 * Implements StyleRepository on two in-memory subjects of key and value pairs. Observe calls
 * filter a subject by key and unwrap the value, while fetch calls defer to loader objects built
 * from this repository.
 */
package app.favorite.sync

import api.client.ModelConverter
import com.quamenix.data.product.entity.ProductStyleResultV2
import account.linkage.ConvertFunction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import app.callbacks2.ResultMapper
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class StyleRepositoryImpl<StylesProductT : Any>(
    @JvmField
    val hintsSubject: ProductRepository,
    val styleResultMapper: ModelConverter<StylesProductT,
            ProductStyleResultV2>
) : StyleRepository<StylesProductT> {

    /**
     * A BehaviorSubject replays its latest pair to each new subscriber, so observeHints can see a
     * value published before it subscribed, as long as that pair's key matches.
     */
    @JvmField
    val stylesSubject: BehaviorSubject<Pair<String, StylesProductT>> = BehaviorSubject.create()

    /**
     * A PublishSubject keeps nothing, so observeStyles only gets pairs sent after it subscribes.
     */
    @JvmField
    val hintsSubjectBacking: PublishSubject<Pair<String, StylesProductT>> =
        PublishSubject.create()

    override fun observeStyles(key: String?): Observable<StylesProductT> {
        return hintsSubjectBacking.filter(ProductFunctionAdapter(3, { pair: Pair<String, StylesProductT> ->
            pair.first == key })).map(ConvertFunction(22, { pair: Pair<String, StylesProductT> ->
                pair.second
            })) as Observable<StylesProductT>
    }

    override fun observeHints(key: String?): Observable<StylesProductT> {
        return stylesSubject.filter(ProductFunctionAdapter(4, { pair: Pair<String, StylesProductT>
                                                   -> pair.first == key })).map(ResultMapper(18, { pair: Pair<String, StylesProductT> ->
                pair.second
            })) as Observable<StylesProductT>
    }

    /**
     * Parameters match the interface by position: pageSize holds the interface's offset and is the
     * only paging value passed on.
     */
    override fun fetchStyles(
        productId: String,
        locale: String?,
        region: String?,
        page: Int,
        pageSize: Int,
        local: Boolean,
        checkRespWithLocalData: Boolean
    ): Completable = Completable.defer(ProductStockSource(
            local,
            this,
            productId,
            pageSize
        ))

    /**
     * Here offset sits in the interface's limit position. Defer asks the loader for a new
     * Completable on each subscribe.
     */
    override fun fetchHints(
        productId: String,
        locale: String?,
        offset: Int,
        region: String?,
        local: Boolean
    ): Completable = Completable.defer(ProductIdCheckLoader(
            this,
            productId,
            offset,
            1
        ))

}
