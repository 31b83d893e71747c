package app.payment3

import app.payment.model.PayPromotion
import app.payment.model.PayRemoteConfigEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Single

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
        flagSetter.setDefaultsAsync(flags)
    }

    /**
     * The pay settings as last kept; the defaults above until a load is kept (the remote config
     * holds them only once setDefaultsAsync has run).
     */
    var config: PayRemoteConfigEntity = PayRemoteConfigEntity(
        payPromotionState = PayPromotion(null, null, null, null, null, null, null, flags["promotionCode"] as String),
        payMaintenanceState = flags["pay_maintenance_enabled"] as Boolean,
        dPayEnabled = flags["uniqlopay_dpay_registration_enabled"] as Boolean
    )

    /** Reads the pay settings from the remote config. */
    fun load(): Single<PayRemoteConfigEntity> = Single.fromCallable { read() }

    fun read() = PayRemoteConfigEntity(
        payPromotionState = flagSetter.getString("promotionCode").takeIf { it.isNotEmpty() }
            ?.let { PayPromotion(null, null, null, null, null, null, null, it) },
        payMaintenanceState = flagSetter.getBoolean("pay_maintenance_enabled"),
        dPayEnabled = flagSetter.getBoolean("uniqlopay_dpay_registration_enabled")
    )
}
