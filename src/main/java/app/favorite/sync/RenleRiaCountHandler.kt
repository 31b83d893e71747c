/*
 * Publishes the key with the response's pagination total to productCountSubject. A missing
 * pagination or total sends 0, and a null result sends nothing.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRenleRiaResult

class RenleRiaCountHandler(
    val owner: StyleRepository2<Any, Any, Any>,
    val key: String
) : (SPAResponseT<*>?) -> Unit {

    override fun invoke(t: SPAResponseT<*>?) {
        val result = t!!.result as ProductRenleRiaResult?
        if (result != null) {
            val count = result.pagination?.total ?: 0
            owner.productCountSubject.onNext(Pair(this.key, Integer.valueOf(count)))
        }
    }
}
