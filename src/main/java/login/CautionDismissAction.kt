/*
 * Dismisses the given caution dialog whenever invoked, ignoring the passed value.
 */
package login

internal class CautionDismissAction(private val dialog: LoginCautionDialog) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        dialog.dismiss()
    }
}
