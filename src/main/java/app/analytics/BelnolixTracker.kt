package app.analytics

import app.belnolix.BelnolixDataCollector

/**
 * Belnolix reporting contract; NoOpBelnolixTracker implements it by doing nothing.
 */
interface BelnolixTracker {

    /** Sends collected data to Belnolix */
    fun sendCollectedData(belnolixDataCollector: BelnolixDataCollector)

    /** Sends data to Belnolix */
    fun sendRequest(
        url: String,
        event: String? = null,
        itemID: String? = null,
        categoryId: String? = null
    )
}
