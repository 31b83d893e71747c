/*
 * Binds one product card in a home product collection to a HomeViewModel2, a
 * ProductCollectionItem2 and a nullable canRemove flag, and handles taps on the card and on its
 * favorite button. Each setter stores its variable, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose masks match. Two ClickListener instances route clicks back into onClick
 * with id 1 for the card and id 2 for the favorite button. The favorite path either forwards a
 * request to the view model, or toggles the item's state, rewrites the matching home list entry
 * and sends the add or remove calls.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.sg.catalogue.R
import app.product.ProductCollectionItem as ProductCollectionItem2
import app.home.HomeViewModel2
import app.catalogue.model.ProductCollectionData
import app.catalogue.model2.CollectionProductIds
import app.ui.ProductImageType
import app.ui.animateVisibility
import app.ui.bindClickListener
import app.ui.loadProductImage
import app.product.ProductFlag2
import callback.ClickListener
import callback.ClickListener.ClickHandler

/**
 * mapBindings fills the array; slots 1 through 7 go to the base as typed views, and slot 0, the
 * root layout, is picked up in init.
 */
class ProductCardBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : AbstractProductBinding(
    bindingComponent,
    root,
    bindings[3] as AutoFitChipImagesView,
    bindings[2] as FavoriteButton,
    bindings[7] as FlagView,
    bindings[5] as FlagView,
    bindings[6] as PriceView,
    bindings[1] as ImageView,
    bindings[4] as TextView,
), ClickHandler {
    /**
     * Pending-change bits: 0x1 view model, 0x2 collection item, 0x4 canRemove, and 0x10 full
     * rebind, which invalidateAll sets. The field starts as -1, with all bits set, but init
     * replaces it with 0x10 before the first pass. Every access to the field goes through
     * synchronized(this).
     */
    var dirtyFlags: Long = -1
    val rootView: ConstraintLayout
    /**
     * Both listeners are attached only when the 0x10 bit is set. The ids given to them in init are
     * the ones onClick switches on.
     */
    val favoriteClickListener: ClickListener
    val itemClickListener: ClickListener

    /**
     * mapBindings collects 9 view slots from root, using VIEW_ID_MAP for views that are located by
     * id.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP),
    )

    init {
        // Each bound view's tag is cleared. The binding is then stored on the root under
        // R.id.dataBinding so it can be looked up from the view.
        chipImages.tag = null
        favoriteButton.tag = null
        newFlag.tag = null
        saleFlag.tag = null
        rootView = bindings[0] as ConstraintLayout
        rootView.tag = null
        priceView.tag = null
        imageView.tag = null
        textView.tag = null
        root.setTag(R.id.dataBinding, this)
        // The listeners are created before invalidateAll, so the full pass it requests finds them
        // set.
        favoriteClickListener = ClickListener(this, 2)
        itemClickListener = ClickListener(this, 1)
        invalidateAll()
    }


    /**
     * All three setters follow the same order: store the variable, set its dirty bit under the
     * lock, notify with the variable's binding id, then request a rebind. canRemove marks 0x4,
     * which drives only the favorite button's visibility.
     */
    public override fun setCanRemove(Favorite: Boolean?) {
        this.mCanRemove = Favorite
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    /**
     * Marks 0x1. Of the masks in executeBindings, only 0x13 then does any work, so a new view
     * model rebinds just the price, because it supplies newCatalogueEnabled.
     */
    public override fun setViewModel(Product: HomeViewModel2?) {
        this.mViewModel = Product
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    /**
     * Marks 0x2, which matches the 0x12, 0x13 and 0x1a masks. Chips, favorite state, flags, image,
     * name, price and price color are rebound, while the click listeners and the favorite button's
     * visibility are left as they are.
     */
    public override fun setCollectionItem(Price: ProductCollectionItem2?) {
        this.mCollectionItem = Price
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(77)
        super.requestRebind()
    }

    /**
     * Returns false for every field change, so only the setters and invalidateAll mark work.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /** The ids are the ones the setters notify: 37 favorite, 50 product, 77 price. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for unknown ids, so the caller can tell that the variable does not belong
        // to this layout.
        when (variableId) {
            37 -> setCanRemove(variable as Boolean?)
            50 -> setViewModel(variable as HomeViewModel2?)
            77 -> setCollectionItem(variable as ProductCollectionItem2?)
            else -> return false
        }
        return true
    }

    /**
     * Any id other than 1 or 2 does nothing, and so does a click while viewModel is null.
     */
    override fun onClick(view: View?, mFlag: Int) {
        when (mFlag) {
            1 -> {
                val product = viewModel
                val price = collectionItem
                // When viewModel is set, collectionItem and its productId must be set too, since
                // both are forced with !!. A null category or l1Id is sent as "", and a missing
                // price group as "00".
                if (product != null) {
                    val listItem = price!!
                    val category = listItem.analyticsEventCategory
                    product.firebaseAnalyticsManager.sendUaEvent(
                        category ?: "",
                        "click_product",
                        listItem.l1Id ?: "",
                        pageGroup = product.pageTypeState.get(),
                    )
                    product.emitProductEvent(
                        listItem.productId!!,
                        listItem.l1Id ?: "",
                        listItem.l2Id ?: "",
                        listItem.priceGroupSequence ?: "00",
                        "ProductPickUp",
                    )
                }
            }

            2 -> {
                val product = viewModel
                val mPum: ProductCollectionItem2? = collectionItem

                if (product != null) {
                    val listItem = mPum!!
                    val productId = listItem.productId
                    // When a selection is required, only a request is emitted, with the price group the
                    // selection loads ("00" when missing); nothing is toggled locally.
                    if (product.isBelnolixEnabled()) {
                        product.wishlistToggleEvents.onNext(Pair(productId ?: "", listItem.priceGroupSequence ?: "00"))
                    } else {
                        // A soft cast: if the clicked view is not a FavoriteButton, the button's
                        // state and animation are skipped while everything else still runs.
                        val button = view as? FavoriteButton
                        // Toggle rule: true becomes false, while false or null become true. The
                        // new value is written to both the plain field and the observable
                        // favoriteState.
                        val isFavorite = listItem.isFavorite != true
                        listItem.isFavorite = isFavorite
                        listItem.favoriteState.set(isFavorite)
                        val homeItems = product.homeItems.value
                        if (homeItems != null) {
                            // replace the toggled product in the first product collection that contains it
                            for (homeItem in homeItems.filter { it.layoutData is ProductCollectionData }) {
                                // The list is cast to MutableList and edited in place, so every
                                // holder of this home list sees the change. Matching is by l1Id
                                // only. If no collection contains the item, its own state is still
                                // toggled, but no button update, favorite call or analytics
                                // follows.
                                val products = (homeItem.layoutData as ProductCollectionData).productListItems as MutableList<ProductCollectionItem2>
                                val index = products.indexOfFirst { it.l1Id == listItem.l1Id }
                                if (index < 0) {
                                    continue
                                }
                                // The entry is swapped for a copy carrying the new flag, and it
                                // keeps its position because removeAt and add use the same index.
                                val updated = listItem.copy(isFavorite = isFavorite)
                                products.removeAt(index)
                                products.add(index, updated)
                                button?.favorite = isFavorite
                                val productCode = listItem.l2Id
                                // Adding plays the button animation and stores the favorite, which
                                // requires non-null l1Id and colorCode. It then reports to three
                                // analytics calls.
                                if (isFavorite) {
                                    button?.playAnimation()
                                    val name = listItem.name
                                    product.favoriteListUseCase.addFavorite(
                                        productId ?: "",
                                        name ?: "",
                                        listItem.l1Id!!,
                                        listItem.colorCode!!,
                                        null,
                                        null,
                                        listItem.l2Id,
                                        true,
                                    )
                                    product.analyticsManager.sendEvent(
                                        "ProductPickUp",
                                        "Add_WishlistProduct",
                                        null,
                                        0L,
                                        productCode ?: "",
                                    )
                                    product.belnolixDataCollectionManager.sendRequest("APPHOME", "wishlist_op", listItem.productId)
                                    // A missing price is reported as 0.0, and the same value fills
                                    // both price arguments; for example, 12.5f is sent as 12.5
                                    // twice.
                                    val priceValue = listItem.price?.toDouble() ?: 0.0
                                    product.firebaseAnalyticsManager.sendAddToWishlist(
                                        listItem.l1Id ?: "",
                                        name ?: "",
                                        priceValue,
                                        priceValue,
                                        product.pageTypeState.get(),
                                        "cms",
                                        productId ?: "",
                                        listItem.l1Id ?: "",
                                    )
                                    // Both branches return after the first matching collection, so
                                    // later collections holding the same l1Id stay unchanged.
                                    return
                                }
                                // Removal identifies the favorite by l1Id, colorCode and l2Id, and
                                // the first two must again be non-null.
                                val removed = CollectionProductIds(
                                    listItem.l1Id!!,
                                    listItem.colorCode!!,
                                    null,
                                    null,
                                    listItem.l2Id,
                                )
                                product.favoriteListUseCase.deleteFavorite(removed)
                                product.analyticsManager.sendEvent(
                                    "ProductPickUp",
                                    "Delete_WishlistProduct",
                                    null,
                                    0L,
                                    productCode ?: "",
                                )
                                product.belnolixDataCollectionManager.sendRequest("APPHOME", "wishlistremove_op", listItem.productId)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The bits are snapshotted and cleared under the lock, so a setter that runs while views are
     * being updated sets fresh bits for the next pass instead of being lost. The local dirtyFlags
     * shadows the field for the rest of the method.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var productViewData: HomeViewModel2? = this.viewModel
        var productListItem: ProductCollectionItem2? = this.collectionItem
        var favorite: Boolean? = this.canRemove

        var newHomeEnabled = false
        var productFlags: List<ProductFlag2>? = null
        var productPriceColor = 0
        var productPriceDiscount: Boolean? = null
        var isFavorite = false
        var productChips: List<String>? = null
        var productImage: String? = null
        var productName: String? = null
        var dualPriceCurrency: String? = null
        var dualPrice: Float? = null
        var isTotalPriceHidden = false
        var productPriceCurrency: String? = null
        var productPrice: Float? = null
        // Mask guide: 0x13 covers the price, 0x1a covers the price color and flags, 0x12 covers
        // the item's display fields, 0x14 covers the favorite button's visibility, and 0x10 alone
        // covers the click listeners.
        if ((dirtyFlags and 0x13L) != 0L) {
            if (productViewData != null) {
                newHomeEnabled = productViewData.newCatalogueEnabled
            }
        }
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x1aL) != 0L) {
                if (productListItem != null) {
                    // read productListItem.discount
                    productPriceDiscount = productListItem.discount
                    // read productListItem.flags
                    productFlags = productListItem.flags
                }

                // A null discount unboxes to false, so only an explicit true selects primary_red;
                // false or null give primary_black, even when the item itself is null.
                val productPriceDiscountbooleanUnboxNotNull =
                    ViewDataBinding.safeUnbox(productPriceDiscount)

                if ((dirtyFlags and 0x1aL) != 0L) {
                    if (productPriceDiscountbooleanUnboxNotNull) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                productPriceColor = ViewDataBinding.getColorFromResource(
                    priceView, if (productPriceDiscountbooleanUnboxNotNull)
                        R.color.primary_red
                    else
                        R.color.primary_black
                )
            }
        }
        var productNameboolean0fav: Boolean? = null
        if ((dirtyFlags and 0x12L) != 0L) {
            if (productListItem != null) {
                // read productListItem.chips
                productChips = productListItem.colorChip
                // read productListItem.favorite
                productNameboolean0fav = productListItem.isFavorite
                // read productListItem.name
                productName = productListItem.name
                // read productListItem.image
                productImage = productListItem.mainImageUrl
            }

            // A null isFavorite unboxes to false, so the button shows as not favorited.
            isFavorite = ViewDataBinding.safeUnbox(productNameboolean0fav)

        }
        if ((dirtyFlags and 0x13L) != 0L) {
            if (productListItem != null) {
                // read productListItem.dualPriceCurrency
                dualPriceCurrency = productListItem.dualPriceCurrency
                // read productListItem.dualPrice
                dualPrice = productListItem.dualPrice
                // read productListItem.totalPriceCurrency
                productPriceCurrency = productListItem.currency
                // read productListItem.totalPrice
                productPrice = productListItem.price
            }
        }
        // canRemove is inverted before it drives visibility: true gives false, while false or null
        // give true.
        val favoritebooleanUnboxFalse = ViewDataBinding.safeUnbox(favorite)
        if ((dirtyFlags and 0x14L) != 0L) {


            isTotalPriceHidden = ViewDataBinding.safeUnbox(!favoritebooleanUnboxFalse)

        }
        if ((dirtyFlags and 0x12L) != 0L) {
            chipImages.chipList = productChips
            favoriteButton.favorite = isFavorite
            FlagView.bindFlags(newFlag, productFlags, true)
            FlagView.bindFlags(saleFlag, productFlags, false)
            imageView.loadProductImage(
                productImage,
                true,
                ProductImageType.THUMBNAIL_SMALL,
                false,
                false,
                null
            )
            TextViewBindingAdapter.setText(textView, productName)
        }
        // The listeners are attached only on a full rebind, and init requests one through
        // invalidateAll.
        if ((dirtyFlags and 0x10L) != 0L) {

            bindClickListener(favoriteClickListener, favoriteButton)
            rootView.setOnClickListener(itemClickListener)
        }
        if ((dirtyFlags and 0x14L) != 0L) {

            favoriteButton.animateVisibility(isTotalPriceHidden, null, null)
        }
        if ((dirtyFlags and 0x13L) != 0L) {

            // When viewModel is null, newCatalogueEnabled stays false. When the item is null, the
            // price, currency and dual values are all passed as null.
            PriceView.setPrice(
                priceView,
                productPrice,
                productPriceCurrency,
                false,
                false,
                dualPrice,
                dualPriceCurrency,
                false,
                newHomeEnabled
            )
        }
        if ((dirtyFlags and 0x1aL) != 0L) {


            PriceView.applyPriceColor(
                priceView,
                productPriceColor,
                false,
                productPriceDiscount,
                productFlags,
                null
            )
        }
    }

    /**
     * Returns true while any bit is set, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits rather than ORing them: 0x10 alone satisfies every mask, so the next pass
     * rebinds all views and attaches both click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    companion object {

        /**
         * product_content_container is located by id and lands in slot 8 of the 9 slots, which
         * neither constructor passes to the base.
         */
        val VIEW_ID_MAP = SparseIntArray()

        init {
            VIEW_ID_MAP.put(R.id.product_content_container, 8)
        }
    }
}
