/*
 * Reacts to error lists from the tab view model and looks only at the first error. It shows the
 * default error snackbar only when that error carries a message resource, and hands it a
 * ProductListUseCase as the action.
 */
package tm

import app.ui.showErrorSnackbarDefault
import app.catalogue.model2.ErrorData

class BannerListObserver(private val fragment: ProductRecentlyViewedFragment) :
    (List<ErrorData>) -> Unit {
    override fun invoke(errors: List<ErrorData>) {
        errors.firstOrNull()?.run {
            if (errorMessageRes != null) {
                val binding = fragment.binding
                fragment.showErrorSnackbarDefault(
                    this,
                    binding.snackbarContainer,
                    fragment.networkStateObserver,
                    ProductListUseCase(fragment)
                )
            }
        }
    }
}
