/*
 * ViewPager adapter that inflates one zoomable image page per entry in items and keeps each
 * inflated binding in viewHolders by position. Video goes through a single VideoPlayerController,
 * created on first need, with a VideoAutoPlayListener for each started page. That listener feeds
 * readiness and visibility back into this adapter. Whether a video has ended is kept in
 * VideoPlayerCache by URL.
 */
package app.product3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.campaign.ZoomMatrixChangeListener
import app.databinding.CellProductZoomImageBinding
import app.home2.StoreViewModel
import app.player.AutoPlaySettings
import app.player.VideoPlayerController
import app.product.ProductImage2
import app.productdetail.ProductDetailViewModel2
import app.ui.loadImageWithDefaults
import ui.hide
import ui.swapVisibility
import com.dorritor.sg.catalogue.R
import okhttp3.OkHttpClient
import timber.log.Timber

class ProductImagePagerAdapter2(
    val context: Context,
    val zoomController: StoreViewModel,
    val viewModel: ProductDetailViewModel2,
    val dataSourceFactory: OkHttpClient,
    val imageScale: Float,
    var currentPosition: Int,
) : PagerAdapter() {
    val items = arrayListOf<ProductImage2>()

    /**
     * Filled by instantiateItem; the show methods and playVideoAt do nothing for a position with
     * no entry.
     */
    val viewHolders = mutableMapOf<Int, CellProductZoomImageBinding>()

    var videoPlayer: VideoPlayerController? = null
    /**
     * Read once at construction, so later changes to the setting are not seen here.
     */
    var isAutoPlayEnabled = AutoPlaySettings.isAutoPlayAllowed()

    /**
     * Set by the listener on STATE_READY and cleared by stopVideoAt; while it is true,
     * refreshCurrentItem pauses instead of playing.
     */
    var isVideoReady = false
    /**
     * The listener logs one Video_Start event on the next playback start and then clears this
     * flag.
     */
    var shouldTrackVideoStart = false

    override fun getCount(): Int = items.size

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        // attachToParent is true, so the page is already in the container and destroyItem only
        // removes the returned root.
        val binding =
            CellProductZoomImageBinding.inflate(
                LayoutInflater.from(context),
                container,
                true,
            )
        viewHolders[position] = binding
        showImageAt(position)

        val model = items[position]
        if (model.imageAvailable) {
            val url = model.imageUrl
            binding.productImage.run {
                loadImageWithDefaults(
                    url,
                    url,
                    errorImg = R.drawable.ic_noimage_gray,
                    placeholderImg = R.drawable.ic_noimage_gray,
                    imageListener = VideoToggleAction(this@ProductImagePagerAdapter2, position),
                )
                maximumScale = 4.0f
                setOnMatrixChangeListener(ZoomMatrixChangeListener(this, 11, this@ProductImagePagerAdapter2))
                setOnDoubleTapListener(DoubleTapZoomListener(this, this@ProductImagePagerAdapter2))
            }
        }
        if (position == currentPosition) {
            playVideoAt(position)
        }
        return binding.root
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any,
    ) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(
        view: View,
        obj: Any,
    ): Boolean = view == obj

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so a changed
     * items list is fully redrawn.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    @Suppress("NestedBlockDepth")
    fun playVideoAt(position: Int) {
        // A page that was never instantiated has no binding, so nothing plays.
        val holder = viewHolders[position] ?: return
        val model = items[position]
        // Example: videoAvailable true with cached data not ended plays; once the listener marks
        // that URL ended, the same call takes the else branch.
        val shouldPlay = model.videoAvailable && !VideoPlayerCache.getPlayerData(model.videoUrl).isEnded

        when {
            shouldPlay -> {
                if (model.imageAvailable) showVideoAt(position) else showImageAt(position)
                if (videoPlayer == null) {
                    videoPlayer =
                        VideoPlayerController(context, dataSourceFactory)
                    Timber.d("create VideoPlayer")
                }
                videoPlayer?.run {
                    val data = VideoPlayerCache.getPlayerData(model.videoUrl)
                    startPlayback(
                        holder.productVideo,
                        model.videoUrl,
                        data,
                        true,
                        true,
                        VideoAutoPlayListener(this@ProductImagePagerAdapter2, position),
                    )
                }
            }

            else -> {
                showVideoAt(position)
            }
        }
    }

    /**
     * Picks by the current page: no video, ended video, ready video (pause), otherwise start
     * playback. currentPosition must index into items, or get throws.
     */
    fun refreshCurrentItem() {
        items.run {
            when {
                !get(currentPosition).videoAvailable ->
                    showVideoAt(currentPosition)

                VideoPlayerCache.getPlayerData(get(currentPosition).videoUrl).isEnded ->
                    stopVideoAt(currentPosition)

                isVideoReady ->
                    videoPlayer?.pause()

                else -> playVideoAt(currentPosition)
            }
        }
    }

    fun showImageAt(position: Int) {
        viewHolders[position]?.run {
            productImage.hide()
            productVideo.hide()
            videoLoadFailed.hide()
        }
    }

    fun showVideoAt(position: Int) {
        viewHolders[position]?.run {
            productVideo.swapVisibility(productImage)
            videoLoadFailed.hide()
        }
    }

    /**
     * Clearing isVideoReady means a later refreshCurrentItem on a video that has not ended calls
     * playVideoAt instead of pausing.
     */
    fun stopVideoAt(position: Int) {
        videoPlayer?.detach()
        if (items[position].imageAvailable) showVideoAt(position) else showImageAt(position)
        isVideoReady = false
    }
}
