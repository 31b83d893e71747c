package app.basket2

/**
 * Keeps basketId so the rebuilt count request targets the same basket.
 */
internal class FetchBasketCall(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>,
    private val basketId: String?
) : () -> op.s_2<*> {

    override fun invoke(): op.s_2<*> {
        return repository.fetchProductCount(basketId)
    }
}
