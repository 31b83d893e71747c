/*
 * Action whose only effect is to have the fragment request camera permission again.
 */
package app.webview

class ResetPermissionsAction(private val fragment: WebFragment) : () -> Unit {

    override fun invoke() {
        fragment.requestCameraPermission()
    }
}
