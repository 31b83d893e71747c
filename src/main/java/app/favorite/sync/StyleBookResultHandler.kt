/*
 * Uses the same conversion as StyleBookFlowHandler, but the converted pair goes to
 * styleBookSubject instead of styleBookStore; a null result emits nothing.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStyleBookResult

class StyleBookResultHandler(
    val owner: StyleRepository2<Any, Any, Any>,
    val key: String
) : (SPAResponseT<*>?) -> Unit {

    override fun invoke(t: SPAResponseT<*>?) {
        val result = t!!.result as ProductStyleBookResult?
        if (result != null) {
            owner.styleBookSubject.onNext(Pair(this.key, owner.styleBookConverter.mapItem(result)))
        }
    }
}
