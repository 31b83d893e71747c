/*
 * Callback that maps a styles response's result with styleResultMapper and emits it, paired with
 * its key, on hintsSubjectBacking.
 */
package app.favorite.sync

import com.quamenix.data.product.entity.ProductStylesResponseV2
import kotlin.jvm.internal.Lambda

class StyleBookResponseEmitter(private val emitter: StyleRepositoryImpl<Any>, private val key: String)
    : Lambda<Unit>(1), (ProductStylesResponseV2) -> Unit {
    override fun invoke(response: ProductStylesResponseV2) {
        emitter.apply {
            hintsSubjectBacking.onNext(key to styleResultMapper.mapItem(response.result))
        }
    }
}
