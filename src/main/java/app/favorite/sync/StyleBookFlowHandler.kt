/*
 * Converts a style book response with the owner's styleBookConverter and pushes it, paired with
 * the key, to styleBookStore; a null result pushes nothing.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStyleBookResult

class StyleBookFlowHandler(
    val owner: StyleRepository2<Any, Any, Any>,
    val key: String
) : (SPAResponseT<*>?) -> Unit {

    override fun invoke(t: SPAResponseT<*>?) {
        val result = t!!.result as ProductStyleBookResult?
        if (result != null) {
            owner.styleBookStore.onNext(Pair(this.key, owner.styleBookConverter.mapItem(result)))
        }
    }
}
