/*
 * Shows a web page in a WebViewFragment2 added to the layout's coordinator view, using the URL and
 * title passed as Intent extras. Both extras are read lazily, the first time onCreate uses them.
 */
package com.dorritor.ja.catalogue.view.mobile.web

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.databinding.CoordinatorBinding7
import dagger.android.HasAndroidInjector
import app.webview.WebViewFragment2

class WebViewActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Null when the extra is absent, and in that case onCreate adds no fragment.
     */
    private val requestUrl by lazy { intent.getStringExtra("key_request_url") }

    private val webViewTitle by lazy { intent.getStringExtra("key_web_view_title") }

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private lateinit var binding: CoordinatorBinding7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        requestUrl?.let {
            // The title may be null; the two empty strings and false are fixed arguments to the
            // factory.
            val fragment = WebViewFragment2.Factory.newInstance(it, webViewTitle, "", "", false)
            supportFragmentManager.commit { add(binding.coordinator.id, fragment) }
        }
    }
}
