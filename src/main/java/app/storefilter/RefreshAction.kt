/*
 * Dismisses the filter dialog whenever a refresh event arrives.
 */
package app.storefilter

import app.config2.SingletonHolder

class RefreshAction(private val fragment: StoreListFilterDialog) : (SingletonHolder) -> Unit {
    override fun invoke(event: SingletonHolder) {
        fragment.dismiss()
    }
}
