/*
 * Starts registration by opening DocomoRegistrationFragment in bank_registration_container. The
 * fragment receives an OpenID Connect authorization URL and a toolbar title as the "url" and
 * "title" arguments. It is added only on a fresh start; a recreated activity logs and finishes.
 */
package com.quamenix.selnolin.screens.registration.bankaccount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import app.listener.ItemCounter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding2.FrameBinding
import dpay.DocomoRegistrationFragment
import timber.log.Timber
import v4.CatalogueUtils
import java.util.UUID

class DPayRegistrationActivity : AppCompatActivity(), HasAndroidInjector, ItemCounter {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override val itemCount: Int = R.id.bank_registration_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<FrameBinding>(this, R.layout.lib_payment_activity_dpay_registration).run {
            if (savedInstanceState == null) {
                // state and nonce each get a fresh random UUID on every launch, as OpenID Connect
                // expects per-request values. response_type=code with scope openid requests an
                // authorization code sent to the given redirect_uri.
                val url = "https://id.smt.docomo.ne.jp/cgi8/oidc/authorize?response_type=code&scope=openid&client_id=YOUR_CLIENT_ID&state=${UUID.randomUUID()}&redirect_uri=https://shop.example/jp/ja/storepay/dpay/interface/authentication_result_acquisition&nonce=${UUID.randomUUID()}"
                val toolbarTitle = resources.getString(R.string.text_selnolin_register_d_pay)

                val fragment = DocomoRegistrationFragment().apply {
                    // Bundle(2) sizes the bundle for the two entries put below.
                    arguments = Bundle(2).apply {
                        putString("url", url)
                        putString("title", toolbarTitle)
                    }
                }
                CatalogueUtils.showFragment(this@DPayRegistrationActivity, R.id.bank_registration_container, fragment)
            } else {
                Timber.d("Activity has been recreated")
                finish()
            }
        }
    }
}
