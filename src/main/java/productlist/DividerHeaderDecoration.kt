/*
 * Draws a divider after even-position items and keeps a sticky header in step as the list scrolls.
 * onDraw runs on each draw pass. It first paints the dividers. Then, if a StickyHeader is given,
 * it reads the first visible child of that header's cache list and measures a throwaway view of
 * that item's header layout. It uses the measured height to find the row under the header's bottom
 * edge and adds or removes the header in the container. The headerView field of the StickyHeader
 * is the shared state that records whether a header is currently shown.
 */
package productlist

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R
import paging.StickyHeader

class DividerHeaderDecoration(
    view: RecyclerView,
    private val headerState: StickyHeader?
) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once at construction; its intrinsic width sets the divider thickness.
     */
    private val divider: Drawable =
        view.resources.getDrawable(R.drawable.divider_light)
    /**
     * Must hold the item count for the last-item check; while it is 0, position < -1 is false for
     * every child, so no divider is drawn.
     */
    var itemCount: Int = 0

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount
        val rect = Rect()

        // Vertical divider to the right of even-position items, except the last one.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // Example with itemCount 5: positions 0 and 2 get a divider, 4 does not since 4 < 4
            // fails. A child with no adapter position gives -1, and -1 % 2 is -1 in Kotlin, so it
            // is skipped.
            if (position % 2 == 0 && position < itemCount - 1) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // Fills rect with the child's bounds including decoration insets and margins, so
                // the divider spans the full decorated row height.
                parent.getDecoratedBoundsWithMargins(child, rect)

                val top = rect.top
                val bottom = rect.bottom
                val rightPadding = child.right + layoutParams.rightMargin
                // The divider starts just past the child's right margin and is intrinsicWidth
                // wide.
                divider.setBounds(rightPadding, top, divider.intrinsicWidth + rightPadding, bottom)
                divider.draw(canvas)
            }
        }

        if (headerState != null) {
            // Update headerState.headerView
            val recyclerView = headerState.cache
            val firstVisibleChild = recyclerView.getChildAt(0)
            if (firstVisibleChild != null) {
                val firstAdapterPosition = recyclerView.getChildAdapterPosition(firstVisibleChild)

                // The first child can have no adapter position during adapter updates; the header
                // is left as it is then.
                if (firstAdapterPosition != RecyclerView.NO_POSITION) {

                    val viewHolders = headerState.viewHolders
                    val spanSize = viewHolders.getSpanSize(firstAdapterPosition)

                    val container = headerState.container

                    // A negative span size means the first visible item has no header, so any
                    // shown header is removed and the state cleared.
                    if (spanSize < 0) {
                        if (headerState.headerView != null) {
                            // Remove header view in container.
                            (container as ViewGroup?)?.removeAllViews()
                            headerState.headerView = null
                        }
                    } else {
                        val itemViewType = viewHolders.getViewType(spanSize)
                        val sticky = if (itemViewType == null) null else {
                            // Create header view.
                            val context = recyclerView.context
                            val inflater = LayoutInflater.from(context)
                            // Inflated with the list as parent so its layout params resolve, but
                            // attachToRoot false keeps it out of the hierarchy; this view only
                            // serves to measure the header height.
                            val headerView = inflater.inflate(itemViewType, recyclerView, false)

                            // Measure and layout header view.
                            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                                recyclerView.width,
                                View.MeasureSpec.EXACTLY
                            )

                            // Width is forced to the list width minus horizontal padding, resolved
                            // against the header's own width param; height is unbounded so the
                            // header takes its natural height.
                            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                                widthSpec,
                                recyclerView.paddingLeft + recyclerView.paddingRight,
                                headerView.layoutParams.width
                            )
                            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                                recyclerView.height,
                                View.MeasureSpec.UNSPECIFIED
                            )
                            val childHeightSpec = ViewGroup.getChildMeasureSpec(
                                heightSpec,
                                recyclerView.paddingTop + recyclerView.paddingBottom,
                                headerView.layoutParams.height
                            )

                            headerView.measure(childWidthSpec, childHeightSpec)
                            // Laid out at 0,0 so its bottom equals the measured height; a 48 px
                            // header gives bottomOfHeaderView 48.
                            headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)

                            // Find View that lie on the header view.
                            val bottomOfHeaderView = headerView.bottom
                            var lieOn: View? = null
                            for (i in 0 until recyclerView.childCount) {
                                val child = recyclerView.getChildAt(i)
                                // Picks the first child that straddles the header's bottom edge,
                                // e.g. a child from 40 to 120 when that edge is 48; if none does,
                                // sticky stays null and nothing changes.
                                if (child.bottom > bottomOfHeaderView && child.top <= bottomOfHeaderView) {
                                    lieOn = child
                                    break
                                }
                            }
                            lieOn
                        }
                        if (sticky != null) {
                            val stickyAdapterPosition = recyclerView.getChildAdapterPosition(sticky)
                            // When the row under the header's edge is itself a header, the sticky
                            // copy is removed so the real header row shows in its place.
                            if (viewHolders.isHeader(stickyAdapterPosition)) {
                                // Remove header view in container.
                                (container as ViewGroup?)?.removeAllViews()
                                headerState.headerView = null
                            } else {
                                // A header is created only when none is shown, so an existing one
                                // is kept rather than rebuilt on every draw.
                                if (headerState.headerView == null) {
                                    val headerView = viewHolders.createView(recyclerView)

                                    (container as ViewGroup?)?.addView(headerView)
                                    headerState.headerView = headerView
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
