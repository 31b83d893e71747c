/*
 * Hosts bank registration, starting with BankSelectionFragment in bank_registration_container. A
 * recreated activity finishes instead of restoring. Back presses are gated: if a fragment tagged
 * "BankInputForm" is present and its view model reports loading, the press is swallowed; otherwise
 * default back handling runs.
 */
package com.quamenix.selnolin.screens.registration.bankaccount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.payment.bank.BankInputFragment
import app.payment.bank.BankSelectionFragment
import com.dorritor.sg.catalogue.R
import app.listener.ItemCounter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding2.ContainerBindingBase
import timber.log.Timber
import v4.CatalogueUtils

class BankRegistrationActivity : AppCompatActivity(), HasAndroidInjector, ItemCounter {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override val itemCount: Int = R.id.bank_registration_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ContainerBindingBase>(this, R.layout.lib_payment_activity_bank_registration).run {
            if (savedInstanceState == null) {
                CatalogueUtils.showFragment(this@BankRegistrationActivity, R.id.bank_registration_container, BankSelectionFragment())
            } else {
                Timber.d("Activity has been recreated")
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The lookup is by tag, so the input fragment must be added under exactly "BankInputForm".
        // A fragment with that tag of another type would make the cast throw.
        val fragment = supportFragmentManager.findFragmentByTag("BankInputForm") as BankInputFragment?

        Timber.d("onBackPressed : ${fragment != null}")

        if (fragment == null) {
            super.onBackPressed()
        } else {
            Timber.d("Back Key input : ${fragment.viewModel.isLoading.get()}")

            // While isLoading is true the press does nothing, keeping the user on the input form
            // until loading ends.
            if (!fragment.viewModel.isLoading.get()) {
                super.onBackPressed()
            }
        }
    }
}
