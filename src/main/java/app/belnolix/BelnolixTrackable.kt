package app.belnolix

/**
 * A screen that reports itself to Belnolix: collect gives the data its visit sends.
 */
interface BelnolixTrackable {
    fun collect(): BelnolixData
}
