package jq

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Runs the block once on first resume, then passes the next resumed result through.
class c_2(
    completion:Continuation<Any?>, 
    context:CoroutineContext, 
    val x:(Continuation<Any?>)->Any?
) : ContinuationImpl(completion, context) {
    /**
     * 0 before the block runs, 1 after it suspended, 2 once finished; a third resume throws.
     */
    var w = 0

    public override fun o(result:Result<Any?>):Any? {
        return when (w) {
            0 -> {
                w = 1
                // A failed first resume is rethrown here, so the block never runs.
                result.getOrThrow()
                x(this)
            }
            1 -> {
                w = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
