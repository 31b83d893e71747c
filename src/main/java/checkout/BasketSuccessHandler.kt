package checkout

import app.basket.BasketSummary as BasketResponse

/**
 * Stores the basket id returned by the product-count fetch.
 */
class BasketSuccessHandler(private val paymentUseCase: PaymentUseCaseImpl) : (BasketResponse) -> Unit{
    override fun invoke(data: BasketResponse) {
        paymentUseCase.executeUseCase(paymentUseCase.accountPreferencesDataManager.saveBasketId(
            data.basketId
        ))
    }
}
