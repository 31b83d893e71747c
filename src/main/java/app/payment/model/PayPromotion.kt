package app.payment.model

import jg.b_2

/**
 * Only promotionCode is public. The other seven stay private but still count in equals and
 * hashCode.
 */
data class PayPromotion(
    @b_2("registrationImageUrl")
    private var registrationImageUrl: String?,

    @b_2("promotionImageUrl")
    private var promotionImageUrl: String?,

    @b_2("promotionDestinationUrl")
    private var promotionDestinationUrl: String?,

    @b_2("backgroundColor")
    private var backgroundColor: String?,

    @b_2("gradationColor")
    private var gradationColor: String?,

    @b_2("startTime")
    private var startTime: Long?,

    @b_2("endTime")
    private var endTime: Long?,

    @b_2("promotionCode")
    var promotionCode: String?
)
