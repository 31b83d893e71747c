/*
 * Pushes each error it receives onto the repository's storeListErrorSubject.
 */
package app.search2

class ErrorRelayRemote(
    private val repository: SearchRepository2<*, *, *, *>,
) : Function1<Throwable, Unit> {

    override operator fun invoke(error: Throwable) {
        repository.storeListErrorSubject.onNext(error)
    }
}
