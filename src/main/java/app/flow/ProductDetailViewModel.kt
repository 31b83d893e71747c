/*
 * Holds the product detail screen's variant choices. The product's colour, size and length options
 * are set from outside, and the getters return empty collections until then. Each current choice
 * lives in an observable field that the change listeners watch. Subjects carry the selected
 * variant type and variant events, and subscriptions kept in disposables end when the view model
 * is cleared.
 */
package app.flow

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.product.ProductCode
import app.product.ProductColorSummary
import app.product.ProductSize2
import store.model.StoreListProduct
import store.model.StoreProductSku
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.WeakHashMap

class ProductDetailViewModel : ViewModel() {
    var product: StoreListProduct? = null
    /**
     * Colour options keyed by colour summary; the colors getter returns an empty map while this is
     * null.
     */
    var colorOptions: Map<ProductColorSummary, String>? = null
    var sizeOptions: List<ProductSize2>? = null
    var lengthOptions: List<ProductCode>? = null
    val colorSelection = ObservableField<ProductColorSummary>()
    val sizeSelection = ObservableField<ProductSize2>()
    val lengthSelection = ObservableField<ProductCode>()
    val typeSelected = BehaviorSubject.create<VariantType>()
    val variantEvents = BehaviorSubject.create<StoreProductSku>()
    val disposables = CompositeDisposable()
    /**
     * Selection state per variant type; SelectionValueSetter looks up a type here to write its
     * size text.
     */
    val typeStates = WeakHashMap<VariantType, VariantSelectionViewModel>()

    /**
     * Disposing here ends every subscription added to disposables once the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    // The colour and size sheet's names for the options: colours with their chip images, sizes
    // and lengths; none before the product is set.
    val colors: Map<ProductColorSummary, String> get() = colorOptions.orEmpty()
    val sizes: List<ProductSize2> get() = sizeOptions.orEmpty()
    val lengths: List<ProductCode> get() = lengthOptions.orEmpty()

    /**
     * Setting a field notifies its registered property-changed callbacks, such as the colour, size
     * and length listeners.
     */
    fun selectColor(color: ProductColorSummary) = colorSelection.set(color)

    fun selectSize(size: ProductSize2) = sizeSelection.set(size)

    fun selectLength(length: ProductCode) = lengthSelection.set(length)
}
