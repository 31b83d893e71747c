package cardregistration

object AccessTokenErrorLogger : (Any) -> Unit {

    override fun invoke(error: Any) {
        // The cast throws ClassCastException if the error is not a Throwable.
        hs.a_2.a.a("getAccessTokenStream  error : ${error as Throwable}")
    }
}
