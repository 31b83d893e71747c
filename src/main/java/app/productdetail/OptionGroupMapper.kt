/*
 * Prepares a product for the detail screen: it sorts the SKUs by skuCode and makes sure every
 * alteration group offers choices the user can pick. A group with no methods gets a none choice
 * and a yes choice, in that order. An optional group that has methods gets a none choice put
 * first. A required group that has methods is kept as it is.
 */
package app.productdetail

import app.product.ProductAlteration2
import app.product.ProductAlterationMethod2
import app.product.ProductAlterationPrice2
import app.product.ProductBusinessModel
import com.dorritor.sg.catalogue.R

class OptionGroupMapper(private val viewModel: ProductDetailViewModel2) :
    Function1<ProductBusinessModel, ProductBusinessModel> {
    override fun invoke(model: ProductBusinessModel): ProductBusinessModel {
        // This value is passed as the first price argument of every added choice, and a null
        // becomes an empty string.
        val productColor = model.firstAlterationName.value

        // mapValues keeps each group under its own key in a new map, and each group's edits go to
        // a mutable copy of its methods.
        val updatedAlterations =
            model.alterations.mapValues { entry ->
                val alterations =
                    entry.value.methods
                        .toMutableList()

                // For an empty group, required or not, two zero-priced choices are built, each
                // with id 0, an empty skuStatus and no images.
                if (alterations.size == 0) {
                    val yesString =
                        viewModel.stringProvider.getString(R.string.text_yes)
                    val noString =
                        viewModel.stringProvider.getString(R.string.text_none)
                    val yesAlteration =
                        ProductAlterationMethod2(
                            price = ProductAlterationPrice2(productColor ?: "", 0f, null),
                            alternationName = yesString,
                            skuStatus = "",
                            id = 0,
                            images = emptyList()
                        )
                    val noAlteration =
                        ProductAlterationMethod2(
                            price = ProductAlterationPrice2(productColor ?: "", 0f, null),
                            alternationName = noString,
                            skuStatus = "",
                            id = 0,
                            images = emptyList()
                        )
                    // The group ends up as [none, yes].
                    alterations.addAll(listOf(noAlteration, yesAlteration))
                } else if (alterations.size >= 1 && !entry.value.alterationRequired) {
                    val stringret = viewModel.stringProvider.getString(R.string.text_none)
                    val noAddon =
                        ProductAlterationMethod2(
                            price = ProductAlterationPrice2(productColor ?: "", 0f, null),
                            alternationName = stringret,
                            skuStatus = "",
                            id = 0,
                            images = emptyList()
                        )
                    // Index 0 puts the none choice ahead of the real methods, so [red, blue]
                    // becomes [none, red, blue].
                    alterations.add(0, noAddon)
                }

                val item = entry.value
                // Only the methods list changes, so the other group fields are copied across
                // unchanged.
                ProductAlteration2(
                    groupId = item.groupId,
                    positionName = item.positionName,
                    unit = item.unit,
                    alterationRequired = item.alterationRequired,
                    methods = alterations
                )
            }

        // copy keeps every other field, and a null skus list stays null rather than being sorted.
        return model.copy(
            skus = model.skus?.sortedWith(SortKeyComparator()),
            alterations = updatedAlterations
        )
    }
}

/** The detail view model maps each loaded product through this under the name it reads. */
typealias ProductUpdateMapper = OptionGroupMapper
