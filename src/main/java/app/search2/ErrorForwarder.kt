/*
 * Forwards each error it is invoked with to the repository's storeErrorSubject.
 */
package app.search2

class ErrorForwarder(
    private val repository: SearchRepository<Any, Any, Any, Any>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.storeErrorSubject.onNext(throwable)
    }
}
