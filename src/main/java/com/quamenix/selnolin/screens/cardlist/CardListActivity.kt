/*
 * Hosts one fragment in card_list_container, inflated through data binding. The fragment is added
 * only on a fresh start; when the activity is recreated with saved state it logs and finishes
 * instead of restoring. Dagger injection goes through androidInjector, and itemCount returns the
 * container's view id.
 */
package com.quamenix.selnolin.screens.cardlist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import app.listener.ItemCounter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding2.FrameBindingBase
import timber.log.Timber
import app.payment.CardTabFragment as ProductStockHandler
import v4.CatalogueUtils

class CardListActivity : AppCompatActivity(), HasAndroidInjector, ItemCounter {
    /**
     * Must be assigned before androidInjector() is first called, since reading an unset lateinit
     * throws.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override val itemCount: Int = R.id.card_list_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<FrameBindingBase>(this, R.layout.lib_payment_activity_card_list).run {
            if (savedInstanceState == null) {
                CatalogueUtils.showFragment(this@CardListActivity, R.id.card_list_container, ProductStockHandler())
            } else {
                Timber.d("Activity has been recreated")
                finish()
            }
        }
    }
}
