/*
 * Takes the migrated flag and the stored old member id. It completes at once when migrated and
 * that id is empty or matches the current one; in any other case it does the work below.
 */
package app.config

import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class MemberIdMigration(private val presenter: StartupPresenter, private val oldMemberId: String) : (Pair<Boolean, String>) -> Completable {
    override fun invoke(p1: Pair<Boolean, String>): Completable {
        val (registered, oldPLSTMemberId) = p1
        Timber.d("12 issue: registered $registered")
        if (registered) {
            if (oldPLSTMemberId.isEmpty() || oldPLSTMemberId == oldMemberId) {
                return Completable.complete()
            }
        }
        // Otherwise each login hash decides whether a forced device hash fetch runs.
        return presenter.devicesDataManager.observeLoginHash()
                .flatMapCompletable(TokenToPurchaseMapper(presenter))
    }
}
