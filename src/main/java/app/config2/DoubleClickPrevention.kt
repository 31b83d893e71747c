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

/** The same gate as [preventDoubleClick]; [mode] stands where the default mode goes. */
fun <T : Any> Observable<T>.filterWithPredicate(
    preventer: ThrottledStateSource,
    mode: (Any) -> Any = AlwaysFalse.ALWAYS_FALSE
): Observable<T> = preventDoubleClick(preventer)

object FlowFilters {
    @JvmStatic
    fun <T : Any> filterWithPredicate(source: Observable<T>, preventer: ThrottledStateSource, mode: (Any) -> Any): Observable<T> =
        source.filterWithPredicate(preventer, mode)

    @JvmStatic
    fun <T : Any> filterDefault(source: Observable<T>, preventer: ThrottledStateSource): Observable<T> =
        source.filterDefault(preventer)

    @JvmStatic
    fun <T : Any> preventDoubleClick(source: Observable<T>, preventer: ThrottledStateSource): Observable<T> =
        source.preventDoubleClick(preventer)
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
