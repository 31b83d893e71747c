package app.payment.model

import jg.b_2

/**
 * Both id and image are non-null, unlike most models in this package.
 */
data class PromotionResult (
    // ID
    @b_2("id")
    var id: String,

    // 画像
    @b_2("image")
    var image: PromotionImage
)
