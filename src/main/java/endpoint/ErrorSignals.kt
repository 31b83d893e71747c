/*
 * Exposes one RxJava PublishSubject of exceptions under two property names.
 */
package endpoint

import io.reactivex.rxjava3.subjects.PublishSubject

class ErrorSignals {
    val errors = PublishSubject.create<Exception>()
    val errorEvents: PublishSubject<Exception> = this.errors
}
