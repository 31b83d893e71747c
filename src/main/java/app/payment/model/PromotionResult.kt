/*
 * Gson model pairing a promotion ID with its PromotionImage.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PromotionResult (
    // ID
    @SerializedName("id")
    var id: String,

    // 画像
    @SerializedName("image")
    var image: PromotionImage
)
