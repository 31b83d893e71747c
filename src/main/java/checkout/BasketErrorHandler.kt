/*
 * When the product-count fetch fails, clears all stored account preferences through the use case's
 * executeUseCase.
 */
package checkout

class BasketErrorHandler(private val paymentUseCase: PaymentUseCaseImpl) : (Throwable) -> Unit{
    override fun invoke(t: Throwable) {
        paymentUseCase.executeUseCase(
            paymentUseCase.accountPreferencesDataManager.clearAll()
        )
    }
}
