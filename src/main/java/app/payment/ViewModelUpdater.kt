/*
 * Sets hasCards when the card count is above zero.
 */
package app.payment

class ViewModelUpdater(
    private val viewModel: BioauthViewModel
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        viewModel.hasCards.set(count > 0)
    }
}
