/*
 * Hosts CardRegistrationFragment in a single container and acts as its Dagger injector. onCreate
 * creates the fragment reference and shows it only on a fresh start, finishing instead when
 * restored from saved state. onBackPressed reads that reference to hold the back key while the
 * fragment's view model shows loading.
 */
package com.quamenix.selnolin.screens.registration.creditcard

import android.os.Bundle
import app.databinding2.FrameLayoutBinding
import cardregistration.CardRegistrationFragment
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import v4.CatalogueUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector
import timber.log.Timber

class CardRegistrationActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Assigned in onCreate; while it is null, back behaves as usual.
     */
    var registrationFragment: CardRegistrationFragment? = null

    override fun onBackPressed() {
        Timber.d("onBackPressed : ${registrationFragment != null}")

        if (registrationFragment == null) {
            super.onBackPressed()

            return
        }

        // Back is blocked while the view model reports loading
        val isBackPressAvailable = registrationFragment?.let {
            Timber.d("Back Key input : ${it.viewModel.loadingVisible.get()}")
            !it.viewModel.loadingVisible.get()
        } ?: false

        if (isBackPressAvailable) {
            super.onBackPressed()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<FrameLayoutBinding>(
            this, R.layout.lib_payment_activity_card_registration
        )

        registrationFragment = CardRegistrationFragment()

        // A non-null bundle means the system recreated the activity; it finishes rather than
        // restoring, so the new fragment reference is never shown.
        if (savedInstanceState == null) {
            CatalogueUtils.showFragment(this, R.id.card_registration_container, registrationFragment!!)
        } else {
            Timber.d("Activity has been recreated")

            finish()
        }
    }
}
