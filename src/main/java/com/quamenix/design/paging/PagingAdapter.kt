package com.quamenix.design.paging

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import io.reactivex.rxjava3.subjects.BehaviorSubject
import paging.PagingCountable
import paging.PagingEvent
import paging.PagingSections
import paging.PagingStatus
import paging.PagingStatusComplete
import paging.PagingStatusEmpty
import paging.PagingStatusFailure
import paging.PagingStatusIdle
import paging.PagingStatusLoaded
import paging.PagingStatusLoading
import paging.PagingViewHolders

open class PagingAdapter<T : Any>(
  val dataSource: PagingSections<T>,
  val paginated: Boolean,
  val pageSize: Int
): GroupAdapter<GroupieViewHolder>(), PagingViewHolders {

  /** The last status passed to [setStatus]. */
  var state: PagingStatus? = null
  /**
   * Set once a load is requested and kept until a forward scroll no longer meets the trigger, so
   * one stretch near the end emits LoadNext once.
   */
  var loadTriggered = false
  /**
   * Position threshold in paginated mode. It grows by pageSize each time the last visible position
   * passes loadLimit - 4.
   */
  var loadLimit = 0

  /** Emits [PagingEvent.LoadNext] when the list is scrolled near its end. */
  val events = BehaviorSubject.create<PagingEvent>()
  /**
   * An adapter for the content.
   * The data to be displayed is stored in it.
   *
   * @see [items]
   */
  val contentAdapter = Section()
  /**
   * An adapter for the footer and the failure status cells.
   */
  val footerAdapter = Section()
  /**
   * An adapter for [placeholderItems].
   */
  val placeholderAdapter = Section()
  /**
   * The pagination content to be displayed in [contentAdapter].
   */
  var items: List<Item<*>> = emptyList()
  /**
   * Cells to be displayed in [placeholderAdapter].
   */
  var placeholderItems: List<Item<*>> = emptyList()
  /**
   * Number of empty cells shown by [showPlaceholders].
   */
  var initialCount = dataSource.spanCount

  init {
    // 24 divides evenly by 1, 2, 3, 4, 6, 8 and 12, so cells can take any of those fractions of a
    // row.
    spanCount = 24

    add(contentAdapter)
    add(footerAdapter)
    add(placeholderAdapter)
  }

  /**
   * Attaches this adapter to [recyclerView] with a grid layout manager, no item animator
   * and a scroll listener that requests the next page.
   *
   * @param [recyclerView] target recyclerView
   */
  fun setupRecyclerView(recyclerView: RecyclerView) {
    recyclerView.adapter = this
    val context = recyclerView.context
    val layoutManager = ScrollControlLayoutManager(context, spanCount)
    layoutManager.scrollEnabled = true
    recyclerView.layoutManager = layoutManager
    layoutManager.spanSizeLookup = spanSizeLookup
    recyclerView.itemAnimator = null

    recyclerView.addOnScrollListener(ScrollListener(layoutManager, this))
  }

  /**
   * Returns the position of the closest [PagingCountable] cell at or before [position],
   * or -1 when there is none.
   */
  final override fun getSpanSize(position: Int): Int {
    // Positions past items get the default span count.
    return if (items.size <= position) {
      GridLayoutManager.DEFAULT_SPAN_COUNT
    } else {
      var index = position
      while (0 <= index) {
        val element = items.getOrNull(index)
        if (element is PagingCountable) {
          return index
        }
        index -= 1
      }
      -1
    }
  }

  final override fun isHeader(position: Int): Boolean = when {
    items.size <= position -> false
    items[position] is PagingCountable -> true
    else -> false
  }

  final override fun getViewType(position: Int): Int? {
    // null for positions beyond items or cells that are not PagingCountable.
    return (items.getOrNull(position) as? PagingCountable)?.getSpanCount()
  }

  override fun createView(parent: RecyclerView): View? {
    return null
  }

  /** Same as [setContents]. */
  fun setItems(contents: List<T>, load: Boolean) = setContents(contents, load)

  fun setContents(contents: List<T>, load: Boolean) {
    items = contents.map { dataSource.itemAt(it) }

    // With no items the status is Idle, which shows content and footer. Otherwise Loading carries
    // the load flag.
    setStatus(if (hasNoItems()) PagingStatusIdle() else PagingStatusLoading(load), true)
  }

  fun setStatus(status: PagingStatus, reset: Boolean) {
    // A Loaded after a Failure is dropped without updating state, so the failure cell stays.
    val isLoadedIncompleteScenario = status is PagingStatusLoaded && state is PagingStatusFailure
    if (isLoadedIncompleteScenario) {
      return
    }

    state = status

    when {
      status is PagingStatusComplete -> {
        resetSection(
          section = contentAdapter,
          clear = true,
          detach = false,
          asSeenByUser = false
        )
        resetSection(
          section = footerAdapter,
          clear = true,
          detach = false,
          asSeenByUser = false
        )

        // With no items, initialCount empty cells take the place of the content.
        if (items.isEmpty()) {
          showPlaceholders()
          resetSection(
            section = contentAdapter,
            clear = false,
            detach = true,
            asSeenByUser = false
          )
        } else {
          resetSection(
            section = contentAdapter,
            clear = false,
            detach = false,
            asSeenByUser = true
          )
          // The content cleared above shows the items again.
          contentAdapter.addAll(items)
          // The loading cell is appended only with 5 or more items.
          if (items.size > 4) {
            contentAdapter.add(dataSource.loading())
          }
        }
        return
      }

      status is PagingStatusEmpty -> {
        resetSection(
          section = contentAdapter,
          clear = true,
          detach = true,
          asSeenByUser = false
        )
        resetSection(
          section = footerAdapter,
          clear = true,
          detach = true,
          asSeenByUser = false
        )

        // items are handed to the section and then emptied, so later statuses see no items.
        contentAdapter.replaceAll(items)
        items = emptyList()
        placeholderAdapter.replaceAll(placeholderItems)
        placeholderItems = emptyList()
        showPlaceholders()
      }

      status is PagingStatusLoaded -> {
        resetSection(
          section = contentAdapter,
          clear = false,
          detach = true,
          asSeenByUser = true
        )
      }

      status is PagingStatusLoading -> {
        resetSection(
          section = contentAdapter,
          clear = true,
          detach = true,
          asSeenByUser = true
        )
        resetSection(
          section = footerAdapter,
          clear = true,
          detach = true,
          asSeenByUser = false
        )

        contentAdapter.update(items, status.isLoading)

        dataSource.header()?.let {
          placeholderItems = listOf(it)
          // The header is the list's empty cell ("No products found."): it stays hidden while items show, and
          // Idle and Empty bring it back for a list left without items.
          placeholderAdapter.update(if (items.isEmpty()) placeholderItems else emptyList(), status.isLoading)
        }
      }

      status is PagingStatusIdle -> {
        showContent()
      }

      status is PagingStatusFailure -> {
        // On reset, a failure with no items falls back to Idle and shows content. With items, only
        // state changes.
        if (reset) {
          if (hasNoItems()) {
            state = PagingStatusIdle()
            showContent()
          }
        } else {
          // The content is cleared and a failure cell goes into the footer. While state is
          // Failure, no LoadNext is emitted.
          resetSection(
            section = contentAdapter,
            clear = true,
            detach = false,
            asSeenByUser = true
          )
          dataSource.withStatus(status)?.let(footerAdapter::add)
        }
      }
    }
  }

  /**
   * Empties [section] when [clear] is set, removes its header when [detach] is set
   * and removes its placeholder when [asSeenByUser] is set.
   */
  fun resetSection(
    section: Section,
    clear: Boolean = false,
    detach: Boolean = false,
    asSeenByUser: Boolean = false
  ) {
    if (clear) {
      section.clear()
    }
    if (detach) {
      val header = section.header
      if (header != null) {
        header.unregisterGroupDataObserver(section)
        // Counts are read before and after dropping the header, so only rows that really changed
        // are notified.
        val oldHeaderCount = section.headerItemCount
        section.header = null
        val newHeaderCount = section.headerItemCount
        if (oldHeaderCount > 0) {
          section.notifyItemRangeRemoved(section.headerPosition, oldHeaderCount)
        }
        if (newHeaderCount > 0) {
          section.notifyItemRangeInserted(section.headerPosition, newHeaderCount)
        }
      }
    }
    if (asSeenByUser) {
      val placeholder = section.placeholder
      // Rows are removed only if the placeholder was showing. The reference is cleared either way.
      if (section.isPlaceholderVisible && placeholder != null) {
        section.isPlaceholderVisible = false
        section.notifyItemRangeRemoved(section.placeholderPosition, placeholder.itemCount)
      }
      section.placeholder = null
    }
  }

  fun showContent() {
    resetSection(
      section = contentAdapter,
      clear = false,
      detach = true,
      asSeenByUser = true
    )
    contentAdapter.update(items, true)

    placeholderAdapter.replaceAll(placeholderItems)

    footerAdapter.setFooter(dataSource.footer())
  }

  open fun hasNoItems() = items.isEmpty()

  /**
   * Replaces the placeholder of [contentAdapter] with [initialCount] empty cells.
   */
  fun showPlaceholders() {
    // With initialCount 0 the new placeholder has no cells.
    val section = Section(null, (0 until initialCount).map { dataSource.empty() })
    val placeholder = contentAdapter.placeholder
    if (placeholder != null) {
      if (contentAdapter.isPlaceholderVisible) {
        contentAdapter.isPlaceholderVisible = false
        contentAdapter.notifyItemRangeRemoved(contentAdapter.placeholderPosition, placeholder.itemCount)
      }
      contentAdapter.placeholder = null
    }
    contentAdapter.placeholder = section
    contentAdapter.refreshEmptyState()
  }

  class ScrollListener(
    private val manager: ScrollControlLayoutManager,
    private val adapter: PagingAdapter<*>
  ) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // A backward or zero scroll requests no load, hides no keyboard and leaves loadTriggered
      // unchanged.
      if (dy <= 0) {
        // ignore if scroll is backward
        return
      }

      val lastVisiblePosition = manager.findLastVisibleItemPosition()
      // For example, with 30 rows a last visible position of 26 or more counts as near the end.
      val loadNextEventScenario = lastVisiblePosition >= adapter.itemCount - 4

      // In paginated mode, the limit moves on by a page once the last visible position nears it.
      val pageChanged = if (adapter.paginated) {
        val pageLimit = adapter.loadLimit
        // For example, with loadLimit 20 and pageSize 20, position 17 passes 16 and the limit
        // becomes 40.
        if (lastVisiblePosition > pageLimit - 4) {
          adapter.loadLimit += adapter.pageSize
          true
        } else {
          false
        }
      } else {
        false
      }
      val willTriggerLoadEvent = loadNextEventScenario || pageChanged
      // By this point loadLimit may already have advanced.
      if (adapter.loadTriggered && willTriggerLoadEvent) {
        // A load has already been requested.
        return
      }
      adapter.loadTriggered = willTriggerLoadEvent
      val status = adapter.state
      // loadTriggered is set even when Complete or Failure blocks the event.
      if (willTriggerLoadEvent && status !is PagingStatusComplete && status !is PagingStatusFailure) {
        adapter.events.onNext(PagingEvent.LoadNext)
      }

      // Close the keyboard if it is open.
      val keyboardHideThreshold = 10
      // Scrolls of 10 px or less keep the keyboard open.
      if (dy > keyboardHideThreshold) {
        val recyclerContext = recyclerView.context
        // Only an activity context is checked for a focused view. Otherwise nothing is hidden.
        val recyclerActivity = recyclerContext as? FragmentActivity
        val windowToken = recyclerActivity?.currentFocus?.windowToken

        if (windowToken != null) {
          (recyclerContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
              .hideSoftInputFromWindow(windowToken, 0)
        }
      }
    }
  }

  class ScrollControlLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    var scrollEnabled = true

    /** Same as [scrollEnabled]. */
    var isScrollEnabled: Boolean
      get() = scrollEnabled
      @JvmName("setIsScrollEnabled")
      set(value) {
        scrollEnabled = value
      }

    override fun canScrollVertically(): Boolean {
      // Scrolling on either axis stops while scrollEnabled is false.
      return super.canScrollVertically() && scrollEnabled
    }

    override fun canScrollHorizontally(): Boolean {
      return super.canScrollHorizontally() && scrollEnabled
    }
  }
}
