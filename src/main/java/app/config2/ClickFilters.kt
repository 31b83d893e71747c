package app.config2

import io.reactivex.rxjava3.core.Observable

/** The scan screen's names for the double-click gate: each lets a click through as [preventDoubleClick] does. */
fun <T : Any> Observable<T>.filterClicks(preventer: ThrottledStateSource): Observable<T> = preventDoubleClick(preventer)

fun <T : Any> Observable<T>.filterDefault(preventer: ThrottledStateSource): Observable<T> = preventDoubleClick(preventer)
