package app.basket2

/**
 * Rebuild hook for refreshProductCount, which always requests without a basketId.
 */
internal class FetchProductCountStubCall(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : () -> jp.r_2 {

    override fun invoke(): jp.r_2 = repository.refreshProductCount()
}
