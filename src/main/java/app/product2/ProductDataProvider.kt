/*
 * Adds loading a product page by index and streaming gender filters to the product repository.
 */
package app.product2

import filter.RootFilterItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ProductDataProvider:ProductRepository {
    fun loadProductPage(index: Int): Single<*>
    fun getGenderFilters(): Observable<List<RootFilterItem>>
}
