/*
 * Matching helpers for deep links: matchWithFallback runs a UriMatcher and, when it finds nothing,
 * maps URLs on the build's brand web host to the in-app message target. isAffiliateUri and
 * isMatchFor test a URI against DeepLinkRouter2's matchers, whose ids come from DeepLinkTarget.
 */
package app.config2

import android.content.UriMatcher
import android.net.Uri
import environment.Environment

// Affiliate routes, built when this file's class loads
private val affiliateRoutes = UriMatcher(UriMatcher.NO_MATCH).apply {
    addURI("www.brand-one.example", "/*/api/affiliates", DeepLinkTarget.AFFILIATE.id)
    val current = Environment.Production
    if (current != Environment.Production) {
        addURI("prodtest.brand-one.example", "/*/api/affiliates", DeepLinkTarget.AFFILIATE.id)
    }
}

// Falls back to the in-app message route for links to the brand's web site
fun UriMatcher.matchWithFallback(uri: Uri): Int {
    var result =  this.match(uri)
    // Only a NO_MATCH result (-1) is replaced; any id the matcher found is returned as is.
    if (result == UriMatcher.NO_MATCH) {
        // brand code of this build
        val isCatalogue = when ("uq") {
            // find searches the whole string, so any URI that contains the brand host's https URL
            // followed by a slash counts.
            LocaleDefaults.UQ.code -> {
                val current = Environment.Production
                (Regex(
                    if (current != Environment.Production) "https://(prodtest|www).brand-one.example/.*"
                    else "https://www.brand-one.example/.*"
                ).find(uri.toString())?.value ?: "").isNotEmpty()
            }
            LocaleDefaults.PL.code -> {
                val current = Environment.Production
                (Regex(
                    if (current != Environment.Production) "https://(prodtest|www).brand-two.example/.*"
                    else "https://www.brand-two.example/.*"
                ).find(uri.toString())?.value ?: "").isNotEmpty()
            }
            else -> false
        }
        if (isCatalogue) {
            result = DeepLinkTarget.IN_APP_MESSAGE.id
        }

    }
    return result
}
/**
 * Non-https URIs give NO_MATCH, which never equals AFFILIATE's id 39.
 */
internal val Uri.isAffiliateUri
    get() = (if (this.scheme == "https") {
        DeepLinkRouter2.affiliateMatcher.match(this)
    } else {
        UriMatcher.NO_MATCH
    }) == DeepLinkTarget.AFFILIATE.id
internal infix fun Uri.isMatchFor(matchId: DeepLinkTarget) =
        DeepLinkRouter2.match(this) == matchId.id
