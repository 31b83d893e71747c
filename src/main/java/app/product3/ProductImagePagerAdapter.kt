/*
 * Pages product images and videos for a ViewPager, keeping one binding per position and switching
 * each page between its image, its video and a load-failure view. instantiateItem binds a page,
 * loads its image with a ProductVideoVisibilityHandler, and starts playback if it is the current
 * page. updateCurrentItem picks what the current page does from the pendingVideo and pausedVideo
 * flags and the cached player state, and playVideoAt drives one shared VideoPlayerController. Many
 * properties at the end are second names for the same fields.
 */
package app.product3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.databinding.CellProductImageBinding
import ui.hide
import ui.show
import app.player.AutoPlaySettings
import app.player.VideoPlayerController
import app.product.ProductImage2
import app.productdetail.ProductDetailViewModel2
import app.ui.ProductImageType
import app.ui.loadImageWithDefaults
import ui.toggleViews
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import timber.log.Timber

class ProductImagePagerAdapter(
  private val context: Context,
  val viewModel: ProductDetailViewModel2,
  private val scope: OkHttpClient,
  eventHandler: DeepLinkRoute
) : PagerAdapter() {
  val eventHandler: () -> Unit = eventHandler
  val items = mutableListOf<ProductImage2?>()
  /**
   * Page bindings by position. instantiateItem writes the entries, and the show, play and stop
   * methods read them and do nothing for a position without one.
   */
  val viewBinding = mutableMapOf<Int, CellProductImageBinding>()
  var player: VideoPlayerController? = null
  var currentPosition = 0
  var pendingVideo = false
  var pausedVideo = false
  /**
   * Read once, when the adapter is built.
   */
  var canPlayVideo = AutoPlaySettings.isAutoPlayAllowed()
  var active = true

  /**
   * POSITION_NONE makes the ViewPager drop and re-create every page on notifyDataSetChanged, so
   * each refresh rebinds from items.
   */
  override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

  /**
   * The key object is the page root that instantiateItem returns.
   */
  override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

  override fun getCount(): Int = items.size

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val binding = CellProductImageBinding.inflate(LayoutInflater.from(context), container, true)
    binding.viewModel = viewModel
    binding.position = position
    viewBinding[position] = binding

    showImageAt(position)
    val item = items[position]

    if (item?.imageAvailable == true) {
      // Only the first page loads as portrait, so position 2, for example, loads as landscape.
      val isLandscape = position != 0
      loadImageWithDefaults(
          binding.productImage,
          items[position]?.imageUrl,
          type = ProductImageType.MAIN,
          isLandscape = isLandscape,
          showPlaceholder = false,
          listener = ProductVideoVisibilityHandler(this, position)
      )
    }
    if (position == this.currentPosition) {
      playVideoAt(position)
    }

    return binding.root
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as ConstraintLayout)
  }

  fun showImageAt(position: Int) {
    viewBinding[position]?.let {
      it.productImage.hide()
      it.productVideo.hide()
      it.videoLoadFailed.hide()
    }
  }

  fun showVideoAt(position: Int) {
    viewBinding[position]?.let {
      toggleViews(it.productVideo, it.productImage)
      it.videoLoadFailed.hide()
    }
  }

  fun playVideoAt(position: Int) {
    val binding: CellProductImageBinding = viewBinding[position] ?: return

    // Plays only when the price dropped, the video isn't marked unavailable and its cached data
    // hasn't ended. A null item or a null URL passes both of the item checks.
    if (viewModel.isPriceDropped && items[position]?.videoAvailable != false &&
        items[position]?.videoUrl?.let { VideoPlayerCache.getPlayerData(it).isEnded } != true) {
      val item = items[position] ?: return

      if (item.imageAvailable) showVideoAt(position) else showImageAt(position)

      // One controller is created on first use and reused for every page.
      if (player == null) {
        player = VideoPlayerController(context, scope)
        Timber.d("create VideoPlayer")
      }

      player?.startPlayback(
          videoView = binding.productVideo,
          videoUrl = item.videoUrl,
          data = VideoPlayerCache.getPlayerData(item.videoUrl),
          autoplay = true,
          shouldLoop = true,
          playerListener = ProductVideoPlayerListener(this, position),
          onVideoEnded = ProductVideoEndedListener(this)
      )

    } else {
      showVideoAt(position)
    }
  }

  fun stopVideo(position: Int) {
    player?.detach()
    val item = items.getOrNull(position)

    when {
      item?.imageAvailable == true -> showVideoAt(position)
      else -> showImageAt(position)
    }

    pausedVideo = false
    pendingVideo = false
  }

  fun updateCurrentItem() {
    val position = currentPosition
    // Returns when the current position is past the end of the list, e.g. position 2 with two
    // items.
    if (items.size <= position) return

    if (viewModel.isPriceDropped && items[position]?.videoAvailable != false) {
      // A pending start shows as a failure, an ended video is stopped, a paused one is paused
      // again, and any other case plays.
      when {
        pendingVideo -> showVideoFailure(position)
        items[position]?.videoUrl?.let { VideoPlayerCache.getPlayerData(it).isEnded } == true -> {
          stopVideo(position)
        }
        pausedVideo -> player?.pause()
        else -> playVideoAt(position)
      }
    } else {
      showVideoAt(position)
    }
  }

  fun showVideoFailure(position: Int) {
    // With autoplay off, the video view is shown instead of the failure view.
    if (!canPlayVideo) return showVideoAt(position)
    viewBinding[position]?.let {
      it.productImage.hide()
      it.productVideo.hide()
      it.videoLoadFailed.show()
    }
  }

  val products get() = items

  val bindingsByPosition get() = viewBinding

  /**
   * Delegates to pausedVideo, so reads and writes go to the same field. videoStarted does the
   * same, and isPendingPlay and videoPrepared both share pendingVideo.
   */
  var isVideoPaused by ::pausedVideo

  var isPendingPlay by ::pendingVideo

  val autoPlayEnabled by ::canPlayVideo

  /** Set on a page change so the next video start on the new page is tracked. */
  var isFirstBind = false

  val onVideoEnded get() = eventHandler

  fun showVideo(position: Int) = showVideoAt(position)

  var videoPlayer by ::player

  val boundViews get() = viewBinding

  /** Stops this page's video and clears the playback flags. */
  fun resetVideo(position: Int) = stopVideo(position)

  fun resetImage(position: Int) = showImageAt(position)

  var videoStarted by ::pausedVideo

  var videoPrepared by ::pendingVideo
}

/** Called when the first page's image or video is ready or has ended. */
typealias DeepLinkRoute = () -> Unit
