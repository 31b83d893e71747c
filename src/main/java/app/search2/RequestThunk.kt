/*
 * Holds the arguments of a store stock request so that each invoke makes a fresh getStoreStock
 * call, passing false last.
 */
package app.search2

class RequestThunk(
    private val repository: SearchRepository2<*, *, *, *>,
    private val code: String,
    private val count: Int,
    private val label: String,
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return repository.getStoreStock(count, code, label, false)
    }
}
