package app.config2

open class SingletonHolder {
    /** The companion is itself the signal: Kotlin callers pass `SingletonHolder` as the value. */
    companion object : SingletonHolder() {
        /**
         * Created once on first companion access; the constructor is not private.
         */
        val INSTANCE = SingletonHolder()
    }
}
