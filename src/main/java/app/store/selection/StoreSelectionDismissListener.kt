/*
 * Permission-prompt callbacks. On dismiss, and only while the fragment reports a connection, it
 * removes the given cell from its section and sets the fragment's isCoordinateReady flag; accept
 * and cancel do nothing.
 */
package app.store.selection

import app.permission.PermissionFragment
import app.ui.isConnected
import app.group.GroupSection

class StoreSelectionDismissListener(private val fragment: StoreSelectionFragment,
                                    private val adapter: GroupSection,
                                    private val item: StoreSelectionCell)
    : PermissionFragment.DismissListener {

    override fun onAccepted() {
    }

    override fun onCancelled() {
    }

    override fun onDismiss() {
        if (fragment.isConnected()) {
            adapter.remove(item)
            fragment.storeSelectionViewModel.isCoordinateReady.set(true)
        }
    }
}
