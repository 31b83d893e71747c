/*
 * Forwards each incoming signal as one emission on the presenter's favoriteResults.
 */
package favorite2

import app.config2.SingletonHolder

class ProductUpdateNotifier(private val presenter: FavoriteViewModel) : (SingletonHolder) -> Unit {

    override fun invoke(p1: SingletonHolder) {
        presenter.favoriteResults.onNext(SingletonHolder.INSTANCE)
    }
}
