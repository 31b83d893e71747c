/*
 * A one-shot continuation with an explicit CoroutineContext: the first resume invokes the block
 * with this as its continuation, and the second returns the resumed value, so each instance serves
 * exactly one call of the block.
 */
package jq

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Runs the block once on first resume, then passes the next resumed result through.
class SuspendFunctionCoroutine(
    completion:Continuation<Any?>, 
    context:CoroutineContext, 
    val block:(Continuation<Any?>)->Any?
) : ContinuationImpl(completion, context) {
    var label = 0

    public override fun invokeSuspend(result:Result<Any?>):Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failure delivered on the first resume is thrown before the block runs, with
                // label already set to 1.
                result.getOrThrow()
                block(this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
