/*
 * Shows a home-screen banner as a horizontal pager built from itemData.horizontalList, with one
 * indicator per MediaBannerHorizontalListData entry and a shared countdown that advances pages on
 * its own. bind fills the pager and the indicators, restores the page last selected for this
 * position from pageSelections, and registers a MediaBannerPageListener. On each page selection
 * that listener updates currentPage and currentBanner and calls startTimer. The companion fields
 * are shared by every instance, so only one countdown runs at a time and the selection map
 * survives rebinds. Visibility, retry and loading calls are passed on to each
 * MediaBannerVerticalItem in the adapter stored on itemData.
 */
package app.home.banner

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.model.AutoPlay
import app.catalogue.model.MediaBannerHorizontalListData
import app.catalogue.model.MediaBannerLinkTextData
import app.catalogue.model.MediaBannerListData
import app.config2.AppConfigBase
import app.databinding.BannerPagerBinding
import app.databinding.AbstractFlagBinding as TabStripIndicatorItemBinding
import app.home.BooleanSetter
import app.home.HomeViewModel2
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import okhttp3.OkHttpClient
import rx.RxSubscribe
import tasks.MultiTaskRunnable
import transformers.FoundationViewPager

class MediaBannerItem(val itemData: MediaBannerListData, @JvmField val context: Context, val viewModel: HomeViewModel2, private val videoOkHttpClient: OkHttpClient, @JvmField val recyclerView: RecyclerView, private val featureFlagsConfiguration: AppConfigBase, val pageKey: String) : HomeCellFactory.IdCell(pageKey), PlaybackCallback, PanelControls {
    companion object {
        /**
         * Single countdown shared by all banners; startTimer cancels the previous one before it
         * creates a new one.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Index of the selected page, set by the page listener and read when the countdown ticks
         * or ends.
         */
        var currentPage: Int = 0
        /**
         * Auto-play settings of the selected page; startTimer runs only when this is set and
         * auto-play is on.
         */
        var currentBanner: AutoPlay? = null
        /**
         * Cycles 1, 2, 1, 2 across binds because bind resets it once it exceeds 1; unbind cancels
         * the timer only while it is below 2.
         */
        var bindCount = 0
        /**
         * Maps this cell's adapter position to the page last selected in its pager, so a rebind
         * restores that page; a missing entry counts as page 0.
         */
        @JvmField
        val pageSelections: HashMap<Int, Int> = HashMap()
        /**
         * Height of the outer list, taken on the first bind that finds this negative; later binds
         * keep that first value.
         */
        @JvmField
        var bannerHeight = -1
    }

    /**
     * Kept so that unbind can remove the same callback that this bind registered.
     */
    private var pageChangeListener: MediaBannerPageListener? = null

