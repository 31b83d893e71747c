package jq

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block with its receiver once on first resume, then passes the next resumed result through.
class RestrictedSuspendFunctionWithReceiverCoroutine(
    val block:(Any?,Continuation<Any?>)->Any?, 
    val receiver:Any?, 
    completion:Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 before the block runs, 1 after it suspended, 2 once finished; any later resume throws.
     */
    var label = 0

    public override fun invokeSuspend(result:Result<Any?>):Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // The stored receiver goes first and this continuation second.
                block(receiver,this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
