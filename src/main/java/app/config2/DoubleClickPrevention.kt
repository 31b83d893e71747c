package app.config2

import io.reactivex.rxjava3.core.Observable

enum class DoubleClickMode {
    DEFAULT
}

/**
 * Lets an event through only while [preventer] is open, and closes it for the next 500 ms (see
 * ThrottledStateSource.observeThrottled), so a double tap acts once.
 */
fun <T : Any> Observable<T>.preventDoubleClick(
    preventer: ThrottledStateSource,
    mode: DoubleClickMode = DoubleClickMode.DEFAULT
): Observable<T> = filter {
    val open = preventer.state.value == true
    if (open) preventer.state.onNext(false)
    open
}

/**
 * [preventDoubleClick] in call form, for chains that start from the click source.
 */
@JvmName("preventDoubleClickOf")
fun <T : Any> preventDoubleClick(
    source: Observable<T>,
    preventer: ThrottledStateSource,
    mode: DoubleClickMode = DoubleClickMode.DEFAULT
): Observable<T> = source.preventDoubleClick(preventer, mode)
