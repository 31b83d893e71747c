package app.storefilter

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // Only the throwable's string form is passed on, not the throwable itself.
        hs.a_2.a.b("error $t")
    }

}
