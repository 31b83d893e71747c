/*
 * On any error, emits SingletonHolder.INSTANCE to the view model's storeSubject; the Throwable
 * itself is ignored.
 */
package filter.ui

import app.config2.SingletonHolder

class ShowErrorState(private val presenter: ProductSearchViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        presenter.storeSubject.onNext(SingletonHolder.INSTANCE)
    }
}
