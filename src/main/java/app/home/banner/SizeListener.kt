package app.home.banner

/**
 * Told the size of a banner's first video once the player knows it, or that none will come.
 */
interface SizeListener {
    fun onSizeKnown(width: Int, height: Int)

    fun onSizeUnavailable()
}
