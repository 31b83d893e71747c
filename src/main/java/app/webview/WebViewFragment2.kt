/*
 * Web view fragment that shows zoomable wide-viewport pages, with screen tracking turned off,
 * built from a URL, a title, a navigation flag and product ids. onAttach sets the cache mode and
 * starts loading resolvedUrl through the view model, waiting for the enter transition to end if
 * there is one. onCreateView adjusts the inflated WebView's settings, and isPageTrackingRequired
 * checks the URL path against product style names.
 */
package app.webview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.config2.styleNameFor
import app.injection.Trackable
import app.product.ProductStyleType
import app.webauth.ExtendedWebViewModel
import app.webauth.WebViewModel
import com.dorritor.sg.catalogue.R
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class WebViewFragment2 : WebFragment(), Trackable {

    companion object Factory {

        /**
         * Every value goes into the arguments bundle under these string keys; null url, title or
         * ids are stored as null.
         */
        fun newInstance(
            url: String?,
            title: String?,
            productId: String?,
            l1Id: String?,
            showNavigation: Boolean
        ): WebViewFragment2 {
            val fragment = WebViewFragment2()
            val bundle = Bundle(3).apply {
                putString("url", url)
                putString("title", title)
                putBoolean("showNavigation", showNavigation)
                putString("productId", productId)
                putString("l1Id", l1Id)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cacheMode = WebSettings.LOAD_DEFAULT
        // The URL is set exactly once: from the transition listener when enterTransition is a Transition,
        // otherwise right away.
        val transition = enterTransition as? Transition
        if (transition != null) {
            // Load the page only once the enter transition has finished
            transition.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // resolvedUrl is read when the transition ends, not when the listener is
                    // added.
                    webViewModel.loadUrl(this@WebViewFragment2.resolvedUrl)
                }
            })
        } else {
            webViewModel.loadUrl(resolvedUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Both lookups are null-safe, so if the super view is null or lacks the webView id,
            // the settings are skipped.
            this?.findViewById<WebView>(R.id.webView)?.run {
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
                settings.displayZoomControls = false
            }
        }
    }

    override val isTrackingEnabled: Boolean = false

    override val isPageTrackingRequired: Boolean
        get() {
            val version = featureFlagsConfiguration.styleVersion.name
            // A null resolvedUrl returns false.
            val pathSegments = resolvedUrl?.let { Uri.parse(it) }?.pathSegments ?: return false
            // True when a whole path segment equals the style name of some ProductStyleType for
            // the current style version; for example, /x/<styleName>/y matches. contains compares
            // full segments, not substrings.
            return ProductStyleType.values().firstOrNull {
                pathSegments.contains(it.styleNameFor(version))
            } != null
        }

    override val screenName: String? = null

    override val screenCategory: String? = null

    /**
     * Obtained from a ViewModelProvider scoped to this fragment, so the same ExtendedWebViewModel
     * is returned across configuration changes for as long as the fragment lives.
     */
    override fun createViewModel(): WebViewModel {
        return ViewModelProvider(this, viewModelFactory)[ExtendedWebViewModel::class.java]
    }
}
