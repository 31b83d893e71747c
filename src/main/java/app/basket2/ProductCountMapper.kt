package app.basket2

import com.quamenix.data.storebasket.entity.BasketProductCount

/**
 * Lets fetchProductCount return the converted count instead of emitting it.
 */
internal class ProductCountMapper(
    private val repository: StoreBasketRepositoryImpl<Any, Any, Any, Any>
) : (BasketProductCount) -> cp.p_2<Any> {

    override fun invoke(count: BasketProductCount): cp.p_2<Any> {
        return cp.p_2.g(repository.productCountMapper.mapItem(count))
    }
}
