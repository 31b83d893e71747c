package app.webauth

import app.network.Signal

/**
 * Emits the Signal object on messages on every call.
 */
private class EmitUnitAction(val target: WebViewModel) : Function0<Unit> {
    override fun invoke() {
        target.messages.e(Signal)
    }
}
