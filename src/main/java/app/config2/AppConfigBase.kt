package app.config2

/**
 * Feature flags and settings of one brand and region. The app's config is chosen once from the
 * stored region (see app.payment2.DependencyFactory); screens ask it which features they offer.
 */
abstract class AppConfigBase(val region: CountryCode, val language: String = "en") {

    open fun getApiVersion(): ApiVersion = ApiVersion.V2

    open fun belnolixApiVersion(): ApiVersion = getApiVersion()

    open fun brandId(): String = LocaleDefaults.DEFAULT.code

    open fun locale(): String = "$language-${region.code.uppercase()}"

    open fun getConfigValue(): String = "${brandId()}-${region.code}"

    open fun getTrackingId(): String = "UA-${region.code}-1"

    open fun endpoint(): String = "https://www.brand-one.example/${region.code}/$language/member/registry"

    open fun ixtaVoBaseUrl(): String = "https://www.brand-one.example/${region.code}/$language/iq/chat"

    open fun ixtaVoUrl(): String = ixtaVoBaseUrl()

    open fun faqUrl(): String = "https://www.brand-one.example/${region.code}/$language/help/faq"

    /** The API version that names the styling pages' web paths. */
    open val styleVersion: ApiVersion get() = getApiVersion()

    open fun orderNumberMessageFormat(): String = "Order number: %s"

    open fun orderNumberNoteFormat(): String = "Please show order number %s at the store."

    open val isShipSupported: Boolean get() = true

    open fun isUniqloPayEnabled(): Boolean = false

    open fun isAppsFlyerEnabled(): Boolean = true

    open fun isDebug(): Boolean = false

    open fun isRtl(): Boolean = false

    open fun isMetric(): Boolean = region != CountryCode.US

    open fun isCentimeterUnit(): Boolean = isMetric()

    open fun isCmUnit(): Boolean = isMetric()

    open fun isKilometerUnitEnabled(): Boolean = isMetric()

    open fun useSgScanIcons(): Boolean = region == CountryCode.SG

    open fun hidesStorePickupInfo(): Boolean = false

    open fun isEnabled(): Boolean = true

    open fun featureEnabled(): Boolean = true

    open fun isFeatureEnabled(): Boolean = true

    open fun checkFeatureFlags(): Boolean = true

    open fun isAccountMenuEnabled(): Boolean = true

    open fun isAvailableDiscount(): Boolean = true

    open fun isColorGroupFilterEnabled(): Boolean = true

    open fun isEmailVerificationEnabled(): Boolean = false

    open fun isExtraFilterEnabled(): Boolean = true

    open fun isFavoritesSyncEnabled(): Boolean = true

    open fun isForYouEnabled(): Boolean = true

    open fun isFunContentsEnabled(): Boolean = true

    open fun isGiftCardEnabled(): Boolean = false

    open fun isIxtaVoEnabled(): Boolean = true

    open fun isModelSizeEnabled(): Boolean = true

    open fun isNewCatalogEnabled(): Boolean = true

    open fun isNewCatalogueEnabled(): Boolean = isNewCatalogEnabled()

    open fun isCatalogueEnabled(): Boolean = isNewCatalogEnabled()

    open fun isNewFlowEnabled(): Boolean = true

    open fun isNewSizeChartEnabled(): Boolean = true

    open fun isNewWishlistEnabled(): Boolean = true

    open fun isNotificationSettingEnabled(): Boolean = true

    open fun isOrderSettingEnabled(): Boolean = true

    open fun isPendingStoreChangeEnabled(): Boolean = true

    open fun isPriceDisplayEnabled(): Boolean = true

    open fun isPriceFlagEnabled(): Boolean = true

    open fun isPriceFilterEnabled(): Boolean = true

    open fun isPrivacySettingsEnabled(): Boolean = true

    open fun isPushNotificationsAndPrivacySettingsEnabled(): Boolean = false

    /** Store mode takes product QR codes as well as barcodes. */
    open fun isQrScanEnabled(): Boolean = true

    /** The CMS ticker on the product page. */
    open fun isTickerEnabled(): Boolean = true

    open fun isRemoteLogoutEnabled(): Boolean = true

    open fun isReviewInfoEnabled(): Boolean = true

    open fun isScanMenuEnabled(): Boolean = true

    open fun isSeeStoreStockEnabled(): Boolean = true

    open fun isShoppingGuideEnabled(): Boolean = true

    open fun isSortEnabled(): Boolean = true

