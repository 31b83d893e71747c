package app.favorite.sync

import api.client.retryOnUnauthorized
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Fetches the first [limit] style hints of a product and publishes them on stylesSubject under
 * the product id. On a 401 the device is authenticated again and the fetch runs once more, when
 * [includeDiscount] allows it.
 */
class HintsOnSubscribe<StylesProductT : Any>(
    private val limit: Int,
    private val owner: ProductStylesRepository<StylesProductT>,
    private val productId: String,
    private val region: String?,
    private val brand: String?,
    private val includeDiscount: Boolean
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val disposable = owner.productApi.getShelfProducts(limit, 0, productId)
            .doOnSuccess { owner.stylesSubject.onNext(productId to owner.styleMapper.mapItem(it.result)) }
            .ignoreElement()
            .retryOnUnauthorized(owner.cacheStore, includeDiscount) {
                owner.fetchHints(productId, brand, limit, region, false)
            }
            .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        emitter.setDisposable(disposable)
    }
}
