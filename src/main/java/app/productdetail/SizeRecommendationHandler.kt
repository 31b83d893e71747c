/*
 * Sets the size-assist UI from a recommended size. A non-empty size is highlighted, shown and
 * deselected, with the formatted recommendation as the label; an empty one clears the highlight
 * and enabled state. Tracking runs either way.
 */
package app.productdetail

import com.dorritor.sg.catalogue.R

class SizeRecommendationHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) : (String) -> Unit {
    override fun invoke(recommendedSize: String) {
        if (recommendedSize.isNotEmpty()) {
            viewModel.isHighlightedState.set(true)
            viewModel.isVisibleState.set(true)
            viewModel.isSelectedState.set(false)
            viewModel.labelTextState.set(viewModel.stringProvider.format(R.string.text_size_recommendation_recommend_size, recommendedSize))
        } else {
            viewModel.isHighlightedState.set(false)
            viewModel.isEnabledState.set(false)
        }
        ProductDetailViewModel2.trackMySizeAssist(viewModel)
    }
}
