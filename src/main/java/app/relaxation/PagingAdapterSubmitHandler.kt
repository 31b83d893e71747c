/*
 * Casts each received result to PagingStatus and hands it to the adapter's setStatus, always with
 * true.
 */
package app.relaxation

import com.quamenix.design.paging.PagingAdapter
import app.product2.ProductItem2
import paging.PagingStatus

class PagingAdapterSubmitHandler(
    private val adapter: PagingAdapter<ProductItem2>
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        adapter.setStatus(result as PagingStatus, true)
    }
}
