/*
 * Represents the D_PAY method: always active, unselected when created, with the DPAY brand and no
 * number.
 */
package membership

import cardregistration.CardBrand

class DPay(
    subtitle: String? = "",
    cardId: String? = "",
    name: String? = ""
) : PaymentMethod(
    type = PaymentType.D_PAY,
    name = name,
    selected = false,
    subtitle = subtitle,
    cardId = cardId,
    cardBrand = CardBrand.DPAY,
    number = null,
    active = true
)