    open fun isSpaEnabled(): Boolean = getApiVersion() == ApiVersion.V2

    open fun isSpecifiedCommercialTransactionEnabled(): Boolean = false

    open fun isStockCheckEnabled(): Boolean = true

    open fun isStoreFilterEnabled(): Boolean = true

    open fun isStoreLocatorEnabled(): Boolean = true

    /** The store detail screen offers to dial the store and to route to it. */
    open val isStoreCallEnabled: Boolean get() = true

    open val isStoreRouteEnabled: Boolean get() = true

    open fun isStorePurchaseEnabled(): Boolean = true

    fun hasStoreInventoryPurchase(): Boolean = isStorePurchaseEnabled()

    open fun isStoreRecommendationsEnabled(): Boolean = true

    open fun isStoreSortFixed(): Boolean = false

    open fun isStoreStockOnlyEnabled(): Boolean = false

    // Product detail: store inventory, its flag and stock, the price and the user session.
    open val isInventoryEnabled: Boolean get() = true

    open val isInventoryHidden: Boolean get() = false

    /** The product state update's name for the stock check that a favourite skips. */
    fun isAvailable(): Boolean = isStockCheckEnabled()

    open val isStoreFlagEnabled: Boolean get() = true

    open val isPriceReady: Boolean get() = true

    open val isUserSessionEnabled: Boolean get() = true

    open fun showStoreStockOnly(): Boolean = isStoreStockOnlyEnabled()

    // The membership tab: whether it reloads its banners, and whether it clears the CMS cache, on each open.
    open fun shouldRefreshCoupons(): Boolean = true

    open fun shouldClearCache(): Boolean = false

    /** The region's currency code (ISO 4217), as analytics reports prices. */
    open val currency: String get() = java.util.Currency.getInstance(java.util.Locale("", region.code)).currencyCode

    open fun getOrderHistoryUrl(): String = "https://www.brand-one.example/${region.code}/$language/member/order/history"

    open fun getPurchaseHistoryUrl(): String = "https://www.brand-one.example/${region.code}/$language/member/purchase/history/"

    /** The home screen picks the gender from a spinner in its header instead of tabs. */
    open val isGenderSpinner: Boolean get() = false

    /** The second brand (PlstFeatureFlag). */
    open fun isPlst(): Boolean = brandId() == LocaleDefaults.PL.code

    /** Any region outside Japan. */
    open fun isGlobal(): Boolean = region != CountryCode.JP

    /** The web site the app's cookie (native_app) is set for in web pages. */
    open fun getCookieDomain(): String = "https://www.brand-one.example"

    /** The home feed's gender tabs, in tab order: the CMS page of each is "/" for top, else "/<key>". */
    open fun getFilterKeys(): List<String> = listOf("top", "women", "men", "kids", "baby")
}

object SiteConfig : AppConfigBase(CountryCode.DEFAULT)

object SingaporeAppConfig : AppConfigBase(CountryCode.SG)

object MalaysiaAppConfig : AppConfigBase(CountryCode.MY)

object PhilippinesAppConfig : AppConfigBase(CountryCode.PH)

object ThailandAppConfig : AppConfigBase(CountryCode.TH)

object IndiaAppConfig : AppConfigBase(CountryCode.IN)

/** Indonesia. */
object AppConfig : AppConfigBase(CountryCode.ID)

/** Australia. */
object PolicyItem : AppConfigBase(CountryCode.AU)

/** Vietnam. */
object AppConfig3 : AppConfigBase(CountryCode.VN)

/** United States: no shipping to stores, imperial units. */
object AppConfig2 : AppConfigBase(CountryCode.US) {
    override val isShipSupported: Boolean get() = false
}

/** Japan: the pay wallet and its settings. */
object JapanAppConfig : AppConfigBase(CountryCode.JP, "ja") {
    override fun isUniqloPayEnabled(): Boolean = true
    override fun isPushNotificationsAndPrivacySettingsEnabled(): Boolean = true
    override fun isSpecifiedCommercialTransactionEnabled(): Boolean = true
}

/** The second brand, in Japan only. */
object PlstFeatureFlag : AppConfigBase(CountryCode.JP, "ja") {
    override fun getApiVersion(): ApiVersion = ApiVersion.V1
    override fun brandId(): String = LocaleDefaults.PL.code
}

/** Marks a config whose order actions are disabled. */
interface LimitedFeatureFlag

/** Marks a config whose settings menu leaves out the notification setting. */
interface VariantFeatureFlags
