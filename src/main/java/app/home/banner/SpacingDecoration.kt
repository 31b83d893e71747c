/*
 * Item decoration for the home list that sets only the bottom gap of each row, based on the
 * current row's layout data and the next row's. The items property must match the list the adapter
 * shows, because rows are looked up by adapter position. No offset is set when the decoration is
 * disabled, when items is null or empty, or when the position is out of range.
 */
package app.home.banner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.model.EmptyData
import app.catalogue.model.HomeItem
import app.catalogue.model.LinkTextData
import app.catalogue.model.MediaBannerListData
import app.catalogue.model.SubTitleData
import app.catalogue.model.TitleData
import app.catalogue.model.HeaderData
import app.catalogue.model.HeaderType
import app.catalogue.model.ImagePlusTextData
import app.catalogue.model.CategoryData
import app.catalogue.model.MediaCarouselData
import app.catalogue.model.ProductCollectionData
import app.catalogue.model.LinkButtonData

class SpacingDecoration(
    val space_default: Int,
    val space_section: Int,
    val space_tight: Int,
    val space_large: Int,
    val space_strong: Int,
    val space_wide: Int,
    val space_edge: Int,
    val disabled: Boolean,
) : RecyclerView.ItemDecoration() {
    var items: List<HomeItem>? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (disabled) return
        val items = items ?: return
        if (items.isEmpty()) return
        val index = parent.getChildAdapterPosition(view)
        val item = items.getOrNull(index) ?: return
        val layoutData = item.layoutData
        // Media banner lists get no gap at all.
        if (layoutData is MediaBannerListData) return
        val lastIndex = items.size - 1
        val def = space_default
        if (index == lastIndex) {
            outRect.bottom = def
            return
        }
        val nextItem = items.getOrNull(index + 1) ?: return
        // Rows that share a contentId sit flush with each other.
        if (item.contentId == nextItem.contentId) return
        // Header rows skip the default gap, but the rules below can still set one for them.
        if (layoutData !is HeaderData) {
            outRect.bottom = def
        }

        val nextLayoutData = nextItem.layoutData
        // Before a header, a large title or a category, the gap is tight, whatever kind the
        // current row is.
        if (nextLayoutData is HeaderData ||
            (nextLayoutData is TitleData && nextLayoutData.headerType == HeaderType.Large) ||
            nextLayoutData is CategoryData
        ) {
            outRect.bottom = space_tight
            return
        }

        if (layoutData is TitleData && nextLayoutData is LinkTextData) {
            outRect.bottom = space_tight
            return
        }

        when {
            // The first matching branch wins. For example, a title followed by a link button with
            // the same itemsId gets space_strong, while any change of itemsId gets space_section.
            item.itemsId != nextItem.itemsId -> {
                outRect.bottom = space_section
            }

            ((nextLayoutData is TitleData) ||
                    (layoutData is SubTitleData)) &&
                    (layoutData is MediaCarouselData) &&
                    (!layoutData.isLinkImage) -> {
                // Reached by a carousel that is not a link image and is followed by a title that
                // is not Large, because Large titles already returned above.
                outRect.bottom = space_large
            }

            nextLayoutData is LinkButtonData -> {
                outRect.bottom = space_strong
            }

            (layoutData is ImagePlusTextData && nextLayoutData is ProductCollectionData) ->
                outRect.bottom = 0

            (((layoutData is MediaCarouselData) && (layoutData.isLinkImage)) ||
                    (layoutData is LinkTextData)) &&
                    (((nextLayoutData is MediaCarouselData) && (nextLayoutData.isLinkImage)) ||
                    (nextLayoutData is LinkTextData)) ->
                outRect.bottom = 0

            ((layoutData is TitleData) || (layoutData is SubTitleData)) &&
                    (nextLayoutData !is ProductCollectionData) ->
                outRect.bottom = space_wide

            // A row before an EmptyData gets no gap, unless an earlier branch has already matched.
            nextLayoutData is EmptyData ->
                outRect.bottom = 0

            ((layoutData is ImagePlusTextData) && (nextLayoutData is ImagePlusTextData)) ->
                outRect.bottom = space_edge

            else ->
                outRect.bottom = space_section
        }
    }
}
