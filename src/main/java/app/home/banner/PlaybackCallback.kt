/*
 * Callbacks a banner receives when really shown or hidden, loading, or retried.
 */
package app.home.banner

internal interface PlaybackCallback {
    /**
     * Bannerを実際に表示したとき
     */
    fun onShow2()

    /**
     * Bannerを実際に表示していないとき
     */
    fun onHide2()

    /**
     * 読み込み中かどうか
     */
    fun setLoading(loading: Boolean)

    fun onRetry()
}
