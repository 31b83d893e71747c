package app.payment3

import app.network.ApiCallExtensions
import app.network.ApiSession
import app.network.ResultMapper
import app.paymentmodel.AccessTokenResult
import app.paymentmodel.BanksResult
import app.paymentmodel.DeviceRegistrationRequest
import app.paymentmodel.DeviceTokenRequest
import app.payment.model.EmailVerificationResult
import app.paymentmodel.PaymentActivationRequest
import app.paymentmodel.PaymentOptionsResult
import app.paymentmodel.PaymentRegistrationRequest
import app.paymentmodel.PaymentRegistrationResponse
import app.paymentmodel.PromotionCouponResult
import com.quamenix.data.common.entity.SPAResponseT

/**
 * PaymentRemoteRepository
 * 決済APIのリポジトリクラスです。
 */
class PaymentRemoteRepository(
    val api: PaymentApi,
    val session: ApiSession,
    val resultMapper: ResultMapper
) {
    /**
     * UQPayデバイス登録APIの呼び出し処理
     */
    fun registerDevice(request: DeviceRegistrationRequest): cp.b_2 {
        hs.a_2.a.a("registerDevice : $request")
        // Region and locale are read from the session on every call, not cached in this
        // repository.
        return ApiCallExtensions.handleCompletable(
            api.createAccount(session.getRegion(), session.getLocale(), request),
            resultMapper
        )
    }

    /**
     * UQPayデバイス解除APIの呼び出し処理
     */
    fun deleteDevice(): cp.b_2 {
        hs.a_2.a.a("deleteDevice")
        // sendEmail is always false and httpFailure always true here; callers cannot change
        // either.
        return ApiCallExtensions.handleCompletable(
            api.deleteSelnolin(session.getRegion(), session.getLocale(), false, true),
            resultMapper
        )
    }

    /**
     * UQPay決済登録APIの呼び出し処理
     */
    fun registerPayment(request: PaymentRegistrationRequest): op.h {
        // The whole request is logged through its string form.
        hs.a_2.a.a("registerPayment : $request")
        // httpFailure is fixed to true. This call returns a body, so it goes through
        // handleResponse rather than handleCompletable like the device calls above.
        return ApiCallExtensions.handleResponse(
            api.registerPayment(session.getRegion(), session.getLocale(), request, true),
            resultMapper
        )
    }

    /**
     * PaymentApi: 決済APIのための Retrofit インターフェース定義
     */
    interface PaymentApi {
        /**
         * デバイス登録（UQPay共通）APIの呼び出し処理
         */
        @gs.o_2("{region}/api/native-app/v5/{locale}/selnolin/accounts")
        fun createAccount(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.a_2 request: DeviceRegistrationRequest
        ): cp.b_2

        /**
         * デバイス解除（UQPay共通）APIの呼び出し処理
         */
        @gs.b_2("{region}/api/native-app/v5/{locale}/selnolin")
        fun deleteSelnolin(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.t("sendEmail") sendEmail: Boolean,
            @gs.t("httpFailure") httpFailure: Boolean
        ): cp.b_2

        /**
         * 支払い方法登録APIの呼び出し処理
         */
        @gs.o_2("{region}/api/native-app/v5/{locale}/selnolin/payment-options/registration")
        fun registerPayment(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.a_2 request: PaymentRegistrationRequest,
            @gs.t("httpFailure") httpFailure: Boolean
        ): cp.p_2<es.d_2<PaymentRegistrationResponse>>

        /**
         * メールアドレス確認APIの呼び出し処理
         */
        @gs.f_2("{region}/api/native-app/v5/{locale}/email/verification")
        fun getEmailVerification(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String
        ): cp.p_2<es.d_2<SPAResponseT<EmailVerificationResult>>>

        /**
         * UQPayデバイストークン取得APIの呼び出し処理
         */
        @gs.f_2("{region}/api/native-app/v5/{locale}/selnolin/access-token")
        fun getAccessToken(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.t("deviceId") deviceId: String
        ): cp.p_2<es.d_2<SPAResponseT<AccessTokenResult>>>

        /**
         * 支払い方法の取得APIの呼び出し処理
         */
        @gs.f_2("{region}/api/native-app/v5/{locale}/selnolin/payment-options")
        fun getPaymentOptions(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String
        ): cp.p_2<es.d_2<SPAResponseT<PaymentOptionsResult>>>

        /**
         * 支払い方法の有効化APIの呼び出し処理
         */
        @gs.o_2("{region}/api/native-app/v5/{locale}/selnolin/payment-options/activation")
        fun activatePaymentOption(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.a_2 request: PaymentActivationRequest,
            @gs.t("httpFailure") httpFailure: Boolean
        ): cp.b_2

        /**
         * プロモーションAPIの呼び出し処理
         */
        @gs.o_2("{region}/api/native-app/v5/{locale}/coupons/promotion/{promotionCode}")
        fun fetchPromotion(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.s_2("promotionCode") promotionCode: String
        ): cp.p_2<es.d_2<SPAResponseT<PromotionCouponResult>>>

        /**
         * 銀行一覧取得 APIの呼び出し処理
         */
        @gs.f_2("{region}/api/native-app/v5/{locale}/selnolin/banks")
        fun getBanks(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.t("httpFailure") httpFailure: Boolean
        ): cp.p_2<es.d_2<BanksResult>>

        /**
         * プッシュ通知登録 APIの呼び出し処理
         */
        @gs.o_2("{region}/api/native-app/v5/{locale}/notifications/devices/token")
        fun registerDeviceToken(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.a_2 request: DeviceTokenRequest,
            @gs.i_2("fr-app-name") appName: String
        ): cp.b_2

        /**
         * 支払い方法の削除 APIの呼び出し処理
         */
        @gs.b_2("{region}/api/native-app/v5/{locale}/selnolin/payment-options")
        fun deletePaymentOption(
            @gs.s_2("region") region: String,
            @gs.s_2("locale") locale: String,
            @gs.t("type") type: String,
            @gs.t("code") code: String,
            @gs.t("httpFailure") httpFailure: Boolean
        ): cp.b_2
    }
}
