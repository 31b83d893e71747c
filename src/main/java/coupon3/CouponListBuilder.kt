/*
 * Holds the coupon list's adapter, its sections and the two ConstraintSets that cells share, plus
 * helpers to build a section and to fill it with an empty placeholder.
 */
package coupon3

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.coupon2.CouponList
import com.xwray.groupie.Group
import paging.PagingPlaceholder

/**
 * Holds the adapter, sections and constraint sets of the coupon list.
 */
class CouponListBuilder {

    /**
     * Adds spacing above the item at adapter position 0 and below the last item; a list with a
     * single item gets both.
     */
    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            }

            // Throws with this message if the RecyclerView has no adapter when offsets are asked
            // for.
            if (parent.getChildAdapterPosition(view) == requireNotNull(parent.adapter) { "RV.adapter should not be null here!" }.itemCount - 1) {
                outRect.bottom = spacing
            }
        }
    }

    /**
     * Stable ids let the RecyclerView match rows across updates by item id; headers, for example,
     * derive their id from the label's hash.
     */
    internal val adapter = GroupAdapter<GroupieViewHolder>().also { it.setHasStableIds(true) }
    val emptyItems = emptyList<Group>()

    val constraintSetDetail = ConstraintSet()
    val constraintSetNoDetail = ConstraintSet()

    /** The coupon list shown last; null until the first list arrives. */
    internal var eventHandler: CouponList? = null
    lateinit var resources: Resources

    /**
     * Must be assigned before use, or access throws.
     */
    lateinit var storeAndOnlineSection: Section
    lateinit var placeholderSection: Section
    lateinit var storeSection: Section
    lateinit var onlineSection: Section
    lateinit var errorSection: Section

    companion object {
        fun createSection(headerTitle: String): Section {
            return Section().apply {
                // Hidden while it has no items, so the header disappears together with an empty
                // list.
                setHideWhenEmpty(true)
                setHeader(CouponSectionHeader(headerTitle, 0))
            }
        }

        fun showEmpty(emptySection: Section) {
            // Replaces the section's contents with one empty-state placeholder cell; true asks the
            // diff to detect moves.
            emptySection.update(listOf(PagingPlaceholder(R.layout.cell_coupon_empty, 1)), true)
        }
    }

}
