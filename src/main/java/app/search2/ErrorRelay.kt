/*
 * Forwards each error it receives to the repository's productErrorSubject through that subject's e
 * call.
 */
package app.search2

class ErrorRelay(
    private val repository: SearchRepository2<*, *, *, *>,
) : Function1<Throwable, Unit> {

    override operator fun invoke(error: Throwable) {
        repository.productErrorSubject.e(error)
    }
}
