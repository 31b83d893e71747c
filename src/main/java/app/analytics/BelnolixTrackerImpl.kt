/*
 * Sends Belnolix data off the calling thread. Both methods wrap the data in a SyncRunnable, built
 * from this tracker, the number 3 and the data, and run it as a Completable on the injected
 * scheduler. The Disposable returned by subscribe is not kept, so callers return at once and get
 * no completion signal.
 */
package app.analytics

import account.linkage.SyncRunnable
import app.belnolix.BelnolixClient
import app.belnolix.BelnolixData
import app.belnolix.BelnolixTrackable
import app.config2.AppConfigBase
import app.preferences.CommonPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class BelnolixTrackerImpl constructor(
    @JvmField val client: BelnolixClient,
    @JvmField val preferences: CommonPreferences,
    @JvmField val endpointConfig: AppConfigBase,
    scheduler: Scheduler,

    ) : BelnolixTracker {

    private val scheduler: Scheduler = scheduler

    override fun sendCollectedData(belnolixDataCollector: BelnolixTrackable) {
        // collect runs on the calling thread; only the send itself is moved onto the scheduler.
        belnolixDataCollector.collect()
            .also { data ->
                Completable.fromAction(
                    SyncRunnable(
                        this,
                        3,
                        data
                    )
                ).toObservable<Any>()
                    .subscribeOn(scheduler)
                    .subscribe()
            }
    }

    override fun sendRequest(
        url: String,
        event: String?,
        itemID: String?,
        categoryId: String?
    ) {
        // Null event, item or category pass into BelnolixData unchanged.
        val data = BelnolixData(
            event = event,
            itemId = itemID,
            url = url,
            categoryId = categoryId
        )

        // Same dispatch path as sendCollectedData, with the data built from the arguments above.
        Completable.fromAction(
            SyncRunnable(
                this,
                3,
                data,
            )
        ).toObservable<Any>()
            .subscribeOn(scheduler)
            .subscribe()
    }

}
