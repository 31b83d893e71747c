/*
 * Accepts a query when the presenter already has one or the text is non-empty.
 */
package app.product2

class QueryNotEmptyPredicate(val presenter: SearchViewModel) : Function1<String, Boolean> {
    override fun invoke(query: String): Boolean {
        return presenter.hasQuery || query.isNotEmpty()
    }
}
