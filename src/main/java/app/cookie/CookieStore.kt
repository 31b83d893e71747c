package app.cookie

internal interface CookieStore {
    fun setCookie(name: String?, value: String?): cp.b_2

    /**
     * Sets names[i] to values[i]; a null names list sets nothing.
     */
    fun setCookies(names: List<String?>?, values: List<String?>): cp.b_2

    fun flushCookies(): cp.b_2
}
