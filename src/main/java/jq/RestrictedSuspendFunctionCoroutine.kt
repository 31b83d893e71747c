/*
 * A one-shot continuation for restricted suspend blocks: label steps from 0 to 2, so invokeSuspend
 * runs the block at most once and a third call throws.
 */
package jq

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block once on first resume, then passes the next resumed result through.
class RestrictedSuspendFunctionCoroutine(
    val block:(Continuation<Any?>)->Any?, 
    completion:Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
    var label = 0

    public override fun invokeSuspend(result:Result<Any?>):Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // If block(this) suspends, its eventual result re-enters at label 1 and is
                // returned unchanged.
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
