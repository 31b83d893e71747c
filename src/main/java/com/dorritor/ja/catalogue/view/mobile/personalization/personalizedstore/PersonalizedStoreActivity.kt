/*
 * Hosts PersonalizedStoreFragment as the only root of a FragNavController inside the frame
 * container. onCreate copies four intent extras into the fragment's arguments and then initializes
 * the controller. It passes the saved state so the fragment stack comes back after recreation.
 * Back presses pop that stack until the root is reached. onSaveInstanceState writes the
 * controller's state into the same bundle.
 */
package com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FrameBinding5
import com.ncapdevi.fragnav.FragNavController
import app.injection.AnalyticsProvider
import app.store5.PersonalizedStoreFragment
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class PersonalizedStoreActivity: AppCompatActivity(), AnalyticsProvider, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    
    private lateinit var binding: FrameBinding5
    private lateinit var personalizedStoreFragNavController: FragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalized_store)
        // The controller places its fragments into the frame view from the binding.
        val fragNav = FragNavController(supportFragmentManager, binding.frame.id)
        this.personalizedStoreFragNavController = fragNav
        // Missing extras become an empty string, false or an empty list, so the fragment always
        // receives all four keys.
        val storeId = intent.getStringExtra("store_id") ?: ""
        val floorMapEnabled = intent.getBooleanExtra("floor_map_enabled", false)
        val floorMapEnabledStores = intent.getStringArrayListExtra("floor_map_enabled_stores") ?: arrayListOf()
        val selectedGender = intent.getStringExtra("selected_gender") ?: ""
        val fragment: Fragment = PersonalizedStoreFragment()
        val arguments = Bundle()
        arguments.putString("store_id", storeId)
        arguments.putBoolean("floor_map_enabled", floorMapEnabled)
        arguments.putStringArrayList("floor_map_enabled_stores", floorMapEnabledStores)
        arguments.putString("selected_gender", selectedGender)
        fragment.arguments = arguments
        // Root fragments are set before initialize, which builds the stack from them or restores
        // it from savedInstanceState when that is non-null.
        fragNav.rootFragments = listOf(fragment)
        fragNav.initialize(savedInstanceState = savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Returns the same FragNavController that onCreate created. Reading it before onCreate throws,
     * because the field is lateinit.
     */
    override val analyticsTracker: FragNavController
        get() = personalizedStoreFragNavController

    /**
     * If a back callback is enabled or the root fragment shows, the default handling runs. Otherwise
     * the stack is popped, and super is not called.
     */
    override fun onBackPressed() {
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
            analyticsTracker.isRootFragment -> super.onBackPressed()
            else -> {
                val fragNav = analyticsTracker
                val action = fragNav.defaultTransactionOptions
                // Removes the top fragment with the controller's default transaction options
                // instead of finishing the activity.
                fragNav.fragNavTabHistoryController.popFragment(action)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the stack into the bundle that onCreate later passes to initialize.
        personalizedStoreFragNavController.onSaveInstanceState(outState)
    }
}
