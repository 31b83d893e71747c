/*
 * Each invoke calls fetchProductsByCategory with the stored country and category flag, returning
 * its result.
 */
package app.favorite.sync

class PendingStyleCall(
    val query: HomeProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>,
    val country: String,
    val category: Boolean
) : () -> Any? {

    override fun invoke(): Any? =
        query.fetchProductsByCategory(country, category)
}
