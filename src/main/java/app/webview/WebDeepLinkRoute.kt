package app.webview

import android.webkit.WebView
import api.client.LocaleProvider
import app.config2.DeepLinkRouter
import app.navigation.AppNavigator
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import endpoint.ApiEnvironment

/**
 * The app links a web page opens (product detail, scan, web home): routed like any deep link,
 * with the page's URL as the source.
 */
class WebDeepLinkRoute(
    navigator: AppNavigator,
    val homeActivity: HomeActivity?,
    url: String?,
    val webView: WebView,
    endpoint: ApiEnvironment,
    val apiParameter: LocaleProvider,
) : DeepLinkRouter(endpoint, navigator, url ?: "")
