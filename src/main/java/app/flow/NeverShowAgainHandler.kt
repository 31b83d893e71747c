/*
 * Copies each emitted never-show-again flag onto the store search view model.
 */
package app.flow

class NeverShowAgainHandler(val viewModel: StoreSearchViewModel) : (Boolean) -> Unit {
    override fun invoke(neverShowAgain: Boolean) {
        viewModel.neverShowAgain = neverShowAgain
    }
}
