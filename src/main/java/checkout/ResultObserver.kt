/*
 * Pushes each registration status value into the view model's observable int field.
 */
package checkout

class ResultObserver(private val viewModel: PaymentViewModel) : (Int) -> Unit {
    override fun invoke(result: Int) {
        viewModel.resultLiveData.set(result)
    }
}
