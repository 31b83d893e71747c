package app.ui

import android.content.res.Resources
import com.dorritor.sg.catalogue.R
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
fun <T, R> cp.j_2<T>.mapNonNull(u: (T) -> R?): cp.j_2<R> {
    return n { element ->
        val res = u(element)
        if (res != null) cp.j_2.q(res) else np.g0_2.t as cp.j_2<R>
    }
}

fun <T> cp.j_2<T>.throttleClicks(resources: Resources): cp.j_2<T> {
    // Both resource values are read as milliseconds.
    val clickDuration = resources.getInteger(R.integer.click_duration).toLong()
    val rippleDuration = resources.getInteger(R.integer.delay_ripple).toLong()
    return A(clickDuration, TimeUnit.MILLISECONDS).i(rippleDuration, TimeUnit.MILLISECONDS).t(bp.a_2.a())
}
