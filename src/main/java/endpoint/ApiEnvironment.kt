/*
 * Builds the URLs an API client uses for one brand, region and API version. Each nested subclass
 * fixes the hosts for one deployment: staging, production, two kinds of canary, and a local server
 * whose host:port comes from a system property. The base class holds the shared logic. getBaseUrl
 * calls refresh and then picks a partner-site host, and getProdHost builds an https origin from
 * getHost(true). Subclasses build getHttpsBaseUrl and getRootUrl from getHost(false), so the
 * production flag matters only where getHost reads it.
 */
package endpoint

abstract class ApiEnvironment(
        val brand: String,
        val region: String,
        val version: ApiVersion
) {

    /**
     * Every subclass here ends this URL with native_app/<version>/, so endpoint paths can be
     * appended to it directly.
     */
    abstract fun getNativeAppUrl(): String
    abstract fun init(): Unit
    abstract fun getSiteUrl(): String
    abstract fun getHttpsBaseUrl(): String
    abstract fun refresh(): Unit
    abstract fun getRootUrl(): String
    /**
     * StagingEnvironment is the only subclass here that reads the flag; the others return one
     * fixed host per brand.
     */
    abstract fun getHost(production: Boolean): String

    /** Base URL of the fit finder's size-recommendation API (BrataVio). */
    open fun getFitFinderUrl(): String = "https://fitfinder.body2fit.bratavio.com/v2/"

    /** Base URL of the carrier's OpenID token endpoint (d Pay registration). */
    open fun getCarrierTokenUrl(): String = "https://conf.uw.docomo.ne.jp"

    /** The production web site's origin, which web page paths are resolved against. */
    fun getProdHost(): String = "https://" + getHost(true)

    /**
     * refresh runs before the host is chosen, so a subclass can update its state first. Brand "uq"
     * in region "jp" gets the QA partner host. Any other pair, such as "uq" with "ca", gets the
     * www partner host. Both comparisons are exact and case-sensitive.
     */
    fun getBaseUrl(): String {
        refresh()
        // The local API server (the setting) stands in for the partner site too, as for every other client.
        if (this is LocalEnvironment) return getHttpsBaseUrl()
        return if (brand == "uq" && region == "jp")
            "https://qa.partner-site.example"
        else
            "https://www.partner-site.example"
    }

    class StagingEnvironment(brand: String, region: String, version: ApiVersion) : ApiEnvironment(brand, region, version) {

        override fun getNativeAppUrl(): String {
            return "https://stage-api.holding-co.example/native_app/" + version.version + "/"
        }

        override fun init(): Unit {

        }

        override fun getSiteUrl(): String {
            return getBaseUrl()
        }

        override fun getHttpsBaseUrl(): String {
            return "https://" + getHost(false)
        }

        override fun refresh(): Unit {

        }

        override fun getRootUrl(): String {
            return "https://" + getHost(false) + "/"
        }

        /**
         * For "uq", true gives the brand-one www host and false gives its prodtest host. Every
         * other brand gets the brand-two prodtest host whatever the flag is, so getProdHost
         * returns the prodtest origin for those brands.
         */
        override fun getHost(production: Boolean): String {
            return if (brand == "uq") {
                if (production) "www.brand-one.example" else "prodtest.brand-one.example"
            } else {
                "prodtest.brand-two.example"
            }
        }
    }

    // Canary environment with a single native app host for every region
    class SharedCanaryEnvironment(brand: String, region: String, version: ApiVersion) : ApiEnvironment(brand, region, version) {

        override fun getNativeAppUrl(): String {
            return "https://canary-native-app.ap-northeast-1.ec.holding-co-cloud.example/native_app/" + version.version + "/"
        }

        override fun init(): Unit {

        }

        override fun getSiteUrl(): String {
            return getBaseUrl()
        }

        override fun getHttpsBaseUrl(): String {
            return "https://" + getHost(false)
        }

        override fun refresh(): Unit {

        }

        override fun getRootUrl(): String {
            return "https://" + getHost(false) + "/"
        }

        /**
         * The flag is ignored, so getProdHost returns the prodtest origin here as well.
         */
        override fun getHost(production: Boolean): String {
            return when (brand) {
                "uq" -> "prodtest.brand-one.example"
                else -> "prodtest.brand-two.example"
            }
        }
    }

    class ProductionEnvironment(brand: String, region: String, version: ApiVersion) : ApiEnvironment(brand, region, version) {

        override fun getNativeAppUrl(): String {
            return "https://api.holding-co.example/native_app/" + version.version + "/"
        }

        override fun init(): Unit {

        }

        /**
         * Returns the www partner host directly instead of going through getBaseUrl, so refresh is
         * not called and the "uq"/"jp" QA branch never applies.
         */
        override fun getSiteUrl(): String {
            return "https://www.partner-site.example"
        }

        override fun getHttpsBaseUrl(): String {
            return "https://" + getHost(false)
        }

        override fun refresh(): Unit {

        }

        override fun getRootUrl(): String {
            return "https://" + getHost(false) + "/"
        }

        override fun getHost(production: Boolean): String {
            return when (brand) {
                "uq" -> "www.brand-one.example"
                else -> "www.brand-two.example"
            }
        }
    }

    /**
     * Native app, root, fit finder and carrier token URLs all use plain http to the host:port in
     * SETTING. getHost still returns the brand's prodtest host, which getProdHost uses.
     */
    class LocalEnvironment(brand: String, region: String, version: ApiVersion) : ApiEnvironment(brand, region, version) {
        override fun getNativeAppUrl(): String {
            return "http://" + address() + "/native_app/" + version.version + "/"
        }

        override fun init(): Unit {

        }

        /**
         * getBaseUrl takes its LocalEnvironment branch, so the result is the local server origin.
         */
        override fun getSiteUrl(): String {
            return getBaseUrl()
        }

        override fun getHttpsBaseUrl(): String {
            return "http://" + address()
        }

        override fun refresh(): Unit {

        }

        override fun getRootUrl(): String {
            return "http://" + address() + "/"
        }

        override fun getFitFinderUrl(): String {
            return "http://" + address() + "/bratavio/v2/"
        }

        override fun getCarrierTokenUrl(): String {
            return "http://" + address()
        }

        override fun getHost(production: Boolean): String {
            return when (brand) {
                "uq" -> "prodtest.brand-one.example"
                else -> "prodtest.brand-two.example"
            }
        }

        companion object {
            /** The setting that chooses this environment: host:port of the local API server, set by the start command and the tests. */
            const val SETTING = "catalogue.api.local"

            /**
             * The property is read on every call, so a value changed at runtime applies to the
             * next URL that is built.
             */
            @JvmStatic
            fun address(): String? = System.getProperty(SETTING)
        }
    }

    class RegionalCanaryEnvironment(brand: String, region: String, version: ApiVersion) : ApiEnvironment(brand, region, version) {
        override fun getNativeAppUrl(): String {
            // Regions "ca" and "us" share the us-east-1 canary host and "ph" uses ap-southeast-1.
            // Any other region, such as "jp", falls back to ap-northeast-1.
            val canaryAppDomain = when (region) {
                "ca" -> "canary-native-app.us-east-1.ec.brand-one.example"
                "ph" -> "canary-native-app.ap-southeast-1.ec.brand-one.example"
                "us" -> "canary-native-app.us-east-1.ec.brand-one.example"
                else -> "canary-native-app.ap-northeast-1.ec.brand-one.example"
            }
            return "https://$canaryAppDomain/native_app/${version.version}/"
        }

        override fun init(): Unit {

        }

        override fun getSiteUrl(): String {
            return "https://www.partner-site.example"
        }

        override fun getHttpsBaseUrl(): String {
            return "https://" + getHost(false)
        }

        override fun refresh(): Unit {

        }

        override fun getRootUrl(): String {
            return "https://" + getHost(false) + "/"
        }

        override fun getHost(production: Boolean): String {
            return when (brand) {
                "uq" -> "www.brand-one.example"
                else -> "www.brand-two.example"
            }
        }
    }

    /**
     * The version string is spliced into each native app path; for example, V1 yields
     * native_app/v1/.
     */
    enum class ApiVersion(val version: String) {
        V1("v1"),
        V2("v2")
    }

}
