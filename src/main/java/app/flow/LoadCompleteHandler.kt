/*
 * Ignores the incoming value and emits the singleton instance on the store search view model's
 * search complete subject.
 */
package app.flow

import app.config2.SingletonHolder

class LoadCompleteHandler(private val viewModel: StoreSearchViewModel) : Function1<SingletonHolder, Unit> {
    override fun invoke(holder: SingletonHolder) {
        viewModel.searchCompleteSubject.onNext(SingletonHolder.INSTANCE)
    }
}
