/*
 * Binds an image-plus-text tile on the home screen. An ImagePlusTextData supplies the image,
 * ratio, title, description, flag, price and colors, a HomeViewModel2 supplies a font-padding
 * switch, and a HeaderBanner is handed to the view model when the tile is clicked. Setters mark
 * bits in dirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the lock and refreshes the matching groups of views. Whether the description, flag and price
 * strings are empty decides each view's visibility and the bottom spacing of its neighbour.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.sg.catalogue.R
import app.ui.animateVisibility
import app.ui.loadProductImage
import app.ui.setGoneIf
import app.ui.setBottomMargin
import app.home.HomeViewModel2
import app.catalogue.model.HeaderBanner
import app.catalogue.model.ImagePlusTextData
import callback.ClickListener
import callback.ClickListener.ClickHandler

/**
 * mapBindings fills 9 slots. Slots 2 to 7 go to the base as typed views, and slots 0 and 1 are the
 * two constraint layouts handled in init.
 */
class ProductInfoBinding7 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : PriceItemBinding2(
    bindingComponent,
    root,
    bindings[5] as TextView,
    bindings[2] as ImageView,
    bindings[4] as TextView,
    bindings[7] as TextView,
    bindings[6] as PriceView,
    bindings[3] as Guideline,
), ClickHandler {
    val clickListener: ClickListener
    /**
     * Bits: 0x1 priceInfo, 0x2 item (the view model), 0x4 product image, 0x8 full rebind. No mask
     * in executeBindings includes 0x4, so a new product image changes no view; it is read only
     * when the tile is clicked.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout

    // The base's variables (product image, item) and views (name, thumbnail, brand, size) under
    // the names this binding uses.
    private var imageItem: HeaderBanner?
        get() = mProductImage
        set(value) { mProductImage = value }
    private var viewModel: HomeViewModel2?
        get() = mItem
        set(value) { mItem = value }
    private val titleText get() = nameView
    private val imageView get() = thumbnail
    private val descriptionText get() = brandView
    private val flagText get() = sizeView

    /**
     * Ids as notified by the setters: 29 product image, 77 price info, 167 item. Anything else
     * returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            29 -> setProductImage(value as HeaderBanner?)
            77 -> setPriceInfo(value as ImagePlusTextData?)
            167 -> setItem(value as HomeViewModel2?)
            else -> return false
        }
        return true
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP),
    )

    init {
        descriptionText.tag = null
        imageView.tag = null
        titleText.tag = null
        flagText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // The slot 1 layout is the click target; the slot 0 root only has its tag cleared.
        rootLayout = bindings[1] as ConstraintLayout
        rootLayout.tag = null
        priceView.tag = null
        guideline.tag = null
        root.setTag(R.id.dataBinding, this)
        // onClick ignores its id, so this single listener covers the whole tile.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }


    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify with
     * its id, then request a rebind.
     */
    public override fun setProductImage(ImageItem: HeaderBanner?) {
        this.imageItem = ImageItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    public override fun setPriceInfo(PriceInfo: ImagePlusTextData?) {
        this.mPriceInfo = PriceInfo
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(77)
        super.requestRebind()
    }

    public override fun setItem(Item: HomeViewModel2?) {
        this.viewModel = Item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(167)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The current product image, which may be null, is passed on. Without a view model the click
     * does nothing.
     */
    override fun onClick(view: View?, mFlag: Int) {
        val product = viewModel
        val mPum = imageItem
        if (product != null) {
            product.onViewMoreClicked(mPum)

        }
    }

    /**
     * The bits are snapshotted and cleared under the lock, so changes made during binding mark
     * bits for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val priceInfo: ImagePlusTextData? = this.priceInfo
        var item: HomeViewModel2? = this.viewModel
        var headerBannerTitleSpacingSizedimension = 0f
        var imagePlusTextDataDescription: String? = null
        var headerBannerTitle: String? = null
        var productFlagGroup: String? = null
        var dualPriceColor = 0
        var productFlagTextColor = 0
        var productPriceColor = 0
        var descriptionVisibility = false
        var descriptionSpacingSizedimension = 0f
        var descriptionAsViewIsGoneInt = 0
        var productPriceVisibility = false
        var headerBannerImageUrl: String? = null
        var headerBannerImageRatio = 0f
        var productFlagVisibility = false
        // Runs on priceInfo changes and full rebinds. With a null priceInfo every text is null and
        // the image ratio stays 0.
        if ((dirtyFlags and 0x9L) != 0L) {
            var dualPriceColorRes: Int? = null
            var flagColorRes: Int? = null
            var priceColorRes: Int? = null
            var productPrice: String? = null
            if (priceInfo != null) {
                // read priceInfo.image
                headerBannerImageUrl = priceInfo.imageUrl
                dualPriceColorRes = priceInfo.dualPriceColor
                flagColorRes = priceInfo.flagColor
                // read priceInfo.imageRatio
                headerBannerImageRatio = priceInfo.imageRatio
                // read priceInfo.description
                imagePlusTextDataDescription = priceInfo.description
                priceColorRes = priceInfo.priceColor
                // read priceInfo.title
                headerBannerTitle = priceInfo.title
                // read priceInfo.flag
                productFlagGroup = priceInfo.flag
                productPrice = priceInfo.price
            }
            val dualPriceColorId = ViewDataBinding.safeUnbox(dualPriceColorRes)
            val flagColorId = ViewDataBinding.safeUnbox(flagColorRes)
            val priceColorId = ViewDataBinding.safeUnbox(priceColorRes)

            // Only an empty string counts as empty: "" hides the description, while null keeps it
            // visible with no text.
            val stringIsEmpty = imagePlusTextDataDescription?.isEmpty() ?: false


            // An empty flag hides the flag text and gives the price view an m_spacing bottom
            // margin. A null or non-empty flag shows the text and uses no_space.
            val stringIsEmpty1 = productFlagGroup?.isEmpty() ?: false

            if ((dirtyFlags and 0x9L) != 0L) {
                if (stringIsEmpty1) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            // An empty price hides the price view, both through GONE and through
            // animateVisibility, and gives the description an m_spacing bottom margin. Otherwise
            // the price shows and the description gets no_space.
            val stringIsEmptyInt = productPrice?.isEmpty() ?: false

            if ((dirtyFlags and 0x9L) != 0L) {
                if (stringIsEmptyInt) {
                    dirtyFlags = dirtyFlags or 0x20L
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            dualPriceColor = ContextCompat.getColor(root.context, dualPriceColorId)
            productFlagTextColor = ContextCompat.getColor(root.context, flagColorId)
            productPriceColor = ContextCompat.getColor(root.context, priceColorId)
            descriptionVisibility = !stringIsEmpty
            productFlagVisibility = !stringIsEmpty1

            descriptionSpacingSizedimension =
                priceView.getResources().getDimension(if (stringIsEmpty1) R.dimen.m_spacing else R.dimen.no_space)

            if (stringIsEmptyInt) {
                descriptionAsViewIsGoneInt = View.GONE
            } else {
                descriptionAsViewIsGoneInt = View.VISIBLE
            }
            if (stringIsEmptyInt) {
                headerBannerTitleSpacingSizedimension =
                    descriptionText.getResources().getDimension(R.dimen.m_spacing)
            } else {
                headerBannerTitleSpacingSizedimension =
                    descriptionText.getResources().getDimension(R.dimen.no_space)
            }


            productPriceVisibility = !stringIsEmptyInt
        }
        // Read only when an item change or a full rebind is pending and the view model is set;
        // otherwise it is false.
        val isNewHomeEnabled = if ((dirtyFlags and 0xaL) != 0L && item != null) item.isNewHomeEnabled else false
        if ((dirtyFlags and 0x9L) != 0L) {

            descriptionText.setBottomMargin(headerBannerTitleSpacingSizedimension)
            TextViewBindingAdapter.setText(descriptionText, imagePlusTextDataDescription)
            descriptionText.animateVisibility(descriptionVisibility, null, null)

            imageView.loadProductImage(headerBannerImageUrl,
                false,
                null,
                false,
                false,
                null
            )
            TextViewBindingAdapter.setText(titleText, headerBannerTitle)
            TextViewBindingAdapter.setText(flagText, productFlagGroup)
            flagText.setTextColor(productFlagTextColor)
            flagText.animateVisibility(productFlagVisibility, null, null)
            priceView.setBottomMargin(descriptionSpacingSizedimension)
            priceView.setDualPriceColor(dualPriceColor)
            priceView.setVisibility(descriptionAsViewIsGoneInt)


            PriceView.applyPriceColor(priceView, productPriceColor, null, null, null, null)
            // The price text comes straight from priceInfo, with dualPriceOriginal, rather than
            // from the locals.
            priceView.setPriceText(priceInfo?.price, priceInfo?.dualPriceOriginal)


            priceView.animateVisibility(productPriceVisibility, null, null)

            // move the guideline to the image ratio
            val guidelineView: View = guideline
            val layoutParams = guidelineView.layoutParams as ConstraintLayout.LayoutParams
            // guidePercent is a fraction of the parent, so a ratio of 0.6 places the guideline at
            // 60 percent; with no priceInfo it sits at 0.
            layoutParams.guidePercent = headerBannerImageRatio
            guidelineView.layoutParams = layoutParams
        }
        if ((dirtyFlags and 0xaL) != 0L) {

            flagText.setIncludeFontPadding(isNewHomeEnabled)
        }
        if ((dirtyFlags and 0x8L) != 0L) {

            // The click listener is attached only on a full rebind (0x8).
            rootLayout.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * 0x8 alone satisfies all three masks, so the next pass rebinds every view and attaches the
     * listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    companion object {

        /**
         * text_info_container is located by id and lands in slot 8 of the 9 slots mapBindings
         * fills.
         */
        val VIEW_ID_MAP = SparseIntArray()

        init {
            VIEW_ID_MAP.put(R.id.text_info_container, 8)
        }
    }
}
