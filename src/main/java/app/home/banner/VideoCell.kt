package app.home.banner

/** A home cell that plays video: the screen pauses, resumes and releases it with itself. */
interface VideoCell {
    fun pause()
    fun resume()
    fun release()
    fun onNetworkChanged(isConnected: Boolean)
}
