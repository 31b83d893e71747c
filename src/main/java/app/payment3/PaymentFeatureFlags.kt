package app.payment3

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class PaymentFeatureFlags(
    val flagSetter: FirebaseRemoteConfig
) {
    val flags: Map<String, Any> = mapOf(
        Pair("pay_maintenance_enabled", java.lang.Boolean.FALSE),
        Pair("promotionCode", "SelnoLinTest"),
        Pair("uniqlopay_dpay_registration_enabled", java.lang.Boolean.TRUE)
    )

    init {
        // The flags are pushed once, when this object is constructed.
        flagSetter.h(flags)
    }
}
