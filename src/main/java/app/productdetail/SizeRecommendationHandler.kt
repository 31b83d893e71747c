package app.productdetail

import com.dorritor.sg.catalogue.R

class SizeRecommendationHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) : (String) -> Unit {
    override fun invoke(recommendedSize: String) {
        // An empty recommendation turns off the highlight and disables, leaving visibility and the
        // label text unchanged.
        if (recommendedSize.isNotEmpty()) {
            viewModel.isHighlightedState.m(true)
            viewModel.isVisibleState.m(true)
            viewModel.isSelectedState.m(false)
            viewModel.labelTextState.m(viewModel.productMapper.format(R.string.text_size_recommendation_recommend_size, recommendedSize))
        } else {
            viewModel.isHighlightedState.m(false)
            viewModel.isEnabledState.m(false)
        }
        // Tracked on both branches, after the state updates.
        ProductDetailViewModel2.trackMySizeAssist(viewModel)
    }
}
