/*
 * Reads and writes payment-related values in SharedPreferences under fixed keys.
 */
package app.payment3

import android.content.SharedPreferences
import membership.ProvisionState as PaymentStatus

/**
 * 決済に関する値を SharedPreferences に保存・取得するクラスです。
 */
class PaymentStatusStore {
    /**
     * Must be assigned before any method runs. Otherwise each access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    companion object {
        /**
         * Nothing in this class assigns it, so it stays null until it is set from outside.
         */
        var instance: PaymentStatusStore? = null
    }

    /**
     * uuidを保存します。
     * @param uuid 対象のuuid
     */
    fun saveUuid(uuid: String?) {
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // null uuid removes the key.
        sharedPreferences.edit().putString("uuid", uuid).apply()
    }

    /**
     * Payステータスを保存します。
     * @param payStatus Payステータス
     */
    fun savePaymentStatus(payStatus: String) {
        sharedPreferences.edit().putString("payment_status", payStatus).apply()
    }

    /**
     * 登録キャンペーンクーポンの発行有無を保存します。
     * @param isIssued 対象の登録キャンペーンクーポンの発行有無
     */
    fun saveRegistrationPromotionCouponIssued(isIssued: Boolean) {
        sharedPreferences.edit().putBoolean("registration_promotion_coupon_issued", isIssued).apply()
    }

    /**
     * Payステータスを取得します。
     * @return 保存されているPayステータス（デフォルト：UNREGISTERED）
     */
    fun getPaymentStatus(): String {
        val prefs = sharedPreferences
        val status = PaymentStatus.UNREGISTERED
        // Returns UNREGISTERED's text when the key is absent. The elvis covers a null from the
        // platform-typed result.
        return prefs.getString("payment_status", status.text) ?: status.text
    }

    /**
     * SMS認証の残り利用回数を取得します。
     * @return 残りの利用可能回数（未保存時は5）
     */
    fun getSmsAuthenticationRemainingCount(): Int {
        return sharedPreferences.getInt("sms_authentication_remaining_count", 5)
    }
}
