package app.webauth

import app.config2.SingletonHolder

/**
 * Emits the SingletonHolder instance on messages on every call.
 */
internal class EmitUnitAction(val target: WebViewModel) : Function0<Unit> {
    override fun invoke() {
        target.messages.onNext(SingletonHolder.INSTANCE)
    }
}
