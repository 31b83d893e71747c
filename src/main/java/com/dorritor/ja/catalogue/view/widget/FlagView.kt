/*
 * Renders a product's flags as one colored line of text, filtered by price type, in the inflated
 * view_flag layout. Data binding passes flags and priceTypeFlag to renderFlags. Each matching flag
 * becomes a label followed by a separator, colored with the flag's color. The text view is hidden
 * when nothing is left.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.SingleTextBinding2
import com.google.android.gms.internal.firebase_auth_api.a8_2
import com.dorritor.sg.catalogue.R
import app.product.ProductFlag2
import v4.hasText

class FlagView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

  companion object {

    @BindingAdapter("flags", "priceTypeFlag")
    @JvmStatic
    fun bindFlags(flagView: FlagView, flags: List<ProductFlag2>?, priceType: Boolean?) { flagView.renderFlags(flags, priceType) }
  }

  val binding = DataBindingUtil.inflate<SingleTextBinding2>(
    LayoutInflater.from(context),
    R.layout.view_flag,
    this,
    true
  )
  private val formatter = a8_2()

  fun renderFlags(flags: List<ProductFlag2>?, priceType: Boolean?) {
    var flagString: CharSequence? = null
    if (!flags.isNullOrEmpty()) {
      val builder = SpannableStringBuilder()
      for (flag in flags) {
        // A null priceType matches no flag, which leaves the text empty and hidden.
        if (priceType != null && priceType == flag.isPriceType()) {
          val start = builder.length
          val nameWording = flag.nameWording
          val text = if (nameWording != null) {
            // A null key, or a coming-soon key with no month, yields null and the flag is skipped.
            // An unknown key yields an empty label, so only the separator is appended.
            when (nameWording.flagWithTime) {
              null -> null
              "text_csoon_early" -> nameWording.substitutions?.month?.let {
                context.getString(R.string.text_csoon_early, it)
              }
              "text_limited_offer_until_date" -> context.getString(
                R.string.text_limited_offer_until_date,
                nameWording.substitutions?.date,
                nameWording.substitutions?.flagName
              )
              "text_csoon_mid" -> nameWording.substitutions?.month?.let {
                context.getString(R.string.text_csoon_mid, it)
              }
              "text_app_membership_exclusive_limited_offer_until" -> context.getString(
                R.string.text_app_membership_exclusive_limited_offer_until,
                nameWording.substitutions?.date,
                nameWording.substitutions?.flagName
              )
              "text_csoon_late" -> nameWording.substitutions?.month?.let {
                context.getString(R.string.text_csoon_late, it)
              }
              "text_online_store_exclusive_limited_offer_until_date" -> context.getString(
                R.string.text_online_store_exclusive_limited_offer_until_date,
                nameWording.substitutions?.date,
                nameWording.substitutions?.flagName
              )
              else -> ""
            }
          } else {
            // Without wording, customName is used when hasText() accepts it, then name, then an
            // empty string.
            flag.customName.takeIf { it.hasText() } ?: flag.name ?: ""
          }
          if (text == null) continue
          builder.append(text + context.getString(R.string.text_flag_separator))
          // The span covers the label and its separator, so each separator takes its flag's color.
          builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, flag.colorRes)),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      }
      // drop the last character of the trailing separator
      if (builder.isNotEmpty()) {
        // Example: flags A and B with separator S build "A"+S+"B"+S. The delete also shortens the
        // last flag's span along with the text.
        builder.delete(builder.lastIndex, builder.lastIndex + 1)
        flagString = builder
      }
    }
    // Empty or null flags, or every flag being skipped, leave flagString null, which hides the
    // text view.
    val displayText: CharSequence = flagString ?: ""
    binding.titleText.isVisible = displayText.isNotEmpty()
    binding.titleText.setText(displayText, TextView.BufferType.SPANNABLE)
  }
}
