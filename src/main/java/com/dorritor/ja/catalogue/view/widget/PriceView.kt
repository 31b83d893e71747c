/*
 * Displays a formatted price, an optional struck-through MRP and a dual price text, all driven by
 * one FilterState that is changed in place and pushed to the data binding after each change.
 * Styled attributes choose the text appearance of the price and dual price when the view is built.
 * The companion functions are static entry points that forward to bindPriceValues or set the price
 * colour. Currency formatting maps a currency code to a format string resource, with an optional
 * locale. Because the model is shared, any field a call does not set keeps its earlier value.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorritor.sg.catalogue.R
import app.config2.FilterState
import app.databinding.PriceBinding
import app.product.ProductFlag2
import app.ui.setMarginStart2
import util.dp
import java.util.Locale

class PriceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_MODE = 0

        /**
         * An explicit textColor wins. Otherwise a selected price is red only when on sale. An
         * unselected one is black when no availability flag is a price type or when enabled is
         * true, and red in every other case. Example: selected null, one price-type flag, enabled
         * false gives primary_red.
         */
        @JvmStatic
        fun applyPriceColor(
            priceView: PriceView,
            textColor: Int?,
            selected: Boolean?,
            onSale: Boolean?,
            availability: List<ProductFlag2>?,
            enabled: Boolean?
        ) {
            val context = priceView.context
            val priceModel = priceView.priceModel
            priceModel.priceColor = textColor
                ?: ContextCompat.getColor(
                    context,
                    when {
                        selected == true -> {
                            when (onSale) {
                                true -> R.color.primary_red
                                else -> R.color.primary_black
                            }
                        }
                        availability?.firstOrNull { it.isPriceType() } == null || enabled == true -> R.color.primary_black
                        else -> R.color.primary_red
                    }
                )
            priceView.binding.setPrice(priceModel)
        }

        @JvmStatic
        fun setPrice(
            priceView: PriceView,
            price: Float?,
            currency: String?,
            isOpen: Boolean,
            isSelected: Boolean?,
            mrp: Float?,
            mrpCurrency: String?,
            shouldShowMrpTitle: Boolean,
            isEnabled: Boolean
        ) {
            // A null price becomes 0 and a null currency becomes empty, so with isOpen false a
            // missing price is hidden.
            priceView.bindPriceValues(
                price ?: 0F,
                currency ?: "",
                mrp,
                mrpCurrency,
                shouldShowMrpTitle,
                isOpen,
                isSelected,
                isEnabled
            )
        }
    }

    /**
     * A single model shared by every setter; its fields are overwritten one by one and the object
     * is never replaced.
     */
    private val priceModel = FilterState()
    /**
     * Stays uninitialized in edit mode, where the raw layout is inflated without a binding.
     */
    lateinit var binding: PriceBinding

    init {
        // The layout preview only inflates the plain layout and skips the attributes and styles.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_price, this, true)
        } else {
            binding = PriceBinding.inflate(LayoutInflater.from(context), this, true)
            val a = context.obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0)

            val priceTextSize: Int
            val priceTextStyle: Int

            try {
                // getInteger reads by position in the PriceView styleable array: index 1 is the
                // size mode with default 1, index 0 the dual price style with default 2.
                priceTextSize = a.getInteger(1, 1)
                priceTextStyle = a.getInteger(0, 2)
            } finally {
                // The finally block recycles the TypedArray even if reading an attribute throws.
                a.recycle()
            }

            setTextSize(priceTextSize)
            // Only modes 0 to 2 style the dual price; any other value keeps the appearance set in
            // the layout.
            val textStyle = when (priceTextStyle) {
                0 -> R.style.Price1
                1 -> R.style.Price2
                2 -> R.style.Price3
                else -> null
            }
            textStyle?.also {
                binding.dualPriceText.setTextAppearance(it)
            }
        }
    }

    /**
     * Modes 3 and 4 also hold the price to one line ending in an ellipsis; values outside 0 to 4
     * change nothing.
     */
    private fun setTextSize(mode: Int) {
        when (mode) {
            0 -> binding.priceText.setTextAppearance(R.style.Price1)
            1 -> binding.priceText.setTextAppearance(R.style.Price2)
            2 -> binding.priceText.setTextAppearance(R.style.Price3)
            3 -> {
                binding.priceText.setTextAppearance(R.style.PriceMediaBanner)
                binding.priceText.maxLines = 1
                binding.priceText.ellipsize = TextUtils.TruncateAt.END
            }
            4 -> {
                binding.priceText.setTextAppearance(R.style.PriceMediaBannerSeparate)
                binding.priceText.maxLines = 1
                binding.priceText.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    /**
     * Each constant ties a currency code to a format string resource; only IDR and VND also fix a
     * locale for formatting.
     */
    enum class Currency2(val currency: String, val formatRes: Int, val locale: Locale? = null) {
        CURRENCY_KRW("KRW", R.string.currency_format_krw),
        CURRENCY_CAD("CAD", R.string.currency_format_cad),
        CURRENCY_JPY("JPY", R.string.currency_format_jpy),
        CURRENCY_AUD("AUD", R.string.currency_format_aud),
        CURRENCY_CNY("CNY", R.string.currency_format_cny),
        CURRENCY_EUR("EUR", R.string.currency_format_eur),
        CURRENCY_HKD("HKD", R.string.currency_format_hkd),
        CURRENCY_IDR("IDR", R.string.currency_format_idr, Locale("in", "id")),
        CURRENCY_MYR("MYR", R.string.currency_format_myr),
        CURRENCY_PHP("PHP", R.string.currency_format_php),
        CURRENCY_RUB("RUB", R.string.currency_format_rub),
        CURRENCY_SGD("SGD", R.string.currency_format_sgd),
        CURRENCY_TWD("TWD", R.string.currency_format_twd),
        CURRENCY_THB("THB", R.string.currency_format_thb),
        CURRENCY_GBP("GBP", R.string.currency_format_gbp),
        CURRENCY_USD("USD", R.string.currency_format_usd),
        CURRENCY_CHF("CHF", R.string.currency_format_chf),
        CURRENCY_AED("AED", R.string.currency_format_aed),
        CURRENCY_INR("INR", R.string.currency_format_inr),
        CURRENCY_VND("VND", R.string.currency_format_vnd, Locale("vi", "vn"))
        ;

        companion object {
            /**
             * The lookup is an exact, case-sensitive match on the code. With a locale,
             * String.format applies that locale to the resource pattern; otherwise getString
             * formats the value itself. An unknown code falls back to Float.toString, so 1499f
             * becomes 1499.0.
             */
            fun formatPrice(title: String, resources: Resources, value: Float): String {
                val currencyType =
                    Currency2.values().firstOrNull { currencyType -> currencyType.currency == title }
                return if (currencyType != null) {
                    currencyType.locale?.let { locale ->
                        String.format(locale, resources.getString(currencyType.formatRes), value)
                    } ?: resources.getString(currencyType.formatRes, value)
                } else {
                    value.toString()
                }
            }
        }
    }

    /**
     * Chains three views in a row: the price at the container's top-start, the dual price after it
     * aligned on bottom and baseline, and the label after the dual price. Cloning the container
     * keeps its other constraints. The dual price gets a 10 dp start margin once the set is
     * applied.
     */
    fun applyConstraints() {
        val constraints = ConstraintSet()
        val container = binding.container
        constraints.clone(container)
        val priceView = binding.priceText
        constraints.connect(priceView.id, ConstraintSet.START, container.id, ConstraintSet.START)
        constraints.connect(priceView.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)

        val dualPriceView = binding.dualPriceText
        constraints.connect(
            dualPriceView.id,
            ConstraintSet.START,
            priceView.id,
            ConstraintSet.END
        )
        constraints.connect(dualPriceView.id, ConstraintSet.BOTTOM, priceView.id, ConstraintSet.BOTTOM)
        constraints.connect(dualPriceView.id, ConstraintSet.BASELINE, priceView.id, ConstraintSet.BASELINE)

        val priceLabel = binding.priceLabel
        constraints.connect(
            priceLabel.id,
            ConstraintSet.START,
            dualPriceView.id,
            ConstraintSet.END
        )
        constraints.applyTo(container)
        dualPriceView.setMarginStart2(10.dp)
    }

    fun bindPriceValues(
        price: Float,
        currency: String,
        mRp: Float? = null,
        mrpCurrency: String? = null,
        mrpTitle: Boolean = false,
        isOpen: Boolean = false,
        isSelected: Boolean? = true,
        enabled: Boolean = true
    ) {
        // A zero or negative price is hidden unless isOpen, where it is formatted as a normal
        // amount. This branch leaves isEnabled and label as they were.
        if (price <= 0F && !isOpen) {
            priceModel.apply {
                query = ""
                this.isSelected = false
                this.isOpen = false
                isVisible = false
            }
        } else {
            // isVisible records whether an MRP label was built. label is written only when one is,
            // so a previous label stays in the model while isVisible is false.
            priceModel.apply {
                this.isSelected = isSelected ?: false
                // query holds the display text of the price, formatted through the currency's
                // resource pattern.
                query = Currency2.formatPrice(currency, resources, price)
                this.isOpen = true
                isEnabled = enabled
                // A struck-through MRP is shown only for a positive amount with a currency
                isVisible =
                    mRp?.takeIf { it > 0F && !mrpCurrency.isNullOrEmpty() }?.let { value ->
                        "<strike>" +
                                Currency2.formatPrice(
                                    mrpCurrency!!,
                                    resources,
                                    value
                                ) +
                                "</strike>"
                    }?.also { label = it } != null
            }
            // The MRP prefix goes before the struck-through MRP when one is shown, and before the
            // price otherwise. Example: mrp 0 with mrpTitle true leaves isVisible false, so the
            // prefix lands on the price.
            if (mrpTitle) {
                val mrpString = "${resources.getString(R.string.text_mrp)} "
                if (priceModel.isVisible)
                    priceModel.label = mrpString + priceModel.label
                else
                    priceModel.query = mrpString + priceModel.query
            }
        }
        // Without this push, none of the field changes above reach the views.
        binding.setPrice(priceModel)
    }

    /**
     * Takes strings that are already formatted. With text set and an empty mrp, label and
     * isVisible keep their earlier values. With an empty text and a non-empty mrp, the given mrp
     * is not written and the earlier MRP state stays.
     */
    fun setPriceText(text: String?, mrp: String?) {
        priceModel.apply {
            if (text.isNullOrEmpty()) {
                query = ""
                isSelected = false
                isOpen = false
                if (mrp.isNullOrEmpty()) {
                    isVisible = false
                }
            } else {
                isSelected = false
                query = text
                isOpen = true
                if (!mrp.isNullOrEmpty()) {
                    label = "<strike>$mrp</strike>"
                    isVisible = true
                }
            }
        }
        binding.setPrice(priceModel)
    }

    fun setDualPriceColor(@ColorInt colorRes: Int?) {
        priceModel.apply {
            // The bindings hand the colour resolved; null resets it to primary_black.
            limit = colorRes ?: ContextCompat.getColor(context, R.color.primary_black)
        }
        binding.setPrice(priceModel)
    }
}
