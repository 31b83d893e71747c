/*
 * Hosts the cart screen: one FragNavController in the layout's container, with CartFragment as its
 * only root, serves as this activity's analytics tracker.
 */
package com.dorritor.ja.catalogue.view.mobile.cart

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.cart4.CartFragment

import com.dorritor.sg.catalogue.R

import app.injection.AnalyticsProvider

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import app.databinding.FrameLayoutBinding

import com.ncapdevi.fragnav.FragNavController
import javax.inject.Inject

class CartActivity : AppCompatActivity(), HasAndroidInjector,
    AnalyticsProvider {

    lateinit var binding: FrameLayoutBinding

    lateinit var cartFragNavController: FragNavController

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Reads the lateinit controller, so it throws if read before onCreate assigns it.
     */
    override val analyticsTracker get() = cartFragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)

        // Root fragments must be set before initialize, which builds the stack or restores it from
        // the state that onSaveInstanceState saves below.
        cartFragNavController = FragNavController(supportFragmentManager, binding.mContainer.id).apply {
            rootFragments = listOf(CartFragment.newInstance())
            initialize(savedInstanceState = savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, recreation would rebuild the stack from the root and lose the pushed
        // fragments.
        cartFragNavController.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow behaves like the system Back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
