/*
 * Feeds a ViewPager with banner pages whose bindings show either a still image or a video surface,
 * and drives one shared video player for the page at currentPosition. instantiateItem fills a
 * binding from banners and destinations at the same index, stores it in pageViews, and starts
 * playback when that page is current. destroyItem stops playback for the current page and drops
 * its binding. stopVideo detaches the player and clears videoPlaying, which refreshCurrentItem
 * reads to choose between pausing and starting playback.
 */
package app.home.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.catalogue.model.AppDestination
import app.catalogue.model.HeaderBanner
import app.catalogue.model.NoDestination
import app.catalogue.model.VideoImageData
import app.databinding.ViewHomeTopBannerBinding
import app.home.HomeViewModel2
import app.player.AutoPlaySettings
import app.player.VideoPlayerController
import ui.toggleViews
import app.state.AppState
import okhttp3.OkHttpClient
import timber.log.Timber
import android.view.View.OnClickListener
import androidx.media3.ui.PlayerView

/**
 * banners and destinations are read at the same position, so destinations must have at least as
 * many entries as banners.
 */
class BannerPagerAdapter(
    val banners: List<VideoImageData>,
    private val destinations: List<HeaderBanner>,
    private val context: Context,
    private val viewModel: HomeViewModel2,
    private val videoHttpClient: OkHttpClient,
    val listener: SizeListener
) : PagerAdapter() {

    init {
        // 自動再生設定のインスタンスを取得する
        AutoPlaySettings.instance
    }

    /**
     * Bindings of the pages the ViewPager currently holds, keyed by position; methods that look up
     * a missing position return without doing anything.
     */
    private val pageViews = mutableMapOf<Int, ViewHomeTopBannerBinding>()

    var currentPosition = 0

    /**
     * VideoPlayer使用状態
     */
    var videoPlaying = false

    /**
     * One controller shared by every page, created lazily in playVideo and only detached, never
     * cleared, by stopVideo.
     */
    private var videoPlayer: VideoPlayerController? = null

    /** The player reports ready: the same flag as [videoPlaying]. */
    var isPlayerReady: Boolean
        get() = videoPlaying
        set(value) {
            videoPlaying = value
        }

    /** The page bindings by position, for the player listeners. */
    val viewModelItems: Map<Int, ViewHomeTopBannerBinding>
        get() = pageViews


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as ViewHomeTopBannerBinding).root)

        // Only the current page owns the shared player, so destroying any other page leaves
        // playback running.
        if (position == currentPosition) {
            stopVideo(position)
        }
        pageViews.remove(position)
    }

    override fun getCount(): Int = banners.size

    /**
     * POSITION_NONE makes the ViewPager destroy and re-create every page on notifyDataSetChanged
     * instead of keeping the old views.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ViewHomeTopBannerBinding.inflate(LayoutInflater.from(container.context), container, true)

        val bannerItem = banners[position]
        view.run {
            model = viewModel
            subtitle = bannerItem.imageUrl
            title = bannerItem.altText
            // Only the three centered types give true; for example "fullScreen" or any unknown
            // type gives false.
            visible = when (bannerItem.type) {
                "fullScreen" -> false
                "centered" -> true
                "centeredSmall" -> true
                "contained" -> true
                else -> false
            }

            val destination = destinations[position]
            playbackState = destination
            // True when the destination leads nowhere: a NoDestination, or an AppDestination whose
            // url is empty.
            expanded =
                destination is NoDestination || (destination is AppDestination && destination.url.isEmpty())
        }

        pageViews[position] = view

        //表示
        showStaticImage(position)
        if (position == currentPosition) {
            playVideo(position)
        }

        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == (obj as ViewHomeTopBannerBinding).root
    }

    /**
     * 動画再生の開始
     *
     * @param position ページ
     */
    private fun playVideo(position: Int) {
        val view = pageViews[position] ?: return
        val bannerItem = banners[position]

        //videoPlayerDisabledによりvideoを再生しない指定がある場合やbannerItem.isPlayableではないとき
        if (!bannerItem.isPlayable() || bannerItem.videoPlayerData.videoPlayerDisabled) {
            showStaticImage(position)
            return
        }

        if (bannerItem.isLoop()) {
            showVideo(position)
        } else {
            showStaticImage(position)
        }

        //再生
        if (videoPlayer == null) {
            videoPlayer = VideoPlayerController(context, videoHttpClient)
            Timber.d("create VideoPlayer")
        }
        videoPlayer?.startPlayback(
            playerView = view.videoView,
            videoUrl = bannerItem.videoUrl,
            videoData = bannerItem.videoPlayerData,
            autoRepeatVideo = bannerItem.loop,
            isPlayerShowing = true,
            playbackListener = PlayerEventForwarder(this, position),
            videoSizeListener = VideoSizeListener(position, bannerItem, this)
        )

        // Tapping the video surface emits this page's destination on the view model's clickEvents
        // stream.
        view.videoView.getVideoSurfaceView()?.setOnClickListener(
            OnClickListener { viewModel.clickEvents.onNext(destinations[position]) }
        )
    }

    /**
     * 静的画像を表示
     */
    private fun showStaticImage(position: Int) {
        val view = pageViews[position] ?: return
        toggleViews(view.imageView, view.videoView)
    }

    /**
     * 現在のページの[playVideo]を再開させる
     */
    fun refreshCurrentItem() {
        //切り替わったページの属性を確認して動画再生、画像表示を行う
        if (banners.size <= currentPosition) return
        // For the current page, a banner that is not playable shows the image and a disabled one
        // stops the player; otherwise a running video is paused and a stopped one is started.
        if (!banners[currentPosition].isPlayable()) {
            showStaticImage(currentPosition)
        } else {
            if (banners[currentPosition].videoPlayerData.videoPlayerDisabled) {
                stopVideo(currentPosition)
            } else {
                if (videoPlaying) {
                    videoPlayer?.pause()
                } else {
                    playVideo(currentPosition)
                }
            }
        }
    }

    /**
     * 動画再生を表示する
     *
     * @param position ページ
     */
    private fun showVideo(position: Int) {
        val view = pageViews[position] ?: return
        AppState.showVideoSurface(view.videoView, view.imageView)
    }

    /** The video of this page ended: it stops as [stopVideo] does. */
    fun finishVideo(position: Int) = stopVideo(position)

    /**
     * 動画再生を停止する
     *
     * @param position ページ
     */
    private fun stopVideo(position: Int) {
        videoPlayer?.detach()
        // Looping banners keep the video surface visible after stopping; others fall back to the
        // still image.
        if (banners[position].isLoop()) {
            showVideo(position)
        } else {
            showStaticImage(position)
        }
        videoPlaying = false
    }
}

/** The banner page's video view. */
internal val ViewHomeTopBannerBinding.videoView: PlayerView
    get() = playerView
