package app.webview

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.webauth.WebViewModel

/**
 * The plain web page screen (login, account registration and the pages the navigator opens):
 * WebFragment with the "url" and "title" arguments and the fragment-scoped WebViewModel.
 */
class WebViewFragment : WebFragment() {

    companion object Factory {

        /** Request code of the camera permission a page asks for (WebFragment.shouldInterceptRequest). */
        const val baseCode: Int = 1

        fun newInstanceDefault(url: String?, title: String?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle(2).apply {
                putString("url", url)
                putString("title", title)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadAuthorizedPage()
    }

    /** Loads the page given in the arguments, pointed at the configured endpoint. */
    fun loadAuthorizedPage() {
        webViewModel.loadUrl(resolvedUrl)
    }

    override fun createViewModel(): WebViewModel =
        ViewModelProvider(this, viewModelFactory)[WebViewModel::class.java]
}
