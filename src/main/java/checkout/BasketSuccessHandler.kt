package checkout

import app.basket.BasketSummary as BasketResponse

/**
 * Stores the basket id and the product count returned by the product-count fetch; the stored count
 * goes on to the cart badge (registrationStatus).
 */
class BasketSuccessHandler(private val paymentUseCase: PaymentUseCaseImpl) : (BasketResponse) -> Unit{
    override fun invoke(data: BasketResponse) {
        paymentUseCase.executeUseCase(paymentUseCase.accountPreferencesDataManager.saveBasketId(
            data.basketId
        ))
        paymentUseCase.executeUseCase(paymentUseCase.accountPreferencesDataManager.setCartCount(data.productsCount))
    }
}
