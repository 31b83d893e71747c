package cardregistration

import app.error.EventType

/**
 * Dismisses the security code dialog when a close event arrives.
 */
internal class CloseDialogLambda(

    private val dialog:CardCvvDescriptionDialog
):(EventType) -> Unit {

    /**
     * The event carries nothing to inspect, so every event dismisses the dialog.
     */
    override fun invoke(p1: EventType) {
        dialog.dismiss()
    }
}
