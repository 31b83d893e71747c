/*
 * Shows an error snackbar on the view pager for the first ErrorData in an emitted list, and only
 * when it has a message resource. An empty list shows nothing.
 */
package productlist

import app.catalogue.model2.ErrorData
import app.ui.showErrorSnackbarDefault

internal class ListObserverLambda(
    private val fragment: ProductListTabFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        (it as List<*>).firstOrNull()?.let { errorData ->
            (errorData as ErrorData).errorMessageRes?.let {
                // The snackbar's action refreshes the tab list through TabListRefreshLambda.
                fragment.showErrorSnackbarDefault(
                    errorData,
                    fragment.binding.viewPager,
                    fragment.networkStateObserver,
                    TabListRefreshLambda(fragment)
                )
            }
        }
    }
}
