/*
 * Permission dismiss listener that ignores accept and cancel. When the dialog is dismissed and the
 * fragment is connected, it sets hasStoreFlag and refreshes store inventory.
 */
package app.product3

import app.permission.PermissionFragment
import app.ui.isConnected

class ProductDismissCallback(val fragment: ProductDetailFragment) : PermissionFragment.DismissListener {
    override fun onAccepted() {}

    override fun onCancelled() {}

    override fun onDismiss() {
        if (fragment.isConnected()) {
            fragment.productViewModel.apply {
                hasStoreFlag.set(true)
                updateStoreInventory()
            }
        }
    }
}
