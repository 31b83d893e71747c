package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRenleRiaResult

class RenleRiaSubjectHandler(
    val owner: StyleRepository2<Any, Any, Any>,
    val key: String
) : (SPAResponseT<*>?) -> Unit {

    override fun invoke(t: SPAResponseT<*>?) {
        val result = t!!.result as ProductRenleRiaResult?
        if (result != null) {
            // Writes renleRiaStore, not renleRiaSubject, and sets only the product count,
            // without style id or style count.
            owner.renleRiaStore.onNext(Pair(this.key, owner.renleRiaConverter.mapItem(result)))
            val count = result.pagination?.total ?: 0
            owner.productCountSubject.onNext(Pair(this.key, Integer.valueOf(count)))
        }
    }
}
