/*
 * Binds a product detail header layout to three variables: priceState supplies every text, color,
 * margin, image and guideline position, cartItem sets font padding and receives clicks, and
 * detailState is handed to the click handler. Each setter records a dirty bit under a lock and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the view
 * groups whose bits are set. A click on the container goes through clickCallback to onClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.catalogue.model.HeaderBanner
import app.catalogue.model.ImagePlusTextDataWithMargin
import callback.ClickListener
import app.home.HomeViewModel2
import app.ui.animateVisibility
import app.ui.loadProductImage
import app.ui.setBottomMargin
import com.dorritor.sg.catalogue.R

class ProductDetailBinding19 private constructor(
    f: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DetailHeaderBinding2(f, view, os[5] as TextView, os[2] as ImageView, os[4] as TextView, os[7] as TextView, os[6] as TextView, os[3] as Guideline), ClickListener.ClickHandler {
    // dirty bits: 1 = priceState, 2 = cartItem, 4 = detailState, 8 = full rebind
    var dirtyFlags: Long = -1L
    /**
     * Created in init with id 1. It is attached only on a full rebind and routes clicks to
     * onClick, which ignores the id.
     */
    val clickCallback: ClickListener
    /**
     * Bit 4 is never tested in executeBindings, so setting this updates no view. Its value is read
     * only when onClick fires.
     */
    var detailState: HeaderBanner?
        get() = mBanner
        set(a) {
            mBanner = a
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            notifyPropertyChanged(29)
            requestRebind()
        }
    /**
     * Bit 1 makes the next executeBindings recompute every content value from this object.
     */
    var priceState: ImagePlusTextDataWithMargin?
        get() = mImageData
        set(a) {
            mImageData = a
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(77)
            requestRebind()
        }
    /**
     * Bit 2 drives only the font padding of the flag and price texts. onClick reads this at click
     * time, and a null value makes the click do nothing.
     */
    var cartItem: HomeViewModel2?
        get() = mViewModel
        set(v) {
            mViewModel = v
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(167)
            requestRebind()
        }
    val constraintContainer: ConstraintLayout

    // The base's variables (banner, image data, view model) and views (subtitle, image, badge)
    // under the names this binding uses.
    override fun setBanner(headerBanner: HeaderBanner?) { detailState = headerBanner }
    override fun setImageData(imagePlusTextDataWithMargin: ImagePlusTextDataWithMargin?) { priceState = imagePlusTextDataWithMargin }
    override fun setViewModel(HomeViewModel2: HomeViewModel2?) { cartItem = HomeViewModel2 }
    private val descriptionText get() = subtitleText
    private val productImage get() = image
    private val flagText get() = badgeText

    /**
     * Ids 29, 77 and 167 match the ids the setters pass to notifyPropertyChanged. Any other id
     * returns false, meaning the variable is not part of this binding.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            29 -> setBanner(value as HeaderBanner?)
            77 -> setImageData(value as ImagePlusTextDataWithMargin?)
            167 -> setViewModel(value as HomeViewModel2?)
            else -> return false
        }
        return true
    }

    /**
     * mapBindings collects 9 views into the array, and sViewsWithIds puts the text info container
     * at index 8.
     */
    constructor(view: View, f: DataBindingComponent?) : this(f, view, ViewDataBinding.mapBindings(f, view, 9, null, sViewsWithIds))

    /**
     * invalidateAll comes last so that the first executeBindings runs with bit 8 and fills every
     * view.
     */
    init { 
        val linearLayout = os[8] as LinearLayout
        descriptionText.setTag(null)
        productImage.setTag(null)
        titleText.setTag(null)
        flagText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        constraintContainer = os[1] as ConstraintLayout
        constraintContainer.setTag(null)
        priceText.setTag(null)
        guideline.setTag(null)
        view.setTag(R.id.dataBinding, this)
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun onClick(view: View, i: Int) {
        cartItem?.onViewMoreClicked(detailState)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean = false

    /**
     * The flags are copied and cleared under the lock, so a setter that runs during this pass
     * leaves its bit for the next pass. Mask 9 (priceState or full) drives the content block, mask
     * 10 (cartItem or full) drives font padding, and 8 alone sets the click listener.
     */
    override fun executeBindings() {
        var j: Long
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0
        }
        val a = priceState
        val v = cartItem
        val j2 = j and 9
        var imageRatio = 0f
        var descriptionMargin = 0f
        var priceMargin = 0f
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var flag: String? = null
        var price: String? = null
        var flagColor = 0
        var priceColor = 0
        var showDescription = false
        var showFlag = false
        var showPrice = false
        var priceVisibility = 0
        if (j2 != 0L) {
            var flagColorRes: Int? = null
            var priceColorRes: Int? = null
            if (a != null) {
                imageUrl = a.imageUrl
                flagColorRes = a.flagColor
                imageRatio = a.imageRatio
                title = a.title
                description = a.description
                flag = a.flag
                price = a.price
                priceColorRes = a.priceColor
            }
            val b5 = ViewDataBinding.safeUnbox(flagColorRes)
            val b6 = ViewDataBinding.safeUnbox(priceColorRes)
            // A null string counts as not empty, so a null description, flag or price leaves its
            // view shown with null text. Only an empty string hides it.
            val descriptionEmpty = description?.isEmpty() ?: false
            val flagEmpty = flag?.isEmpty() ?: false
            if (j2 != 0L) j = j or (if (flagEmpty) 128L else 64L)
            val priceEmpty = price?.isEmpty() ?: false
            if (j and 9 != 0L) j = if (priceEmpty) j or 32 or 512 else j or 16 or 256
            flagColor = ContextCompat.getColor(root.context, b5)
            priceColor = ContextCompat.getColor(root.context, b6)
            showDescription = !descriptionEmpty
            showFlag = !flagEmpty
            // The spacing moves to whichever view ends up lowest. Example: with price "" and flag
            // "x", the price is GONE, the description gets m_spacing and the price margin is
            // no_space.
            priceMargin = if (flagEmpty) {
                priceText.resources.getDimension(R.dimen.m_spacing)
            } else {
                priceText.resources.getDimension(R.dimen.no_space)
            }
            priceVisibility = if (priceEmpty) View.GONE else View.VISIBLE
            descriptionMargin = descriptionText.resources.getDimension(if (priceEmpty) R.dimen.m_spacing else R.dimen.no_space)
            showPrice = !priceEmpty
        }
        val j3 = j and 10
        // A null cartItem gives false, so both texts drop their font padding.
        val z = if (j3 != 0L && v != null) v.isNewHomeEnabled else false
        if (j and 9 != 0L) {
            descriptionText.setBottomMargin(descriptionMargin)
            TextViewBindingAdapter.setText(descriptionText, description)
            descriptionText.animateVisibility(showDescription, null, null)
            productImage.loadProductImage(imageUrl, false, null, false, false, null)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(flagText, flag)
            flagText.setTextColor(flagColor)
            flagText.animateVisibility(showFlag, null, null)
            priceText.setBottomMargin(priceMargin)
            TextViewBindingAdapter.setText(priceText, price)
            priceText.setTextColor(priceColor)
            priceText.setVisibility(priceVisibility)
            priceText.animateVisibility(showPrice, null, null)
            // imageRatio becomes the guideline's percent position. With a null priceState it stays
            // 0f.
            val view = guideline
            val guidelineParams = view.getLayoutParams() as ConstraintLayout.LayoutParams
            guidelineParams.guidePercent = imageRatio
            view.setLayoutParams(guidelineParams)
        }
        if (j3 != 0L) {
            flagText.setIncludeFontPadding(z)
            priceText.setIncludeFontPadding(z)
        }
        // The listener never changes, so it is set only on a full rebind.
        if (j and 8 != 0L) constraintContainer.setOnClickListener(clickCallback)
    }

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.text_info_container, 8)
        }
    }
}
