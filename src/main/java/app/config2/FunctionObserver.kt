/*
 * Adapts a one-argument function into a LiveData observer that forwards each change to that
 * function.
 */
package app.config2

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function1<Any?, Unit> {
        return function
    }

    /**
     * Equal to any observer that is also a FunctionAdapter wrapping an equal function; hashCode
     * follows the function so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        return function == if((other is androidx.lifecycle.Observer<*>) && other is FunctionAdapter) other.functionDelegate else null
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
