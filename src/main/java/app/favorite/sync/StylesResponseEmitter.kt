/*
 * Works like StyleBookResponseEmitter, but emits the key and mapped result on stylesSubject
 * instead of hintsSubjectBacking.
 */
package app.favorite.sync

import com.quamenix.data.product.entity.ProductStylesResponseV2
import kotlin.jvm.internal.Lambda

class StylesResponseEmitter(private val emitter: StyleRepositoryImpl<Any>, private val key: String)
    : Lambda<Unit>(1), (ProductStylesResponseV2) -> Unit {
    override fun invoke(response: ProductStylesResponseV2) {
        emitter.apply {
            stylesSubject.onNext(key to styleResultMapper.mapItem(response.result))
        }
    }
}
