package app.cookie

import android.webkit.CookieManager

internal class WebCookieStore(
    private val cookieManager: CookieManager
) : CookieStore {

    override fun setCookie(name: String?, value: String?): cp.b_2 {
        return jp.h {
            cookieManager.setCookie(name, value)
        }
    }

    /**
     * CookieManager.flush writes cookies held in memory to persistent storage.
     */
    override fun flushCookies(): cp.b_2 = cp.b_2.k { cookieManager.flush() }

    override fun setCookies(names: List<String?>?, values: List<String?>): cp.b_2 {
        return jp.h {
            // Each value is read by its name's index, so values must be at least as long as names.
            names?.forEachIndexed { index, value ->
                cookieManager.setCookie(value, values[index])
            }
        }
    }
}
