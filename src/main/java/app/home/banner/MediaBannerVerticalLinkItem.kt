/*
 * Shows a media banner's link-text entry as an inner vertical list, whose cells are built by
 * HomeCellFactory and held by a PagingAdapter. Each bind creates a new adapter, rebuilds the
 * spacing decoration from dimension resources and a feature flag, and then gives linkTextList to
 * both the decoration and the adapter.
 */
package app.home.banner

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.model.MediaBannerLinkTextData
import app.config2.AppConfigBase
import app.databinding.RecyclerBinding
import app.home.HomeViewModel2
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import okhttp3.OkHttpClient

class MediaBannerVerticalLinkItem(
    private val itemData: MediaBannerLinkTextData,
    private val context: Context,
    private val viewModel: HomeViewModel2,
    private val videoOkHttpClient: OkHttpClient,
    private val featureFlagsConfiguration: AppConfigBase,
    pageKey: String
) : HomeCellFactory.IdCell(pageKey) {

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as RecyclerBinding).run {
            // recyclerView here is the private extension at the end of this file, which returns
            // the binding's list, so every call in this block acts on that inner list.
            with(recyclerView) {
                // The factory gets the inner list, not the outer home list, as its recycler.
                val itemFactory = HomeCellFactory(viewModel, this@MediaBannerVerticalLinkItem.context, videoOkHttpClient, this, featureFlagsConfiguration)
                val _adapter = PagingAdapter(itemFactory, false, 20)

                adapter = _adapter
                _adapter.setupRecyclerView(this)
                // Flag passed to SpacingDecoration as its last argument, after the margins.
                val newDimens = featureFlagsConfiguration.isEnabled()
                val topMargin = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.home_item_space)
                val noMargin = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.no_space)
                val embeddedLinkMargin = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.home_item_space_before_link_button)
                val linkImageMargin = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.home_item_space_link_image_title)
                // Reads the same dimension as embeddedLinkMargin, so the two margins are always
                // equal.
                val linkCtaMargin = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.home_item_space_before_link_button)
                val linkTitleMargin = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.home_item_space_after_title)
                val linkProductMargin = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.home_item_space_before_product_collection)
                val linkTextMarginBefore = this@MediaBannerVerticalLinkItem.context.resources.getDimensionPixelSize(R.dimen.home_item_space_between_image_plus_text)
                val spacing = SpacingDecoration(
                    topMargin,
                    noMargin,
                    embeddedLinkMargin,
                    linkImageMargin,
                    linkCtaMargin,
                    linkTitleMargin,
                    linkProductMargin,
                    newDimens
                )
                // The decoration gets the same list that the adapter shows; when linkTextList is
                // null it gets null and the adapter stays empty.
                spacing.items = itemData.linkTextList
                // Old decorations are removed first so that rebinding a recycled view does not
                // stack spacing.
                while (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(spacing)
                itemData.linkTextList?.let { cells -> _adapter.setItems(cells, true) }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.cell_home_media_banner_vertical_link_text
    }
}

/** The cell's list of link texts. */
private val RecyclerBinding.recyclerView: RecyclerView
    get() = list
