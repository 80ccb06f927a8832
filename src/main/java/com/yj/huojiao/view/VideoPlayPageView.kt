/*
 * Wraps an ExoPlayer in a layout that holds a player view and a buffering spinner. Each
 * constructor builds the player, inflates the layout and adds a listener that shows the spinner
 * while buffering and hides it once playing starts or an error occurs. setPlayMode loads and
 * prepares a source and picks either a looping view without controls or a view whose controls
 * don't show on their own. play and pause then drive the player, and stopPlayback releases it for
 * good.
 */
package com.yj.huojiao.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.yj.huojiao.R
import com.yj.huojiao.databinding.LayoutVideoViewBinding
import com.yj.huojiao.utils.showCenterToast

class VideoPlayPageView : FrameLayout {

    private val player: ExoPlayer
    private lateinit var videoBind: LayoutVideoViewBinding
    private var playMode = WITHOUT_CONTROLLER

    companion object {
        const val WITHOUT_CONTROLLER = 1
        const val WITH_CONTROLLER = 2
    }

    constructor(context: Context) : super(context) {
        player = ExoPlayer.Builder(context).build()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        player = ExoPlayer.Builder(context).build()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        player = ExoPlayer.Builder(context).build()
        initView()
    }

    private fun initView() {
        val inflate =
            LayoutVideoViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_video_view, this, true))
        videoBind = inflate
        val playerView = inflate.playerView
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.i("VideoPlayPageView", "onPlayerError: ${error.errorCodeName}")
                // An error ends playback, so the spinner is hidden here rather than left waiting
                // for playing to start.
                showCenterToast(context, "视频播放出错")
                videoBind.progressVideo.visibility = GONE
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    videoBind.progressVideo.visibility = GONE
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_BUFFERING) {
                    videoBind.progressVideo.visibility = VISIBLE
                }
            }
        })
        playerView.player = player

    }

    /**
     * Must be called before play; prepare begins loading so that playback can start as soon as
     * enough data is buffered.
     */
    fun setPlayMode(path: String, mode: Int) {
        playMode = mode
        val item = MediaItem.fromUri(Uri.parse(path))
        // Any mode other than WITHOUT_CONTROLLER is treated as WITH_CONTROLLER.
        if (mode == WITHOUT_CONTROLLER) {
            //设置循环播放
            player.repeatMode = Player.REPEAT_MODE_ONE
            videoBind.playerView.useController = false
        } else {
            videoBind.playerView.useController = true
            videoBind.playerView.setControllerAutoShow(false)
        }
        player.setMediaItem(item)
        player.prepare()
    }

    fun play() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    /**
     * A released player cannot be used again, so this must be the last call on this view; nothing
     * here ties it to detach, so the owner has to call it.
     */
    fun stopPlayback() {
        player.stop()
        player.release()
    }
}
