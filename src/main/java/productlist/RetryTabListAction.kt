/*
 * Emits SingletonHolder.INSTANCE on tabListVm.flagsSubject when invoked, serving as the snackbar's
 * retry action.
 */
package productlist

import app.config2.SingletonHolder

class RetryTabListAction(private val fragment: RankingListTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.tabListVm.flagsSubject.onNext(SingletonHolder.INSTANCE)
    }
}
