package app.basket2

/**
 * Rebuild hook for fetchBaskets; it takes no arguments, so nothing is captured.
 */
internal class FetchBasketsCall(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : () -> jp.r_2 {

    override fun invoke(): jp.r_2 = repository.fetchBaskets()
}
