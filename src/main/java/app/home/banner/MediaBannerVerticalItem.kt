/*
 * Builds a paging media banner cell. `bind` creates a new GroupAdapter, stores it in
 * `bannerData.adapter` and fills it with one page item per banner, repeated ten times when there
 * are several. It also inflates one indicator dot per banner and jumps to either a saved page from
 * the shared `pageIndexMap` or the middle page. Each page item creates its own video controller in
 * its `bind` and releases it in `unbind`. A page plays only while the outer cell has set
 * `playWhenVisible` and the page is attached to the window. A countdown timer drives auto-scroll:
 * it fills the progress bar every 100 ms and moves the pager on when it finishes. Most methods
 * read `binding` or `bannerData.adapter`, so they only work after `bind` has run.
 */
package app.home.banner

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.catalogue.model.DualPriceAlignment
import app.catalogue.model.HeaderBanner
import app.catalogue.model.MediaBannerData
import app.catalogue.model.MediaBannerHorizontalListData
import app.catalogue.model.NoDestination
import app.catalogue.model.ProductDisplayType
import app.home.banner.IdCell
import app.databinding.PagerBinding
import app.databinding.PlayerBinding
import app.databinding.PriceItemBinding3
import app.databinding.ProductDetailBinding17
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProductDetailBinding21
import app.databinding.ProductInfoBinding8
import app.databinding.ProductInfoBinding9
import app.databinding.AbstractFlagBinding as VerticalPagerIndicatorItemBinding
import app.home.HomeViewModel2
import app.player.AutoPlaySettings
import app.player.VideoPlayerController
import app.ui.extensions.gone
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.listeners.LayoutChangeListener
import transformers.FoundationViewPager as LocaleUtils
import app.ui2.DispatchRunnable
import app.state.AppState
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import okhttp3.OkHttpClient
import timber.log.Timber

