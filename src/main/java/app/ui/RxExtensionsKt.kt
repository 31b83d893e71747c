/*
 * Adds two Observable operators: one maps elements and drops null results, the other throttles
 * clicks using durations read from resources.
 */
package app.ui

import android.content.res.Resources
import com.dorritor.sg.catalogue.R
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> Observable<T>.mapNonNull(u: (T) -> R?): Observable<R> {
    // Each element becomes a one-item or empty inner Observable. For example, with 1, 2, 3 and u
    // returning null for 2, only the results for 1 and 3 are emitted.
    return flatMap { element ->
        val res = u(element)
        if (res != null) Observable.just(res) else Observable.empty<R>()
    }
}

fun <T : Any> Observable<T>.throttleClicks(resources: Resources): Observable<T> {
    val clickDuration = resources.getInteger(R.integer.click_duration).toLong()
    val rippleDuration = resources.getInteger(R.integer.delay_ripple).toLong()
    // Only the first item in each click_duration window passes. It is then held for delay_ripple
    // ms and delivered on the main thread, because delay emits on another scheduler.
    return throttleFirst(clickDuration, TimeUnit.MILLISECONDS).delay(rippleDuration, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
}
