/*
 * Opens the store-selection screen with StoreKey.O2O through the dialog fragment's navigator; the
 * SingletonHolder argument is not read.
 */
package app.search.filter

import app.config2.SingletonHolder
import storeselection.StoreKey

class SearchNavigationHandler(
    private val fragment: SearchFilterDialogFragment
) : Function1<SingletonHolder, Unit> {

    override fun invoke(singletonHolder: SingletonHolder) {
        fragment.navigator.apply {
            openStoreSelection(fragment, StoreKey.O2O)
        }
    }

}