class MediaBannerVerticalItem(
    val bannerData: MediaBannerHorizontalListData,
    private val context: Context,
    @JvmField val viewModel: HomeViewModel2,
    private val videoOkHttpClient: OkHttpClient,
    id: String,
    @JvmField val onStopCallback: (() -> Unit)?,
    @JvmField val onPlayCallback: (() -> Unit)?,
) : IdCell<PagerBinding>(id), PlaybackCallback {


    /**
     * Only one timer runs at a time, because `startAutoScroll` cancels the current one before
     * replacing it. Detach and unbind also cancel it.
     */
    @JvmField
    var autoScrollTimer: ProgressCountDownTimer? = null
    /**
     * Prefix for each indicator dot's view tag, followed by the dot's banner index; for example,
     * dot 2 is tagged "indicator_button_2".
     */
    val indicatorButtonPrefix = "indicator_button_"
    /**
     * Set in `bind`. `scrollToNextPage`, `togglePlayState` and the timer's `onTick` read it, so
     * calling any of them before `bind` throws an uninitialized-property error.
     */
    lateinit var binding: PagerBinding
    /**
     * Created in `bind` and kept here so the attach and detach callbacks can unregister and
     * re-register the same instance on the pager.
     */
    var pageChangeCallback: PageChangeListener? = null

    /**
     * Walks every adapter item and skips anything that is not a page item. Setting the flag alone
     * does not start playback: `updateVideoState` plays only if the page is also attached. This
     * does nothing while no adapter has been created yet.
     */
    fun setAllPlaying(isPlaying: Boolean) {
        bannerData.adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i) as? MediaBannerHorizontalItem
                if (item != null) {
                    item.playWhenVisible = isPlaying
                    item.updateVideoState()
                }
            }
        }
    }


    /**
     * Zero or one banner never auto-scrolls. With two or more, scrolling is allowed when there is
     * no autoPlay setting or when it says auto-play is on.
     */
    fun canAutoScroll(): Boolean {
        val listItems = bannerData.listItems
        if (listItems.isEmpty() || listItems.size == 1) return false
        val autoPlay = bannerData.autoPlay
        // if no attribute found (NULL), fallback to allow auto scroll if items more than 1.
        // if this is false, then stop auto play
        return autoPlay == null || autoPlay.isAutoPlay
    }

    /**
     * When `autoPlay` is null this returns without a timer, even though `canAutoScroll` allows
     * that case. The delay is both the countdown length in milliseconds and the divisor for the
     * progress bar; for example, a delay of 5000 gives a 5-second countdown that ticks every 100
     * ms.
     */
    fun startAutoScroll() {
        autoScrollTimer?.cancel()
        val autoPlay = bannerData.autoPlay ?: return
        val delay = autoPlay.delay
        autoScrollTimer = ProgressCountDownTimer(delay, this, delay.toLong()).also {
            it.start()
        }
    }

    /**
     * The cast needs the adapter that `bind` created. With 3 banners there are 30 pages, so from
     * page 29 the pager jumps to 0 without animation; from any other page it scrolls smoothly to
     * the next one.
     */
    fun scrollToNextPage() {
        val pager = binding.pager
        val adapter = bannerData.adapter as GroupAdapter<*>
        // loop back to first page when on last page
        if (pager.currentItem == adapter.itemCount - 1)
            pager.setCurrentItem(0, false)
        else
            pager.setCurrentItem(pager.currentItem + 1, true) // +1 on current page
    }

    /**
     * Returns early when auto-scroll is not allowed. The `viewModel.isInitialized` flag chooses
     * the branch. If set, it shows the pause icon and either starts the timer or hands off to
     * `onPlayCallback`. Otherwise it shows the play icon, fills the bar and either cancels the
     * timer or hands off to `onStopCallback`.
     */
    fun togglePlayState() {
        // no auto play anything
        if (canAutoScroll().not()) return
        if (viewModel.isInitialized) {
            binding.banner.setImageResource(R.drawable.ic_pause)
            if (onPlayCallback == null) startAutoScroll()
            else onPlayCallback()
        } else {
            binding.banner.setImageResource(R.drawable.ic_play)
            // A paused banner shows a full progress bar rather than a partly filled one.
            binding.progress.progress = 100
            if (onStopCallback == null) autoScrollTimer?.cancel()
            else onStopCallback()
        }
    }

    /**
     * One page of the banner. Its `bind` picks an overlay layout by the product display type and
     * creates a video controller when the media is playable and has not ended.
     */
    class MediaBannerHorizontalItem(
        val item: MediaBannerData,
        private val destination: HeaderBanner,
        private val context: Context,
        private val videoOkHttpClient: OkHttpClient,
        private val homeViewModel: HomeViewModel2,
    ) :
        BindableItem<PlayerBinding>() {

        /**
         * Null when the page has no playable video or after `unbind` or the outer `onShow2` has
         * released it.
         */
        var videoPlayer: VideoPlayerController? = null
        /**
         * Seeded from the auto-play setting at construction. The outer `setLoading` overwrites it,
         * and `bind` reads it to choose how the thumbnail and player are shown.
         */
        var isMuted: Boolean

        /**
         * Set by the outer cell. It is combined with `isAttached` so that pages scrolled off
         * screen stay paused.
         */
        var playWhenVisible = false
        private var isAttached = false

        /**
         * Plays only when both flags are true and pauses in every other case. It does nothing when
         * there is no controller.
         */
        fun updateVideoState() {
            if (playWhenVisible && isAttached) videoPlayer?.play()
            else videoPlayer?.pause()
        }

        companion object {
            const val defaultIndex = 0
        }

        init {
            isMuted = AutoPlaySettings.isAutoPlayAllowed()
        }

        override fun getLayout(): Int {
            return R.layout.cell_home_media_banner_horizontal_pager_item
        }

        /**
         * Sets the layout variables, then posts a `DispatchRunnable` carrying the binding and the
         * thumbnail URL to run 200 ms after the root view is laid out.
         */
        override fun bind(viewBinding: PlayerBinding, position: Int) {
            val binding = viewBinding
            binding.setVideoItem(homeViewModel)
            binding.setPlaybackState(item)
            binding.setViewModel(destination)
            binding.root.postDelayed(
                DispatchRunnable(
                    binding,
                    15,
                    item.videoImageData.imageUrl
                ), 200
            )

            val banner = item.videoImageData
            val hasVideo = banner.isPlayable()

            val imageView = binding.thumbnailView
            val playerView = binding.playerView

            // A video that has already ended, or a banner that is not playable, takes the
            // thumbnail-only branch and gets no controller.
            if (hasVideo && !banner.videoPlayerData.hasEnded) {
                // A non-looping banner while `isMuted` is true lets `AppState.showPlayer` arrange
                // the two views. Any other case keeps the thumbnail visible, hides the player and
                // posts a second delayed `DispatchRunnable`.
                if (!banner.isLoop() && isMuted) {
                    AppState.showPlayer(imageView, playerView)
                } else {
                    imageView.show()
                    playerView.hide()
                    binding.root.postDelayed(
                        DispatchRunnable(
                            binding,
                            15,
                            item.videoImageData.imageUrl
                        ), 200
                    )
                }
                // The controller is stored on the item so that `updateVideoState`, `unbind` and
                // the outer `onShow2` can reach it later.
                val videoPlayer = VideoPlayerController(context, videoOkHttpClient)
                this.videoPlayer = videoPlayer

                // Auto-play is off here, so playback starts only when `updateVideoState` calls
                // play after attach. The video is always started muted, whatever the `isMuted`
                // field holds.
                videoPlayer.startPlayback(
                    playerView = playerView,
                    videoURL = banner.videoUrl,
                    playbackState = banner.videoPlayerData,
                    isLoop = banner.loop,
                    isAutoPlay = false,
                    callback = VideoPlaybackListener(
                        this@MediaBannerHorizontalItem,
                        binding,
                        banner
                    ),
                    isMuted = true
                )
                Timber.d("create VideoPlayer")
            } else {
                imageView.show()
                playerView.gone()
            }

            // Each overlay is inflated with attach-to-root set to true. Without this clear, a
            // recycled view holder would stack overlays from earlier binds.
            binding.playerContainer.removeAllViews()

            val type = item.type
            val buttonLabel = item.buttonLabel
            val images = item.logoImages

            // True when the destination is `NoDestination` or the button label is null or empty.
            // Each overlay receives it through its own boolean setter.
            val isAvailable = destination is NoDestination || buttonLabel.isNullOrEmpty()

            // Only the four types listed below inflate an overlay. Any other non-NORMAL type
            // leaves the container empty after the clear above.
            if (type != ProductDisplayType.NORMAL) {
                val alignment = item.dualPriceOriginalAlignment
                val originalPrice = item.dualPriceOriginal
                val promotionalPrice = item.price
                when (type) {
                    ProductDisplayType.NORMAL -> {
                    }
                    // The image strings are reset to "" first, so a missing logo image leaves them
                    // blank instead of keeping values from a recycled view. The first logo image
                    // fills the brand and title, and the second fills the price and subtitle.
                    ProductDisplayType.WITH_PRICE -> {
                        binding.setMuted(false)
                        val layout = binding.playerContainer
                        val normalWithPriceBinding = DataBindingUtil.inflate<PriceItemBinding3>(
                            LayoutInflater.from(layout.context),
                            R.layout.layout_media_banner_normal_with_price, layout, true
                        )
                        normalWithPriceBinding.setProductInfo(homeViewModel)
                        normalWithPriceBinding.setDiscountInfo(item)
                        normalWithPriceBinding.setPriceInfo(destination)
                        normalWithPriceBinding.setBrand("")
                        normalWithPriceBinding.setPrice("")
                        normalWithPriceBinding.setAvailable(isAvailable)
                        normalWithPriceBinding.priceView.setPriceText(
                            promotionalPrice,
                            originalPrice
                        )
                        // Only RIGHT alignment changes the price view's constraints; every other
                        // alignment keeps the layout's default.
                        if (alignment == DualPriceAlignment.RIGHT)
                            normalWithPriceBinding.priceView.applyConstraints()

                        images?.let { list ->
                            list.getOrNull(0)?.let { brand ->
                                normalWithPriceBinding.setBrand(brand.imageUrl)
                                normalWithPriceBinding.setTitle(brand.altText)
                            }
                        }
                        images?.let { list ->
                            list.getOrNull(1)?.let { price ->
                                normalWithPriceBinding.setPrice(price.imageUrl)
                                normalWithPriceBinding.setSubtitle(price.altText)
                            }
                        }
                    }
                    // The separate layouts set `muted` to true, unlike the other three types. The
                    // first image fills the price and name, and the second fills the size and
                    // code.
                    ProductDisplayType.SEPARATE_NORMAL -> {
                        binding.setMuted(true)
                        val layout = binding.playerContainer

                        val separateNormalBinding =
                            DataBindingUtil.inflate<ProductDetailBinding21>(
                                LayoutInflater.from(layout.context),
                                R.layout.layout_media_banner_separate_normal, layout, true
                            )

                        separateNormalBinding.setProductInfo(homeViewModel)
                        separateNormalBinding.setShippingInfo(item)
                        separateNormalBinding.setStockInfo(destination)
                        separateNormalBinding.setPrice("")
                        separateNormalBinding.setSize("")
                        separateNormalBinding.setFavorite(isAvailable)

                        images?.let { list ->
                            list.getOrNull(0)?.let { price ->
                                separateNormalBinding.setPrice(price.imageUrl)
                                separateNormalBinding.setName(price.altText)
                            }
                        }
                        images?.let { list ->
                            list.getOrNull(1)?.let { size ->
                                separateNormalBinding.setSize(size.imageUrl)
                                separateNormalBinding.setCode(size.altText)
                            }
                        }
                        // The listener is attached to a freshly inflated view on each bind, so
                        // listeners do not pile up on one view.
                        separateNormalBinding
                            .infoLayout
                            .addOnLayoutChangeListener(
                                LayoutChangeListener(2, binding)
                            )
                    }
                    // Same pattern as the separate normal layout, plus dual price text. The first
                    // image goes to size and name, and the second goes to colour and code.
                    ProductDisplayType.SEPARATE_WITH_PRICE -> {
                        binding.setMuted(true)
                        val layout = binding.playerContainer
                        val separateWithPriceBinding =
                            DataBindingUtil.inflate<ProductInfoBinding8>(
                                LayoutInflater.from(layout.context),
                                R.layout.layout_media_banner_separate_normal_with_price, layout, true
                            )
                        separateWithPriceBinding.setPrice(homeViewModel)
                        separateWithPriceBinding.setBrand(item)
                        separateWithPriceBinding.setImage(destination)
                        separateWithPriceBinding.setSize("")
                        separateWithPriceBinding.setColour("")
                        separateWithPriceBinding.setInStock(isAvailable)
                        separateWithPriceBinding.priceView.setPriceText(promotionalPrice, originalPrice)
                        if (alignment == DualPriceAlignment.RIGHT)
                            separateWithPriceBinding.priceView.applyConstraints()

                        images?.let { list ->
                            list.getOrNull(0)?.let { price ->
                                separateWithPriceBinding.setSize(price.imageUrl)
                                separateWithPriceBinding.setName(price.altText)
                            }
                        }
                        images?.let { list ->
                            list.getOrNull(1)?.let { size ->
                                separateWithPriceBinding.setColour(size.imageUrl)
                                separateWithPriceBinding.setCode(size.altText)
                            }
                        }
                        separateWithPriceBinding
                            .infoLayout
                            .addOnLayoutChangeListener(
                                LayoutChangeListener(2, binding)
                            )
                    }
                    // Unmuted like WITH_PRICE. The first image fills the colour and name, and the
                    // second fills the size and code.
                    ProductDisplayType.WITH_DUAL_PRICE_ORIGINAL -> {
                        binding.setMuted(false)
                        val layout = binding.playerContainer
                        val dualPriceOriginalBinding =
                            DataBindingUtil.inflate<ProductInfoBinding9>(
                                LayoutInflater.from(layout.context),
                                R.layout.layout_media_banner_with_dual_price_original, layout, true
                            )
                        dualPriceOriginalBinding.setProduct(homeViewModel)
                        dualPriceOriginalBinding.setPromotion(item)
                        dualPriceOriginalBinding.setPrice(destination)
                        dualPriceOriginalBinding.setColour("")
                        dualPriceOriginalBinding.setSize("")
                        dualPriceOriginalBinding.setInStock(isAvailable)
                        dualPriceOriginalBinding.priceView.setPriceText(
                            promotionalPrice,
                            originalPrice
                        )
                        if (alignment == DualPriceAlignment.RIGHT)
                            dualPriceOriginalBinding.priceView.applyConstraints()

                        images?.let { list ->
                            list.getOrNull(0)?.let { colour ->
                                dualPriceOriginalBinding.setColour(colour.imageUrl)
                                dualPriceOriginalBinding.setName(colour.altText)
                            }
                        }
                        images?.let { list ->
                            list.getOrNull(1)?.let { size ->
                                dualPriceOriginalBinding.setSize(size.imageUrl)
                                dualPriceOriginalBinding.setCode(size.altText)
                            }
                        }
                    }
                    else -> {
                    }
                }
            } else {
                // The NORMAL type gets the plain overlay with no price view. The first image fills
                // the price text and title, and the second fills the code and subtitle.
                binding.setMuted(false)
                val layout = binding.playerContainer
                val normalBinding = DataBindingUtil.inflate<ProductDetailBinding17>(
                    LayoutInflater.from(layout.context),
                    R.layout.layout_media_banner_normal, layout, true
                )

                normalBinding.setItem(homeViewModel)
                normalBinding.setPriceInfo(item)
                normalBinding.setProductImage(destination)
                normalBinding.setPriceText("")
                normalBinding.setCode("")
                normalBinding.setFavorite(isAvailable)

                images?.let { list ->
                    list.getOrNull(0)?.let { price ->
                        normalBinding.setPriceText(price.imageUrl)
                        normalBinding.setTitle(price.altText)
                    }
                }
                images?.let { list ->
                    list.getOrNull(1)?.let { colour ->
                        normalBinding.setCode(colour.imageUrl)
                        normalBinding.setSubtitle(colour.altText)
                    }
                }
            }
        }

        /**
         * Attaching can start playback, but only if the outer cell has already set
         * `playWhenVisible`.
         */
        override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<PlayerBinding>) {
            isAttached = true
            updateVideoState()
        }

        /**
         * Detaching always pauses, because `isAttached` is now false.
         */
        override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<PlayerBinding>) {
            isAttached = false
            updateVideoState()
        }

        /**
         * Clearing the reference makes later `updateVideoState` calls no-ops until the next `bind`
         * creates a new controller.
         */
        override fun unbind(viewHolder: GroupieViewHolder<PlayerBinding>) {
            super.unbind(viewHolder)
            videoPlayer?.let {
                Timber.d("destroy VideoPlayer")
                it.release()
            }
            videoPlayer = null
        }
    }


    override fun getLayout(): Int {
        return R.layout.cell_home_media_banner_vertical_pager_item
    }

    /**
     * Releases and clears every page's controller. The outer `unbind` calls this as well.
     */
    override fun onShow2() {
        bannerData.adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                (adapter.getItem(i) as? MediaBannerHorizontalItem)?.also {
                    it.videoPlayer?.let { player ->
                        Timber.d("destroy VideoPlayer")
                        player.release()
                    }
                    it.videoPlayer = null
                }
            }
        }
    }

    /**
     * Pauses every page while leaving the controllers alive.
     */
    override fun onHide2() {
        setAllPlaying(false)
    }

    /**
     * The loading flag sets both mute and play-when-visible on every page. `notifyDataSetChanged`
     * then rebinds every page, so `bind` reads the new `isMuted` value and creates new
     * controllers.
     */
    override fun setLoading(isLoading: Boolean) {
        bannerData.adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                (adapter.getItem(i) as? MediaBannerHorizontalItem)?.also {
                    it.isMuted = isLoading
                    it.playWhenVisible = isLoading
                    it.updateVideoState()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Resumes playback only while the attach callback has marked this cell as attached.
     */
    override fun onRetry() {
        if (bannerData.isAttachedToWindow)
            setAllPlaying(true)
    }

    /**
     * Identity uses the same test as content, so two cells whose banner data and destinations are
     * equal count as the same item.
     */
    override fun isSameAs(other: Item<*>): Boolean = hasSameContentAs(other)

    /**
     * Requires the superclass check, the same class, equal banner data and equal destinations, all
     * together.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is MediaBannerVerticalItem &&
                this.bannerData == other.bannerData &&
                bannerData.destinations == other.bannerData.destinations
    }

    /**
     * Unregistering before registering keeps the callback from being added twice when attach
     * happens more than once. Attaching does not restart the auto-scroll timer.
     */
    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<PagerBinding>) {
        bannerData.isAttachedToWindow = true
        setAllPlaying(true)
        pageChangeCallback?.also { cb ->
            val binding = viewHolder.binding
            binding.pager.unregisterOnPageChangeCallback(cb)
            binding.pager.registerOnPageChangeCallback(cb)
        }
    }

    /**
     * Besides pausing every page, detaching cancels the timer so the pager is not moved while off
     * screen.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<PagerBinding>) {
        bannerData.isAttachedToWindow = false
        setAllPlaying(false)
        autoScrollTimer?.cancel()
        pageChangeCallback?.also { cb ->
            viewHolder.binding.pager.unregisterOnPageChangeCallback(cb)
        }
    }

    /**
     * Releases every page's video and stops the timer, so nothing keeps running for a view holder
     * that has been recycled.
     */
    override fun unbind(viewHolder: GroupieViewHolder<PagerBinding>) {
        super.unbind(viewHolder)
        onShow2()
        autoScrollTimer?.cancel()
    }

    /**
     * Each bind replaces `bannerData.adapter` with a new adapter, so `setAllPlaying` and
     * `setLoading` always act on the pages from the latest bind.
     */
    override fun bind(viewBinding: PagerBinding, position: Int) {
        val binding = viewBinding
        binding.setSortOption(viewModel)
        this.binding = binding

        val adapterGroup = GroupAdapter<GroupieViewHolder<*>>()
        bannerData.adapter = adapterGroup
        val listItems = bannerData.listItems
        val bannerSize = listItems.size
        // Pages are repeated ten times to allow looping; for example, 3 banners give 30 pages.
        val totalSize = bannerSize * 10

        // play pause button init
        binding.banner.setOnClickListener(PlayPauseClickListener(this, binding))

        binding.pager.also {
            it.adapter = adapterGroup
            it.isNestedScrollingEnabled = true
            // The listener receives the pager, the binding, the banner count, this cell's adapter
            // position and this cell.
            val pagerChange = PageChangeListener(it, binding, bannerSize, position, this)
            pageChangeCallback = pagerChange
            it.registerOnPageChangeCallback(pagerChange)
            it.setPageTransformer(LocaleUtils())
        }

        // The progress bar and play/pause button start hidden on every bind.
        binding.progress.visibility = View.GONE
        binding.banner.visibility = View.GONE

        val groupDivider = binding.divider
        val tabGroup = binding.tabGroup
        // With zero or one banner there is nothing to page through, so the dots and divider are
        // hidden.
        if (listItems.isEmpty() || listItems.size == 1) {
            tabGroup.visibility = View.GONE
            groupDivider.visibility = View.GONE
        } else {
            tabGroup.visibility = View.VISIBLE
            groupDivider.visibility = View.VISIBLE
        }

        // selected indicator stored for this banner position
        val pageIndex: Int? = if (bannerSize != 0) {
            // The saved page for this adapter position is wrapped into the banner range, so page 7
            // with 3 banners selects dot 1.
            val key = position
            // A position with no saved page selects dot 0.
            if (pageIndexMap.containsKey(key)) pageIndexMap[key]?.rem(bannerSize) else 0
        } else {
            0
        }

        // Add Indicator Items
        if (tabGroup.childCount > 0)
            tabGroup.removeAllViews()
        // One dot per banner. Because `i` is below `bannerSize`, `actualIndex` equals `i`. With no
        // banners the loop body never runs, so the modulo by zero is never evaluated.
        for (i in 0 until listItems.size) {
            val actualIndex = i % bannerSize
            val isSelectedDot = pageIndex?.let { i == pageIndex } ?: false
            val indi = VerticalPagerIndicatorItemBinding.inflate(
                LayoutInflater.from(tabGroup.context),
                tabGroup,
                true
            )
            indi.setFlag(isSelectedDot)
            indi.root.tag = indicatorButtonPrefix.plus(actualIndex)
        }

        //add items to adapter
        val destinations = bannerData.destinations
        // `destinations` is indexed in parallel with `listItems`, so it must be at least as long.
        // A single banner is added once, with no repeats.
        if (bannerSize == 1) {
            adapterGroup.add(
                MediaBannerHorizontalItem(
                    listItems[0],
                    destinations[0],
                    context,
                    videoOkHttpClient,
                    viewModel
                )
            )
        } else {
            for (i in 0 until totalSize) {
                val index = i % bannerSize
                adapterGroup.add(
                    MediaBannerHorizontalItem(
                        listItems[index],
                        destinations[index],
                        context,
                        videoOkHttpClient,
                        viewModel
                    )
                )
            }
        }

        // initial set
        val savedPage = pageIndexMap[position]
        // With no saved page, or a saved 0, the pager starts in the middle; for example, 4 banners
        // give 40 pages and start at page 20, which is banner 0. Any other saved value is used as
        // a raw page index.
        val nextPage = if (savedPage == null || savedPage == 0) {
            totalSize / 2
        } else {
            savedPage
        }
        binding.pager.setCurrentItem(nextPage, false)

        // `bind` leaves the cell marked as not attached; the attach callback sets the flag back to
        // true.
        bannerData.isAttachedToWindow = false
    }

    /**
     * Counts down over `duration` milliseconds and ticks every 100 ms.
     */
    class ProgressCountDownTimer(
        private val delay: Int,
        private val owner: MediaBannerVerticalItem,
        duration: Long
    ) :
        CountDownTimer(duration, 100) {
        override fun onFinish() {
            owner.scrollToNextPage()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: with a delay of 5000 and 2000 ms left, 100 − 2000×100/5000 = 100 − 40 = 60
            // percent.
            val progress = (100 - millisUntilFinished * 100 / delay).toInt()
            // Needs the owner's `binding`, which only exists after the owner's `bind` has run.
            owner.binding.progress?.progress = progress
        }
    }

    companion object {

        /**
         * Shared by every instance because it lives in the companion object. It is keyed by
         * adapter position, holds a raw page index, and `bind` reads it both for the selected dot
         * and for the starting page.
         */
        val pageIndexMap = HashMap<Int, Int>()

    }
}

/** The separate banner's main container: its layout changes size the player overlay. */
private val ProductDetailBinding21.infoLayout: ConstraintLayout
    get() = image_layout

/** The separate banner's main container, with the price: its layout changes size the player overlay. */
private val ProductInfoBinding8.infoLayout: ConstraintLayout
    get() = root
