package app.payment.model

import jg.b_2

/**
 * width and height are private but still count in equals and hashCode.
 */
data class PromotionImage (
    @b_2("url")
    var url: String,

    @b_2("width")
    private var width: Int,

    @b_2("height")
    private var height: Int,

    )
