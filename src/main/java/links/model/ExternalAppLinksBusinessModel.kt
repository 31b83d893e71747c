package links.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, so a model built without arguments holds no links.
 */
data class ExternalAppLinksBusinessModel(
        @SerializedName("appLinks")
        var appLinks: List<String> = emptyList(),
        @SerializedName("bankLinks")
        var bankLinks: List<String> = emptyList()) {

    /** Links the web screen opens in the external browser (the app links). */
    fun externalBrowserUrls(): List<String> = appLinks

    /** Links the web screen opens in another in-app web page (the bank links). */
    fun inAppBrowserUrls(): List<String> = bankLinks

    @JvmName("appLinksValue")
    fun getAppLinks(): List<String> = appLinks

    @JvmName("bankLinksValue")
    fun getBankLinks(): List<String> = bankLinks

    @JvmName("assignAppLinks")
    fun setAppLinks(urlList: List<String>) {
        appLinks = urlList
    }

    @JvmName("assignBankLinks")
    fun setBankLinks(bankLinks: List<String>) {
        this.bankLinks = bankLinks
    }
}
