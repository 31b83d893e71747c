/*
 * Belnolix tracker whose methods ignore their arguments and send nothing, usable wherever a
 * BelnolixTracker is required.
 */
package app.analytics

import app.belnolix.BelnolixTrackable

class NoOpBelnolixTracker : BelnolixTracker {
    override fun sendCollectedData(belnolixDataCollector: BelnolixTrackable) {
        // NoOp by default
    }

    override fun sendRequest(
        url: String,
        event: String?,
        itemID: String?,
        categoryId: String?
    ) {
        // NoOp by default
    }
}
