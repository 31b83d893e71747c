package jq

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block once on first resume, then passes the next resumed result through.
class b_2(
    val v:(Continuation<Any?>)->Any?, 
    completion:Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
    /**
     * State: 0 before the block runs, 1 while it is suspended, 2 once its result has passed
     * through.
     */
    var u = 0

    public override fun o(result:Result<Any?>):Any? {
        return when (u) {
            0 -> {
                u = 1
                result.getOrThrow()
                v(this)
            }
            1 -> {
                u = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
