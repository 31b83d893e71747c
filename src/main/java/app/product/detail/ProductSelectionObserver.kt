/*
 * Fills the product detail view model's text fields from the SKU held in an observable field, each
 * time that field changes. For a non-null SKU, its colour sets priceText to the product image
 * found under the colour's display code and sets originalPriceText to a formatted label. Its size
 * and pld set colourText and sizeText. The two unselected flags are then recomputed from those
 * texts.
 */
package app.product.detail

import store.model.StoreProductSku
import v4.formatLabel
import androidx.databinding.Observable
import androidx.databinding.ObservableField

internal class ProductSelectionObserver(
    viewModelField: ObservableField<*>,
    private val viewModel: ProductDetailViewModel
) : Observable.OnPropertyChangedCallback() {

    private val viewModelField: Observable = viewModelField

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $viewModelField")
        } else {
            // A value that is not a StoreProductSku makes this cast throw. A null SKU changes no
            // text and leaves the flags to reflect the old texts.
            val skuInfo = sender.get() as StoreProductSku?
            skuInfo?.let {
                it.color?.let { color ->
                    val images = viewModel.storeProduct.mainImages
                    val colorCode = color.displayCode
                    viewModel.priceText.set(
                        colorCode.let { colorCode ->
                            images[colorCode]
                        }
                    )
                    viewModel.originalPriceText
                        .set(
                            colorCode
                                ?.let { colorCode -> formatLabel(colorCode, color.name) }
                        )
                }
            }

            skuInfo?.size?.let {
                // A hidden value of null counts as hidden here: the text becomes empty and
                // colourUnselected ends up true.
                if (it.hidden == false) {
                    viewModel.colourText
                        .set(
                            viewModel.storeProduct.genderName
                                ?.let { genderName -> formatLabel(genderName, it.name) }
                        )
                } else {
                    viewModel.colourText.set("")
                }

            }
            skuInfo?.pld?.let {
                if (it.hidden == false)
                    viewModel.sizeText.set(it.name)
                else
                    viewModel.sizeText.set("")
            }
            viewModel.colourUnselected
                .set(
                    viewModel.colourText.get()
                        .let { it == null || it.isEmpty() }
                )
            viewModel.sizeUnselected
                .set(
                    viewModel.sizeText.get()
                        .let { it == null || it.isEmpty() }
                )
        }
    }
}
