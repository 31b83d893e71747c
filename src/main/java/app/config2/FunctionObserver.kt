package app.config2

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : androidx.lifecycle.v_2, FunctionAdapter {
    override fun b(p0: Any?) {
        // Forwards the argument unchanged, null included.
        function.invoke(p0)
    }

    override fun a(): Function1<Any?, Unit> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Non-matching types compare against null, which the non-null function never equals.
        return function == if((other is androidx.lifecycle.v_2) && other is FunctionAdapter) other.a() else null
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function, matching equals, so equal observers share hash codes.
        return function.hashCode()
    }
}
