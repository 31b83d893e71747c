/*
 * Wraps a Retrofit payment API in three calls: device registration, device deletion and payment
 * option registration. Each call fills the path with the session's region and locale, logs through
 * Timber, and hands the Retrofit stream and resultMapper to ApiCallExtensions. Every path starts
 * with "{region}/api/native-app/v5/{locale}/" and has no leading slash, so it resolves under the
 * base URL's path. For example, region "jp" and locale "ja" give
 * "jp/api/native-app/v5/ja/selnolin/accounts". Retrofit's RxJava adapter returns cold streams, so
 * no request is sent until a caller subscribes. PaymentApi also declares endpoints for email
 * verification, access token, option listing, activation, promotion, bank list, push token and
 * option deletion, none of which this class calls.
 */
package app.payment3

import app.network.ApiCallExtensions
import api.client.LocaleProvider
import api.client.ErrorMapper
import app.paymentmodel.AccessTokenResult
import app.payment.model.BankListResponse
import app.paymentmodel.DeviceRegistrationRequest
import app.paymentmodel.DeviceTokenRequest
import app.payment.model.EmailVerificationResult
import app.payment.model.PaymentRequest
import app.paymentmodel.PaymentOptionsResult
import app.paymentmodel.PaymentRegistrationRequest
import app.payment.model.PaymentResponseWrapper
import app.paymentmodel.PromotionCouponResult
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber

/**
 * PaymentRemoteRepository
 * 決済APIのリポジトリクラスです。
 */
class PaymentRemoteRepository(
    val api: PaymentApi,
    val session: LocaleProvider,
    val resultMapper: ErrorMapper
) {
    /**
     * UQPayデバイス登録APIの呼び出し処理
     */
    fun registerDevice(request: DeviceRegistrationRequest): Completable {
        // This log line runs as soon as the method is called, even if the returned Completable is
        // never subscribed. It prints the request's toString.
        Timber.d("registerDevice : $request")
        // Retrofit's Completable errors with HttpException on a non-2xx reply. That stream,
        // together with resultMapper, is what handleCompletable receives.
        return ApiCallExtensions.handleCompletable(
            api.createAccount(session.region, session.locale, request),
            resultMapper
        )
    }

    /**
     * UQPayデバイス解除APIの呼び出し処理
     */
    fun deleteDevice(): Completable {
        // Logs only the method name, since this call sends no body.
        Timber.d("deleteDevice")
        // Sends the query "?sendEmail=false&httpFailure=true". Both flags are fixed here, and
        // Retrofit turns each Boolean into text with toString.
        return ApiCallExtensions.handleCompletable(
            api.deleteSelnolin(session.region, session.locale, false, true),
            resultMapper
        )
    }

    /**
     * UQPay決済登録APIの呼び出し処理
     */
    fun registerPayment(request: PaymentRegistrationRequest): Single<*> {
        // As in registerDevice, this is logged when the method is called and uses the request's
        // toString.
        Timber.d("registerPayment : $request")
        // Retrofit's Result carries either the response or the I/O error, so the inner Single does
        // not error on an HTTP or network failure. Whatever the reply, handleResponse receives a
        // Result. httpFailure is fixed to true as a query value here.
        return ApiCallExtensions.handleResponse(
            api.registerPayment(session.region, session.locale, request, true),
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
        @POST("{region}/api/native-app/v5/{locale}/selnolin/accounts")
        fun createAccount(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body request: DeviceRegistrationRequest
        ): Completable

        /**
         * デバイス解除（UQPay共通）APIの呼び出し処理
         */
        @DELETE("{region}/api/native-app/v5/{locale}/selnolin")
        fun deleteSelnolin(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("sendEmail") sendEmail: Boolean,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable

        /**
         * 支払い方法登録APIの呼び出し処理
         */
        @POST("{region}/api/native-app/v5/{locale}/selnolin/payment-options/registration")
        fun registerPayment(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body request: PaymentRegistrationRequest,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<PaymentResponseWrapper>>

        /**
         * メールアドレス確認APIの呼び出し処理
         */
        @GET("{region}/api/native-app/v5/{locale}/email/verification")
        fun getEmailVerification(
            @Path("region") region: String,
            @Path("locale") locale: String
        ): Single<Result<SPAResponseT<EmailVerificationResult>>>

        /**
         * UQPayデバイストークン取得APIの呼び出し処理
         */
        @GET("{region}/api/native-app/v5/{locale}/selnolin/access-token")
        fun getAccessToken(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("deviceId") deviceId: String
        ): Single<Result<SPAResponseT<AccessTokenResult>>>

        /**
         * 支払い方法の取得APIの呼び出し処理
         */
        @GET("{region}/api/native-app/v5/{locale}/selnolin/payment-options")
        fun getPaymentOptions(
            @Path("region") region: String,
            @Path("locale") locale: String
        ): Single<Result<SPAResponseT<PaymentOptionsResult>>>

        /**
         * 支払い方法の有効化APIの呼び出し処理
         */
        @POST("{region}/api/native-app/v5/{locale}/selnolin/payment-options/activation")
        fun activatePaymentOption(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body request: PaymentRequest,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable

        /**
         * プロモーションAPIの呼び出し処理
         */
        @POST("{region}/api/native-app/v5/{locale}/coupons/promotion/{promotionCode}")
        fun fetchPromotion(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("promotionCode") promotionCode: String
        ): Single<Result<SPAResponseT<PromotionCouponResult>>>

        /**
         * 銀行一覧取得 APIの呼び出し処理
         */
        @GET("{region}/api/native-app/v5/{locale}/selnolin/banks")
        fun getBanks(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<BankListResponse>>

        /**
         * プッシュ通知登録 APIの呼び出し処理
         */
        @POST("{region}/api/native-app/v5/{locale}/notifications/devices/token")
        fun registerDeviceToken(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body request: DeviceTokenRequest,
            @Header("fr-app-name") appName: String
        ): Completable

        /**
         * 支払い方法の削除 APIの呼び出し処理
         */
        @DELETE("{region}/api/native-app/v5/{locale}/selnolin/payment-options")
        fun deletePaymentOption(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("type") type: String,
            @Query("code") code: String,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable
    }
}
