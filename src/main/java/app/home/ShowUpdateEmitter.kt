/*
 * Emits the shared SingletonHolder instance on the view model's showUpdateEvents stream as a bare
 * signal.
 */
package app.home

import app.config2.SingletonHolder

class ShowUpdateEmitter(private val viewModel: HomeViewModel2) : () -> Unit {
    override fun invoke() {
        viewModel.showUpdateEvents.onNext(SingletonHolder.INSTANCE)
    }
}
