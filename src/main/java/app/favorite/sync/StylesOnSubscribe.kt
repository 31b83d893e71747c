package app.favorite.sync

import api.client.retryOnUnauthorized
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Fetches one page of a product's styles, filtered by department ([brand]), and publishes it on
 * stylesRelay under the product id. On a 401 the device is authenticated again and the fetch runs
 * once more through StyleFetchTask, when [includeNew] allows it.
 */
class StylesOnSubscribe<StylesProductT : Any>(
    private val offset: Int,
    private val limit: Int,
    private val owner: ProductStylesRepository<StylesProductT>,
    private val brand: String?,
    private val region: String?,
    private val productId: String,
    private val includeDiscount: Boolean,
    private val includeNew: Boolean
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val retry = StyleFetchTask(offset, limit, owner, productId, brand, region, includeDiscount, false)
        val disposable = owner.productApi.getSearchProducts(productId, limit, offset, brand)
            .doOnSuccess { owner.stylesRelay.onNext(productId to owner.styleMapper.mapItem(it.result)) }
            .ignoreElement()
            .retryOnUnauthorized(owner.cacheStore, includeNew) { retry() }
            .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        emitter.setDisposable(disposable)
    }
}
