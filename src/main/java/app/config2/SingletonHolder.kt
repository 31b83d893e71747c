package app.config2

class SingletonHolder {
    companion object {
        /**
         * Created once on first companion access; the constructor is not private.
         */
        val INSTANCE = SingletonHolder()
    }
}
