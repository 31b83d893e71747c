package app.analytics

import app.belnolix.BelnolixTrackable

/**
 * Belnolix reporting contract; NoOpBelnolixTracker implements it by doing nothing.
 */
interface BelnolixTracker {

    /** Sends collected data to Belnolix */
    fun sendCollectedData(belnolixDataCollector: BelnolixTrackable)

    /** Sends data to Belnolix */
    fun sendRequest(
        url: String,
        event: String? = null,
        itemID: String? = null,
        categoryId: String? = null
    )
}
