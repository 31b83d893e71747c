/*
 * Shows a snackbar on the pager for the first error in each list if it has a message resource;
 * retry emits on flagsSubject.
 */
package productlist

import app.catalogue.model2.ErrorData
import app.ui.showErrorSnackbarDefault

class TabItemsObserver(private val fragment: RankingListTabFragment) : (List<ErrorData>) -> Unit {
    override fun invoke(errors: List<ErrorData>) {
        errors.firstOrNull()?.let { error ->
            error.errorMessageRes?.let {
                fragment.showErrorSnackbarDefault(error, fragment.binding.pager, fragment.networkStateObserver, RetryTabListAction(fragment))
            }
        }
    }
}
