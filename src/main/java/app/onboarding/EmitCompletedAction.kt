/*
 * Invoking it pushes one default trigger into the view model's completedEvents.
 */
package app.onboarding

import app.model.Trigger

class EmitCompletedAction(val viewModel: SmsAuthViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.completedEvents.onNext(Trigger.DEFAULT)
    }
}
