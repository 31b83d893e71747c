package v4

/** The factor a media cell's height is scaled by: its size ratio, or 1 when it has none. */
fun resolveSizeRatio(sizeRatio: Float?): Float = sizeRatio?.takeIf { it > 0f } ?: 1f
