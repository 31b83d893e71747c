package jq

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block with its receiver once on first resume, then passes the next resumed result through.
class d_2(
    val v:(Any?,Continuation<Any?>)->Any?, 
    val w:Any?, 
    completion:Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 before the block runs, 1 after it suspended, 2 once finished; any later resume throws.
     */
    var u = 0

    public override fun o(result:Result<Any?>):Any? {
        return when (u) {
            0 -> {
                u = 1
                result.getOrThrow()
                // The stored receiver goes first and this continuation second.
                v(w,this)
            }
            1 -> {
                u = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
