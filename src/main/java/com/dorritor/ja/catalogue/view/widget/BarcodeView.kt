/*
 * A vertical, centered LinearLayout that inflates the barcode layout into itself and forwards its
 * values to the binding. init derives the binding's start and end from the barcode_image_width
 * dimension.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.ViewBarcodeBinding
import com.dorritor.sg.catalogue.R

class BarcodeView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

  /**
   * Declared before init, so the binding already exists when init writes to it.
   */
  val binding = ViewBarcodeBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  fun setCouponId(couponId: String){
    // The coupon id goes into the binding's name variable, while setName fills code.
    binding.name = couponId
  }

  fun setName(name: String){
    binding.code = name
  }

  init {
    orientation = LinearLayout.VERTICAL
    layoutParams = LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    gravity = Gravity.CENTER

    val width = resources.getDimensionPixelSize(R.dimen.barcode_image_width)
    binding.end = width
    // start is 20% of end: a 500-pixel width gives 100, truncated toward zero.
    binding.start = (width * 0.2).toInt()
  }
}
