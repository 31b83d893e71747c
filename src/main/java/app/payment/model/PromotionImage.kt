/*
 * Gson model of a promotion image; only url can be read from outside, while width and height stay
 * private.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PromotionImage (
    @SerializedName("url")
    var url: String,

    @SerializedName("width")
    private var width: Int,

    @SerializedName("height")
    private var height: Int,

    )
