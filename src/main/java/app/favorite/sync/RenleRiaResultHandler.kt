/*
 * Fans one hints response out to four owner subjects under the same key: the converted result, the
 * product count, a cache key rebuilt from the stored filters, and the style count. A null result
 * emits nothing.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRenleRiaResult

class RenleRiaResultHandler(
    val owner: StyleRepository2<Any, Any, Any>,
    val key: String,
    val country: String?,
    val offset: Int?,
    val limit: Int?,
    val region: String?,
    val sizeCode: String?,
    val colorCode: String?
) : (SPAResponseT<*>?) -> Unit {

    override fun invoke(t: SPAResponseT<*>?) {
        val result = t!!.result as ProductRenleRiaResult?
        if (result != null) {
            owner.renleRiaSubject.onNext(Pair(this.key, owner.renleRiaConverter.mapItem(result)))
            val count = result.pagination?.total ?: 0
            owner.productCountSubject.onNext(Pair(this.key, Integer.valueOf(count)))
            owner.styleIdSubject.onNext(StyleRepository2.buildCacheKey(this.country, this.region, this.sizeCode, this.colorCode, this.offset, this.limit))
            // Reads the same pagination total as the product count, so both counts match; for
            // example, a total of 42 sends (key, 42) twice.
            val styleCount = result.pagination?.total ?: 0
            owner.styleCountSubject.onNext(Pair(this.key, Integer.valueOf(styleCount)))
        }
    }
}
