package video

import android.view.View

/** Playback has started: the video view takes the place of the still image. */
fun switchToVideo(imageView: View, videoView: View) {
    videoView.visibility = View.VISIBLE
    imageView.visibility = View.INVISIBLE
}
