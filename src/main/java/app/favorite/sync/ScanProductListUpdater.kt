/*
 * Callback that, given a list of scanned products, maps the whole list into the repository's
 * store-mode products subject, then maps the single stored product and emits it as a store-mode
 * event.
 */
package app.favorite.sync

import com.quamenix.data.personalcheckout.entity.ScanProduct
import kotlin.jvm.internal.Lambda

class ScanProductListUpdater<S : Any>(val repository: HomeProductRepository2<*, *, *, *, *, *, *, *, *, S, *, *, *>, val product: ScanProduct): Lambda<Unit>(1), Function1<List<ScanProduct>, Unit> {
    override fun invoke(list: List<ScanProduct>) {
        val mapResult = repository.storeModeProductsSubject
        val mapper = repository.storeModeProductMapper
        mapResult.onNext(mapper.mapItems(list))
        val mapResult2 = mapper.mapItem(product)
        repository.storeModeProductEvents.onNext(mapResult2)
    }
}