    /**
     * Identity is content equality, so a banner whose itemData changes counts as a different item,
     * not an updated one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is MediaBannerItem && itemData == other.itemData
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as BannerPagerBinding).run {
            setViewData(itemData.floatingTicker)
            setHandler(viewModel)
            setSelected(itemData.floatingTicker != null)
            if (bindCount > 1) bindCount = 0
            bindCount++
            val mediaAdapter = GroupAdapter<GroupieViewHolder>()
            pager.run {
                adapter = mediaAdapter
                isNestedScrollingEnabled = true
                // The listener carries this cell's adapter position, so selections are recorded
                // under the right key in pageSelections.
                val listener = MediaBannerPageListener(position, this@MediaBannerItem, viewBinding)
                pageChangeListener = listener
                registerOnPageChangeCallback(listener)
                setPageTransformer(FoundationViewPager())
                viewModel.disposables.add(
                    RxSubscribe.subscribe(viewModel.homeUseCase.observe(), BooleanSetter(viewModel))
                )
            }

            // Stored on the data so the forwarding methods, the timer and the page listener can
            // reach the pages after bind returns.
            itemData.adapter = mediaAdapter
            // Page to mark in the indicators; it defaults to 0 when this position has no recorded
            // selection.
            val pager2Position = pageSelections.getOrElse(position) { 0 }

            tabGroup.run {
                // Indicators are rebuilt from scratch so that a recycled view does not keep the
                // previous banner's indicators.
                if (childCount > 0) run { removeAllViews() }
                val homeBanners = itemData.horizontalList.orEmpty()
                var childIndex = 0
                homeBanners.forEachIndexed { i, bannerListData ->
                    if (bannerListData is MediaBannerHorizontalListData) {
                        // Counts the indicators actually added; link-text entries get none.
                        childIndex++
                        TabStripIndicatorItemBinding.inflate(
                                LayoutInflater.from(context),
                                this@run, true)
                                .run {
                                    val scrollableButton = i == pager2Position
                                    isFlag = scrollableButton
                                    // The tag uses the entry's index in horizontalList, which is
                                    // the same index MediaBannerPageListener uses to find the
                                    // indicator to check.
                                    root.tag = "indicator_button_$i"
                                }
                    }
                }
                // Shown only with at least two entries and a count of indicators other than one;
                // for example, one horizontal entry plus one link entry gives childIndex 1, so the
                // strip is hidden.
                visibility = if (itemData.horizontalList.orEmpty().isNotEmpty() && itemData.horizontalList.orEmpty().size != 1 && childIndex != 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // Failures in this block, such as a layout manager that is not a
            // ScrollControlLayoutManager, are printed, and bind goes on to fill the pager.
            try {
                recyclerView.postDelayed(MultiTaskRunnable(this, 17, this@MediaBannerItem), 500)
                if (bannerHeight < 0) {
                    bannerHeight = recyclerView.height
                }
                recyclerView.isNestedScrollingEnabled = true
                (recyclerView.layoutManager as PagingAdapter.ScrollControlLayoutManager).isScrollEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val mediaBannerCells = itemData.horizontalList.orEmpty()
            val cells = ArrayList<Item<*>?>(mediaBannerCells.size)
            // Each vertical item gets one callback that cancels the shared countdown and another
            // that restarts it through startTimer.
            for (cell in mediaBannerCells) {
                // One slot per list entry, with null for unknown types. The null slots are dropped
                // before the adapter update.
                if (cell is MediaBannerHorizontalListData) cells.add(MediaBannerVerticalItem(cell, context, viewModel, videoOkHttpClient, pageKey, {
                    MediaBannerItem.countDownTimer?.cancel()
                }) {
                    startTimer()
                })
                else if (cell is MediaBannerLinkTextData) cells.add(MediaBannerVerticalLinkItem(cell, context, viewModel, videoOkHttpClient, featureFlagsConfiguration, pageKey))
                else cells.add(null)
            }
            cells.let { list -> mediaAdapter.update(list.filterNotNull()) }
            // The pager is moved, without animation, only when the stored page is not zero, since
            // it starts at page 0 anyway.
            if ((pageSelections[position] ?: 0) != 0) {
                pageSelections[position]?.let { pager.setCurrentItem(it, false) }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.cell_home_media_banner
    }

    /**
     * Removes this bind's page callback so a recycled pager does not keep reporting to this item.
     */
    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ViewDataBinding>) {
        super.unbind(viewHolder)
        pageChangeListener?.let {
            (viewHolder.binding as BannerPagerBinding).pager.unregisterOnPageChangeCallback(it)
        }
        if (bindCount < 2) {
            countDownTimer?.cancel()
            bindCount = 0
        }
    }

    /**
     * Passes the call to each MediaBannerVerticalItem and skips link pages; it does nothing before
     * the first bind sets itemData.adapter.
     */
    override fun onShow2() {
        itemData.adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                if (item is MediaBannerVerticalItem) item.onShow2()
            }
        }
    }

    /**
     * Stops playback on every vertical page when the banner is hidden.
     */
    override fun onHide2() {
        itemData.adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                when (val item = adapter.getItem(i)) {
                    is MediaBannerVerticalItem -> item.setAllPlaying(false)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Always cancels the running countdown, then starts a new one only if the selected page has
     * auto-play on and the view model is initialized; delay is read with !!, so it must be set in
     * that case. The timer ticks every 100 ms.
     */
    fun startTimer() {
        countDownTimer?.cancel()
        val autoPlay = currentBanner
        if (autoPlay != null && autoPlay.isAutoPlay && viewModel.isInitialized) {
            countDownTimer = object : CountDownTimer(autoPlay.delay!!.toLong(), 100) {
                override fun onFinish() {
                    val page = currentPage
                    // When the countdown ends, the page at currentPage, read at that moment, is
                    // asked to scroll to its next page; an index past the adapter's end matches
                    // nothing.
                    itemData.adapter?.let {
                        for (i in 0 until (itemData.adapter?.itemCount ?: 0)) {
                            if (i == page) {
                                val item = itemData.adapter?.getItem(i)
                                if (item is MediaBannerVerticalItem) item.scrollToNextPage()
                            }
                        }
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Progress is the percentage of the delay that has passed; for example, a
                    // delay of 5000 with 2000 ms left gives 100 - 2000*100/5000 = 60.
                    val progress = 100 - millisUntilFinished * 100 / currentBanner?.delay!!
                    val tab = itemData.adapter?.getItem(currentPage)
                    if (tab is MediaBannerVerticalItem) {
                        tab.binding.progress?.setProgress(progress.toInt())
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Hiding restarts the countdown for the current page, while showing cancels it.
     */
    override fun onHide() {
        startTimer()
    }

    override fun onShow() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        // With bindCount at 0, the next bind sets it to 1, so the unbind after it cancels the
        // timer.
        bindCount = 0
    }

    override fun onRetry() {
        itemData.adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                if (item is MediaBannerVerticalItem) item.onRetry()
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        itemData.adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                if (item is MediaBannerVerticalItem) item.setLoading(loading)
            }
        }
    }
}
