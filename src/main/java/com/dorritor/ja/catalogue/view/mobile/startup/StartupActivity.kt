/*
 * Launcher screen. A PlstFeatureFlag config opens home at once. Any other config first plays the
 * startup animation and opens home when it ends. In both branches onCreate then publishes four
 * dynamic launcher shortcuts. Each shortcut targets HomeActivity with an action built from its id.
 * The ids, labels and icons are three parallel lists matched by index.
 */
package com.dorritor.ja.catalogue.view.mobile.startup

import android.animation.Animator
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.config2.AppConfigBase
import app.config2.PlstFeatureFlag
import app.databinding.AnimatedBaseBinding
import app.navigation.AppNavigator
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class StartupActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var featureFlags: AppConfigBase

    private lateinit var binding: AnimatedBaseBinding

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() does not leave onCreate, so the shortcut code below runs on both branches.
        if (featureFlags is PlstFeatureFlag) {
            navigator.openHome(intent = intent)
            finish()
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_startup)

            binding.apply {
                // Open home once the startup animation has played
                animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Detaches the listener before navigating, so a later end event cannot
                        // open home and finish a second time.
                        binding.animationView.removeAllAnimatorListeners()
                        navigator.openHome(intent = intent)
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }
        }

        // If ShortcutManager is unavailable, the list is still built but never published.
        val shortcutInfoList = ArrayList<ShortcutInfo>()
        val shortcutManager = getSystemService(ShortcutManager::class.java)

        // Must stay in the same order as shortcutIds. The loop indexes this list by shortcutIds,
        // so a shorter list throws IndexOutOfBoundsException.
        val labels = listOf(
            getString(R.string.text_contextual_menu_membership_title),
            getString(R.string.text_contextual_menu_item_search_title),
            getString(R.string.text_contextual_menu_order_history_title),
            getString(R.string.text_contextual_menu_store_locator_title)
        )

        // Same index rule as labels. For example, index 1 pairs "itemSearch" with the search title
        // and the search icon.
        val icons = listOf(
            R.drawable.ic_contextual_membership,
            R.drawable.ic_contextual_search,
            R.drawable.ic_contextual_order_history,
            R.drawable.ic_contextual_store_locator
        )

        // Runs once per id, four times.
        for (i in shortcutIds.indices) {
            // The action is the package name, a dot, and the id. Index 0 gives
            // "<packageName>.membership".
            val shortcutInfo = ShortcutInfo.Builder(this, shortcutIds[i])
                .setShortLabel(labels[i])
                .setLongLabel(labels[i])
                .setIcon(Icon.createWithResource(this, icons[i]))
                .setIntents(
                    arrayOf(Intent(this, HomeActivity::class.java).setAction("$packageName.${shortcutIds[i]}"))
                )
                .build()

            shortcutInfoList.add(shortcutInfo)
        }

        // Setting dynamicShortcuts replaces every previously published dynamic shortcut with this
        // list.
        shortcutManager?.dynamicShortcuts = shortcutInfoList
    }

    companion object {
        /**
         * Fixes the count and order of the shortcuts. Its indices drive the loop in onCreate.
         */
        val shortcutIds = listOf(
            "membership",
            "itemSearch",
            "orderHistory",
            "storeLocator"
        )
    }
}
