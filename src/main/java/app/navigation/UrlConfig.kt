package app.navigation

import api.client.LocaleProvider
import endpoint.ApiEnvironment

/**
 * The web site's addresses for the current environment, region and language: every page lives at
 * <base url>/<region>/<locale>/<path>.
 */
class UrlConfig(val environment: ApiEnvironment, val localeProvider: LocaleProvider) {

    val endPoint: ApiEnvironment get() = environment

    val parameter: LocaleProvider get() = localeProvider

    fun pageUrl(path: String): String =
        environment.getBaseUrl() + "/" + localeProvider.region + "/" + localeProvider.locale + "/" + path

    fun termsOfUseUrl() = pageUrl("info/terms-of-use")

    fun privacyPolicyUrl() = pageUrl("info/privacy-policy")

    fun privacySettingsUrl() = pageUrl("member/privacy-settings")

    fun memberInfoEditUrl() = pageUrl("member/profile/edit")

    fun changeEmailUrl() = pageUrl("member/email/edit")

    fun editPasswordUrl() = pageUrl("member/password/edit")

    fun resetPasswordUrl() = pageUrl("member/password/reset")

    fun expressOrderSettingUrl() = pageUrl("member/express-order")

    fun creditCardListUrl() = pageUrl("member/credit-cards")

    fun giftCardBalanceUrl() = pageUrl("member/gift-card/balance")

    fun addressBookEditUrl() = pageUrl("member/address-book")

    fun mySizeConfirmUrl() = pageUrl("member/my-size")

    fun submittedReviewsUrl() = pageUrl("member/reviews")

    /** A product's review form; the product id (with its price group) fills the %s. */
    fun writeReviewUrl() = pageUrl("products/%s/reviews/new")

    fun lengthFeelingUrl() = pageUrl("special-feature/length-feeling")

    fun purchaseHistoryUrl() = pageUrl("member/purchase/history/")
}
