package app.product2

import filter.RootFilterItem

/**
 * Adds page loading by index and gender filters to ProductRepository.
 */
interface ProductDataProvider:ProductRepository {
    fun loadProductPage(index: Int): op.n_2<*, *>
    fun getGenderFilters(): cp.j_2<List<RootFilterItem>>
}
