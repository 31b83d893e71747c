/*
 * Gson model for a promotion's image URLs, destination link, colours and start and end times, plus
 * its code.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Only promotionCode is public. The other properties are private, so outside code cannot read
 * them, but the data class's equals, hashCode and toString still include them.
 */
data class PayPromotion(
    @SerializedName("registrationImageUrl")
    private var registrationImageUrl: String?,

    @SerializedName("promotionImageUrl")
    private var promotionImageUrl: String?,

    @SerializedName("promotionDestinationUrl")
    private var promotionDestinationUrl: String?,

    @SerializedName("backgroundColor")
    private var backgroundColor: String?,

    @SerializedName("gradationColor")
    private var gradationColor: String?,

    @SerializedName("startTime")
    private var startTime: Long?,

    @SerializedName("endTime")
    private var endTime: Long?,

    @SerializedName("promotionCode")
    var promotionCode: String?
)
