/*
 * Abstraction for writing and flushing cookies, with each operation wrapped in a Completable.
 */
package app.cookie

import io.reactivex.rxjava3.core.Completable

interface CookieStore {
    fun setCookie(name: String?, value: String?): Completable

    fun setCookies(names: List<String?>?, values: List<String?>): Completable

    fun flushCookies(): Completable
}
