/*
 * Rewraps a taxonomy SPAResponseT as a ProductTaxonomy with its status and result and returns it
 * inside Single.just. Input that is not an SPAResponseT, or a non-null result of another type,
 * throws ClassCastException.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductTaxonomy
import com.quamenix.data.product.entity.ProductTaxonomyResult
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.internal.Lambda

internal object TaxonomyMapper : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(responseT: Any?): Any? {
        responseT as SPAResponseT<*>
        return Single.just(responseT.run {
            ProductTaxonomy(
                    status = status,
                    result = result as ProductTaxonomyResult?
            )
        })
    }
}
