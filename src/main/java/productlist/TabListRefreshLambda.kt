/*
 * Emits a flag on flagsSubject; ProductRankingFragment answers such flags by calling retry().
 */
package productlist

import app.config2.SingletonHolder

internal class TabListRefreshLambda(
    private val fragment: ProductListTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.tabListVm.flagsSubject.onNext(SingletonHolder.INSTANCE)
    }
}
