package bratavio.size

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to the wrapped function; kind tells the call sites apart. */
class ActionWrapper<T : Any>(val kind: Int, val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        action(value)
    }
}
