/*
 * Implements CookieStore on top of Android's CookieManager. Each call wraps its work in
 * Completable.fromAction, so nothing runs until a subscriber subscribes. Exceptions thrown by the
 * action reach that subscriber as errors.
 */
package app.cookie

import android.webkit.CookieManager
import io.reactivex.rxjava3.core.Completable

internal class WebCookieStore(
    @JvmField val cookieManager: CookieManager
) : CookieStore {

    override fun setCookie(name: String?, value: String?): Completable {
        return Completable.fromAction {
            cookieManager.setCookie(name, value)
        }
    }

    override fun flushCookies(): Completable = Completable.fromAction { cookieManager.flush() }

    /**
     * Pairs names and values by index. A null names list sets nothing. If values is shorter than
     * names, the index lookup throws partway through, leaving earlier cookies set and failing the
     * Completable.
     */
    override fun setCookies(names: List<String?>?, values: List<String?>): Completable {
        return Completable.fromAction {
            names?.forEachIndexed { index, value ->
                cookieManager.setCookie(value, values[index])
            }
        }
    }
}
