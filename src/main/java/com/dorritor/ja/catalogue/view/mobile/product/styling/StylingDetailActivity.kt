/*
 * Activity that hands Dagger's dispatching injector to its children through androidInjector() and
 * exposes a constant label and a mode fixed to ProductStyleType.BOOK; it overrides no lifecycle
 * method.
 */
package com.dorritor.ja.catalogue.view.mobile.product.styling

import androidx.appcompat.app.AppCompatActivity
import app.product.ProductStyleType
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class StylingDetailActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    val label = ""
    val mode: ProductStyleType = ProductStyleType.BOOK

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
