/*
 * On any error, sets the view model's status to DELETE_FAILED.
 */
package app.favorites

class DeleteFailedHandler(val viewModel: CyleZoViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.updateStatus(CyleZoViewModel.ActionMenuStatus.DELETE_FAILED)
    }
}
