/*
 * Chooses the first onboarding screen from boolean intent extras and shows it in
 * onboarding_container. The extras are checked in a fixed order (isOnboardingPage, isLandingPage,
 * isSmsAuthPage), so the first true one wins, and when none is true it falls back to
 * OnboardingFragment. The SMS path also updates shared state on the injected LoginManager and may
 * finish without showing anything. A recreated activity finishes rather than restoring.
 */
package com.quamenix.selnolin.screens.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.auth.LoginManager
import com.dorritor.sg.catalogue.R
import app.listener.ItemCounter
import app.listener.PaymentWebFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding2.ContainerBinding2
import app.error.EventType
import timber.log.Timber
import app.onboarding.OnboardingFragment
import app.onboarding.SmsAuthenticationFragment
import v4.CatalogueUtils

class OnboardingActivity : AppCompatActivity(), HasAndroidInjector, ItemCounter {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override val itemCount: Int = R.id.onboarding_container

    /**
     * Read only on the SMS path, so it must be injected before onCreate whenever isSmsAuthPage is
     * true.
     */
    lateinit var paymentHelper: LoginManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ContainerBinding2>(this, R.layout.lib_payment_activity_onboarding).run {
            if (savedInstanceState == null) {
                if (intent?.getBooleanExtra("isOnboardingPage", false) == true) {
                    CatalogueUtils.showFragment(this@OnboardingActivity, R.id.onboarding_container, OnboardingFragment())
                } else if (intent?.getBooleanExtra("isLandingPage", false) == true) {
                    // The landing page is a web fragment loading the tutorial URL from string
                    // resources, under the landing title.
                    val fragment = PaymentWebFragment.newInstance(getString(R.string.lib_payment_membership_payment_tutorial_details_web_url), getString(R.string.text_selnolin_lp_title), true)
                    CatalogueUtils.showFragment(this@OnboardingActivity, R.id.onboarding_container, fragment)
                } else if (intent?.getBooleanExtra("isSmsAuthPage", false) == true) {
                    // The SMS page flag is set before the block check, so it stays set even when
                    // the activity finishes below.
                    paymentHelper.appComponent.setSmsAuthPage(true)

                    paymentHelper.stateListener?.onTimeout()

                    // When SMS auth is blocked, SMS_AUTH_BLOCKED is published and the activity
                    // finishes. The return skips click tracking and the fragment transaction.
                    if (paymentHelper.appComponent.smsAuthState().isBlocked) {
                        paymentHelper.appComponent.eventSubject.onNext(EventType.SMS_AUTH_BLOCKED)
                        finish()
                        return
                    }
                    paymentHelper.trackClick("SelnolinStartSms")
                    // Unlike the other branches, this one replaces the container through the
                    // fragment manager directly.
                    supportFragmentManager.commit {
                        replace(R.id.onboarding_container, SmsAuthenticationFragment())
                    }
                } else {
                    CatalogueUtils.showFragment(this@OnboardingActivity, R.id.onboarding_container, OnboardingFragment())
                }
            } else {
                Timber.d("Activity has been recreated")
                finish()
            }
        }
    }

    companion object {
        const val HOME = 0
    }
}
