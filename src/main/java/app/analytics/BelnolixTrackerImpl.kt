package app.analytics

import account.linkage.SyncRunnable
import app.belnolix.BelnolixClient
import app.belnolix.BelnolixData
import app.belnolix.BelnolixDataCollector
import app.config2.EndpointConfig
import app.preferences.CommonPreferences
import operators.RunnableCompletable
import reactive.TaskScheduler
import schedulers.BackgroundScheduler

class BelnolixTrackerImpl constructor(
    private val client: BelnolixClient,
    private val preferences: CommonPreferences,
    private val endpointConfig: EndpointConfig,
    scheduler: BackgroundScheduler,

    ) : BelnolixTracker {

    /**
     * Upcast to TaskScheduler for use with subscribeOn.
     */
    private val scheduler: TaskScheduler = scheduler

    override fun sendCollectedData(belnolixDataCollector: BelnolixDataCollector) {
        // Collection runs on the caller's thread. Sending runs on the background scheduler, and
        // the subscription is not kept, so it cannot be cancelled.
        belnolixDataCollector.collect()
            .also { data ->
                RunnableCompletable(
                    SyncRunnable(
                        this,
                        3,
                        data
                    )
                ).toObservable()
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
            currentUrl = url,
            categoryId = categoryId
        )

        // Returns at once. The 3 here matches sendCollectedData, so change both together.
        RunnableCompletable(
            SyncRunnable(
                this,
                3,
                data,
            )
        ).toObservable()
            .subscribeOn(scheduler)
            .subscribe()
    }

}
