/*
 * Drives a full-screen audio player screen that mirrors a view model's playback state and forwards
 * user actions back to it. Media controller and cast callbacks from the base activity go into the
 * model first. The model then publishes title, cover, buttons, progress and mode as events, which
 * the observers registered in onCreate render into the views. The cover bitmap is also loaded into
 * the activity itself as a Picasso Target, and its palette sets the gradient background and the
 * shared color that the bottom sheet reuses. A lyrics view is toggled against the text block, with
 * a circular reveal on Lollipop and later.
 */
package com.ralvolin.moov.activity.audio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import android.view.ViewAnimationUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.gms.cast.framework.CastState
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity
import com.ralvolin.moov.audio.cast.CastHelper
import com.ralvolin.moov.base.utils.FavouriteButtonFactory
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.IntentResolver
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.TintUtils
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog
import com.ralvolin.moov.fragment.timer.TimerFragment
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_MusicPlayer
import com.ralvolin.moov.network.model.Content
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import hk.norrezo.dialog.FirstAudioDialog

import kotlinx.android.synthetic.main.activity_audio_player.*
import kotlinx.android.synthetic.main.activity_audio_player.view.*

class AudioPlayerActivity : BaseActivity(), Target {

    // Set in onCreate before any observer or click listener is registered. Every handler below
    // reads or calls it, so it must not be touched earlier.
    internal lateinit var model: AudioPlayerViewModel

    // Holds the current background color. loadDefaultColor sets it to DarkGrey during onCreate, so
    // the -1 start value is replaced before any bottom sheet can read it. After that, the palette
    // result overwrites it.
    private var color = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_player)

        // Set before the layout is shown so a shared-element transition that uses the same
        // transition name can match this image. The finishAfterTransition call in onBackPressed
        // runs it in reverse.
        ViewCompat.setTransitionName(imageView, getString(R.string.transition_mini_player_image))

        model = ViewModelProviders.of(this, viewModelFactory).get(AudioPlayerViewModel::class.java)

        // Each navigation event opens MainActivity with NEW_TASK and CLEAR_TOP. It carries a data
        // URI built from the type and id of the event's first value, so routing happens from that
        // URI rather than from extras.
        observeEvent(navigation.goToEvent) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.data = Uri.parse(IntentResolver.buildIntentScheme(it.first.type, it.first.id))
            startActivity(intent)
        }

        // Each observer maps one model event to one update method. Several of those methods return
        // early on null, so a null event leaves that part of the screen unchanged.
        observeEvent(model.playbackMode) { updatePlaybackMode(it) }
        observeEvent(model.title) { updateTitle(it) }
        observeEvent(model.subtitle) { updateSubtitle(it) }
        observeEvent(model.isExplicit) { updateExplicit(it) }
        observeEvent(model.isFavorite) { updateStar(it) }
        observeEvent(model.imagePath) { updateCover(it) }
        observeEvent(model.state) { updatePlay(it) }
        observeEvent(model.enablePrevious) { updatePrevious(it) }
        observeEvent(model.enableNext) { updateNext(it) }
        observeEvent(model.enableTimer) { updateTimer(it) }
        observeEvent(model.repeatMode) { updateRepeat(it) }
        observeEvent(model.shuffleMode) { updateShuffle(it) }
        observeEvent(model.bottomSheetEvent) { showBottomSheet(it) }
        observeEvent(model.progress) { updateProgress(it) }
        observeEvent(model.duration) { updateDuration(it) }
        observeEvent(model.buffer) { updateBuffer(it) }

        // Runs before any cover arrives so the container always has a background and color holds a
        // real value.
        loadDefaultColor()

        toolbar?.apply {
            inflateMenu(R.menu.menu_md_audio_player)
            setNavigationOnClickListener { onBackPressed() }
            // Any menu item, whatever its id, goes to model.more() and reports the click as
            // handled.
            setOnMenuItemClickListener {
                GA_MorePanel("click_top", "Audio Player")
                model.more()
                true
            }
        }

        imageView.setOnClickListener {
            GA_MusicPlayer("click_more_cover")
            model.more()
        }

        function_container?.apply {
            // model.onSwitch() runs first, and the lyricState it leaves behind is then read. This
            // way the animation and the tint follow the model's state and not the current view
            // visibility.
            lyricsButton.setOnClickListener {
                GA_MusicPlayer("lyric_button")
                model.onSwitch()
                showLyric(model.lyricState)
            }
            playButton.setOnClickListener { model.onPlayOrPause(this@AudioPlayerActivity) }
            prevButton.setOnClickListener { model.onPrevious(this@AudioPlayerActivity) }
            nextButton.setOnClickListener { model.onNext(this@AudioPlayerActivity) }
            starButton.setOnClickListener {
                // The bang effect runs only when the favourite value is exactly false before
                // onStar is called, so it plays only when the song is being added. A null value
                // skips it.
                if (model.isFavorite.value == false) {
                    this@AudioPlayerActivity.bang.bang(function_container.starButton)
                }
                GA_Engagement("add_song", "player")
                model.onStar(this@AudioPlayerActivity)
            }
            repeatButton.setOnClickListener { model.onRepeat(this@AudioPlayerActivity) }
            shuffleButton.setOnClickListener { model.onShuffle(this@AudioPlayerActivity) }
            timerButton.setOnClickListener {
                GA_MusicPlayer("click_sleep_timer")
                showTimer()
            }
            playQueueButton.setOnClickListener {
                GA_MusicPlayer("click_current_playlist")
                onPlayQueue()
            }
        }

        text_container.quality.setOnClickListener {
            // The quality dialog opens only while no cast session is connected. When connected,
            // the tap does nothing.
            if (currentCastState() != CastState.CONNECTED) {
                showQualityConfig()
            }
        }

        lyricsnapButton.setOnClickListener {
            onLyricsnap()
        }

        time_container.seekBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar?, position: Long) {
            }

            override fun onScrubMove(timeBar: TimeBar?, position: Long) {
            }

            // Seeking happens only when the scrub ends, with the final position. Start and move
            // are left empty, so the playback position does not change while dragging.
            override fun onScrubStop(timeBar: TimeBar?, position: Long, canceled: Boolean) {
                model.onSeek(this@AudioPlayerActivity, position)
            }
        })

        // A missing extra falls back to SHOW_COVER. Any other value, SHOW_LYRICS included, opens
        // with lyrics showing. These branches set visibility directly, with no animation, and
        // write the same state into model.lyricState so the first lyrics-button toggle starts from
        // it.
        intent?.let { it ->
            if (it.getIntExtra("KEY_ARGS_TYPE", SHOW_COVER) != SHOW_COVER) {
                model.lyricState = View.VISIBLE
                lrcView.visibility = View.VISIBLE
                text_container.visibility = View.INVISIBLE
                lyricsnapButton.visibility = View.VISIBLE
                TintUtils.tint(function_container.lyricsButton, R.color.Green)
            } else {
                model.lyricState = View.INVISIBLE
                lrcView.visibility = View.INVISIBLE
                text_container.visibility = View.VISIBLE
                lyricsnapButton.visibility = View.INVISIBLE
                TintUtils.tint(function_container.lyricsButton, R.color.White)
            }
        }
        // A positive answer navigates with Key("SETTING"). What else the dialog decides, through
        // showWithCheck, stays inside FirstAudioDialog.
        val dialog = FirstAudioDialog()
        dialog.setCallback(MaterialDialog.SingleButtonCallback { _, which ->
            if (which == DialogAction.POSITIVE) {
                navigation.goTo(Key("SETTING"))
            }
        })
        dialog.showWithCheck(this, supportFragmentManager)
    }

    // When the base class hides playback controls, this screen closes itself through the same path
    // as the back button.
    override fun hidePlaybackControls() {
        super.hidePlaybackControls()
        onBackPressed()
    }

    // super is not called. finishAfterTransition closes the activity and lets the shared cover
    // transition play back before it goes.
    override fun onBackPressed() {
        GA_MusicPlayer("close_full_screen")
        ActivityCompat.finishAfterTransition(this)
    }

    private fun loadDefaultColor() {
        color = ContextCompat.getColor(this, R.color.DarkGrey)
        // The gradient is built from the same color value that is stored, so the background and
        // the color passed to the bottom sheet always agree.
        container.background = GradientBackground.createDrawable(color)
    }

    // A failed cover load resets both color and background to the default. A leftover palette from
    // the previous song is therefore cleared.
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        loadDefaultColor()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    // Palette generation runs asynchronously, and the callback updates color and background once
    // it is done. If the extractor throws, the stack trace is printed and the previous color and
    // background stay in place. A null bitmap changes nothing.
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            Palette.from(bitmap).generate {
                try {
                    val paletteColor = PaletteExtractor.PaletteColor(this@AudioPlayerActivity, it)
                    color = paletteColor.darkMutedColor
                    container.background = GradientBackground.createDrawable(paletteColor.darkMutedColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showQualityConfig() {
        StreamQualityDialog().show(supportFragmentManager, "STREAM_QUALITY")
    }

    // Any exception thrown while creating or showing the timer dialog is caught and printed, so
    // the tap then does nothing.
    private fun showTimer() {
        try {
            val timerFragment = TimerFragment.newInstance()
            timerFragment.show(supportFragmentManager, "TIMER")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // A null or blank path shows the placeholder and resets the color. Otherwise the same path is
    // loaded twice: once into imageView, scaled to fit with the placeholder, and once into this
    // activity as the Target whose bitmap feeds the palette.
    private fun updateCover(image: String?) {
        if (image.isNullOrBlank()) {
            imageView.setImageResource(R.drawable.placeholder_audio_dark)
            loadDefaultColor()
        } else {
            picasso.load(image)
                    .placeholder(R.drawable.placeholder_audio_dark)
                    .centerInside().fit()
                    .into(imageView)

            picasso.load(image).into(this)
        }
    }

    // Minutes are not wrapped into hours and get at least two digits. For example, 3725000 ms
    // gives 3725 seconds, 62 minutes and 5 seconds, which prints "62:05". 59999 ms gives "00:59",
    // because the division truncates.
    private fun getTimeString(millseconds: Long): String {
        val second = millseconds / 1000
        val minute = second / 60
        val newSecond = (second % 60).toInt()
        val newMinute = minute
        val minuteBuilder = StringBuilder()
        var zeroPad: String
        zeroPad = if (newMinute < 10) "0" else ""
        minuteBuilder.append(zeroPad).append(newMinute)
        val minString = minuteBuilder.toString()
        val secondBuilder = StringBuilder()
        zeroPad = if (newSecond < 10) "0" else ""
        secondBuilder.append(zeroPad).append(newSecond)
        val secString = secondBuilder.toString()
        return "$minString:$secString"
    }

    // STATE_BUFFERING turns the progress bar indeterminate. Every other handled state turns it
    // back. Only STATE_PLAYING shows the pause icon. Other state values and null change nothing.
    private fun updatePlay(state: Int?) {
        when (state) {
            PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_ERROR -> {
                progress_bar.isIndeterminate = false
                function_container.playButton.setImageResource(R.drawable.ico_player_play)
            }
            PlaybackStateCompat.STATE_BUFFERING -> {
                progress_bar.isIndeterminate = true
                function_container.playButton.setImageResource(R.drawable.ico_player_play)
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                progress_bar.isIndeterminate = false
                function_container.playButton.setImageResource(R.drawable.ico_player_pause)
            }

        }
    }

    // A null value is ignored. Otherwise the tint and the enabled flag are set together, so a
    // greyed button cannot be tapped.
    private fun updatePrevious(isEnable: Boolean?) {
        if (isEnable == null) return
        function_container.prevButton?.apply {
            TintUtils.tint(this, if (isEnable) R.color.White else R.color.LightGrey)
            isEnabled = isEnable
        }
    }

    private fun updateNext(isEnable: Boolean?) {
        if (isEnable == null) return
        function_container.nextButton?.apply {
            TintUtils.tint(this, if (isEnable) R.color.White else R.color.LightGrey)
            isEnabled = isEnable
        }
    }

    private fun updateStar(isChecked: Boolean?) {
        if (isChecked == null) return
        function_container.starButton.apply {
            FavouriteButtonFactory.setUp(this, isChecked)
        }
    }

    // All three modes differ by icon and tint. NONE is the off icon in white, ONE is the on icon
    // in green, and ALL is the off icon in green. A null or unknown mode leaves the button
    // unchanged.
    private fun updateRepeat(mode: Int?) {
        function_container.repeatButton?.apply {
            when (mode) {
                PlaybackStateCompat.REPEAT_MODE_NONE -> {
                    setImageResource(R.drawable.ico_player_repeat_off)
                    TintUtils.tint(this, R.color.White)
                }
                PlaybackStateCompat.REPEAT_MODE_ONE -> {
                    setImageResource(R.drawable.ico_player_repeat_on)
                    TintUtils.tint(this, R.color.Green)
                }
                PlaybackStateCompat.REPEAT_MODE_ALL -> {
                    setImageResource(R.drawable.ico_player_repeat_off)
                    TintUtils.tint(this, R.color.Green)
                }
            }
        }
    }

    // Only SHUFFLE_MODE_ALL tints green. Any other value, null included, tints white.
    private fun updateShuffle(shuffleMode: Int?) {
        function_container.shuffleButton.apply { TintUtils.tint(this, if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) R.color.Green else R.color.White) }
    }

    private fun updateTimer(isEnable: Boolean?) {
        if (isEnable == null) return
        function_container.timerButton.apply { TintUtils.tint(this, if (isEnable) R.color.Green else R.color.White) }
    }

    // A null mode, a missing text_container or a mode not listed below leaves the text block as it
    // was.
    private fun updatePlaybackMode(mode: Int?) {
        if (mode == null) return
        val view = text_container ?: return
        // The two cast modes hide the quality details. The other modes show "now playing" with
        // the quality dropdown.
        when (mode) {

            AudioPlayerViewModel.MODE_CONNECTED_CAST -> {
                // The device name is read from model.castDeviceName when the mode arrives. It is
                // not observed, so a later change of name shows only on the next mode event.
                view.text1.text = CastHelper.castToMessage(this, model.castDeviceName.get())
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.Green))
                view.image.visibility = View.GONE
                view.text2.visibility = View.GONE
                view.dropdown.visibility = View.GONE
            }

            AudioPlayerViewModel.MODE_CONNECTING_CAST -> {
                view.text1.setText(R.string.cast_connecting)
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.Green))
                view.image.visibility = View.GONE
                view.text2.visibility = View.GONE
                view.dropdown.visibility = View.GONE
            }

            AudioPlayerViewModel.MODE_16Bits_STREAMING -> {
                view.text1.text = getString(R.string.audio_player_now_playing)
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.LightGrey))
                view.image.setImageResource(R.drawable.ico_general_hifi)
                view.image.visibility = View.VISIBLE
                view.text2.visibility = View.GONE
                view.dropdown.visibility = View.VISIBLE
            }

            AudioPlayerViewModel.MODE_16Bits_DOWNLOAD -> {
                view.text1.text = getString(R.string.audio_player_now_playing)
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.LightGrey))
                view.image.setImageResource(R.drawable.ico_download_hifi)
                view.image.visibility = View.VISIBLE
                view.text2.visibility = View.GONE
                view.dropdown.visibility = View.VISIBLE
            }

            // The 320k streaming and download modes both label 320 kbps and differ only in whether
            // the downloaded icon is visible. The 128k modes are the same pair at 128 kbps.
            AudioPlayerViewModel.MODE_320k_STREAMING -> {
                view.text1.text = getString(R.string.audio_player_now_playing)
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.LightGrey))
                view.image.setImageResource(R.drawable.ico_download_downloaded)
                view.image.visibility = View.GONE
                view.text2.text = "320 kbps"
                view.text2.visibility = View.VISIBLE
                view.dropdown.visibility = View.VISIBLE
            }

            AudioPlayerViewModel.MODE_320k_DOWNLOAD -> {
                view.text1.text = getString(R.string.audio_player_now_playing)
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.LightGrey))
                view.image.setImageResource(R.drawable.ico_download_downloaded)
                view.image.visibility = View.VISIBLE
                view.text2.text = "320 kbps"
                view.text2.visibility = View.VISIBLE
                view.dropdown.visibility = View.VISIBLE
            }

            AudioPlayerViewModel.MODE_128k_STREAMING -> {
                view.text1.text = getString(R.string.audio_player_now_playing)
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.LightGrey))
                view.image.setImageResource(R.drawable.ico_download_downloaded)
                view.image.visibility = View.GONE
                view.text2.text = "128 kbps"
                view.text2.visibility = View.VISIBLE
                view.dropdown.visibility = View.VISIBLE
            }

            AudioPlayerViewModel.MODE_128k_DOWNLOAD -> {
                view.text1.text = getString(R.string.audio_player_now_playing)
                view.text1.setTextColor(ContextCompat.getColor(this, R.color.LightGrey))
                view.image.setImageResource(R.drawable.ico_download_downloaded)
                view.image.visibility = View.VISIBLE
                view.text2.text = "128 kbps"
                view.text2.visibility = View.VISIBLE
                view.dropdown.visibility = View.VISIBLE
            }

        }
    }

    // Both null and empty titles show the loading string in place of blank text.
    private fun updateTitle(title: String?) {
        text_container.title?.apply {
            if (TextUtils.isEmpty(title)) setText(R.string.loading) else text = title
        }
    }

    // A null subtitle clears the text view.
    private fun updateSubtitle(subtitle: String?) {
        val view = text_container
        view.subtitle.text = subtitle
    }

    // The explicit icon is drawn at the end of the subtitle with 6 dp of padding, converted to
    // pixels. Without it, both the drawable and the padding are cleared so no gap is left.
    private fun updateExplicit(isExplicit: Boolean?) {
        if (isExplicit == null) return
        val view = text_container.subtitle
        val padding = if (isExplicit) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_general_explicit, 0)
            LayoutUtil.convertDp2Pixel(this, 6f)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            0
        }
        view.compoundDrawablePadding = padding
    }

    // One progress value drives three views: the seek bar, the start time label and the lyrics
    // line. The progress is in milliseconds, and lrcView takes an Int, so values above
    // Int.MAX_VALUE ms would wrap.
    private fun updateProgress(progress: Long) {
        time_container.seekBar.setPosition(progress)
        time_container.startTimeTextView.text = getTimeString(progress)
        lrcView.changeCurrent(progress.toInt())
    }

    private fun updateDuration(duration: Long) {
        // A zero duration prints "--:--" instead of "00:00". The seek bar still receives the 0.
        time_container.endTimeTextView.text = if (duration == 0L) "--:--" else getTimeString(duration)
        time_container.seekBar.setDuration(duration)
    }


    private fun updateBuffer(progress: Long) {
        time_container.seekBar.setBufferedPosition(progress)
    }

    private fun onLyricsnap() {
        // The content id is cast to String?, so a null value is sent as an empty string. A
        // non-string value would throw at the cast.
        navigation.goToLyricSnap(model.currentContentId.value as String? ?: "")
    }

    private fun onPlayQueue() {
        startActivity(Intent(this, PlayQueueActivity::class.java))
    }


    // Lollipop and later animate the change. Older versions switch visibility at once. In both
    // cases the button tint follows the requested state.
    private fun showLyric(visibility: Int) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            showLyricV21(visibility)
        } else {
            showLyricV16(visibility)
        }
        TintUtils.tint(function_container.lyricsButton, if (visibility == View.VISIBLE) R.color.Green else R.color.White)
    }

    // The reveal is centred on lrcView's left and bottom. When showing, it grows from 0 to twice
    // the larger side, so a view 1080 wide and 900 high reaches a radius of 2160. When hiding, it
    // shrinks from twice the width to 0, and lrcView goes invisible only when the animation ends,
    // so the shrink can be seen. Meanwhile text_container and the lyricsnap button switch
    // immediately.
    private fun showLyricV21(visibility: Int) {
        val x = lrcView.left
        val y = lrcView.bottom
        if (visibility == View.VISIBLE) {
            val startRadius = 0
            val endRadius = Math.max(lrcView.width, lrcView.height) * 2
            val anim = ViewAnimationUtils.createCircularReveal(lrcView, x, y, startRadius.toFloat(), endRadius.toFloat())
            lrcView.visibility = View.VISIBLE
            anim.start()
            text_container.visibility = View.INVISIBLE
            lyricsnapButton.visibility = View.VISIBLE
        } else if (visibility == View.INVISIBLE) {
            val startRadius = lrcView.width * 2
            val endRadius = 0
            val anim = ViewAnimationUtils.createCircularReveal(lrcView, x, y, startRadius.toFloat(), endRadius.toFloat())
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    lrcView.visibility = View.INVISIBLE
                }
            })
            anim.start()
            text_container.visibility = View.VISIBLE
            lyricsnapButton.visibility = View.INVISIBLE
        }
    }

    // Only VISIBLE and INVISIBLE are handled. Any other value leaves the three views as they are.
    private fun showLyricV16(visibility: Int) {
        if (visibility == View.VISIBLE) {
            lrcView.visibility = View.VISIBLE
            text_container.visibility = View.INVISIBLE
            lyricsnapButton.visibility = View.VISIBLE
        } else if (visibility == View.INVISIBLE) {
            lrcView.visibility = View.INVISIBLE
            text_container.visibility = View.VISIBLE
            lyricsnapButton.visibility = View.INVISIBLE
        }
    }

    // MediaController Callback

    override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        model.onPlaybackStateChanged(state)
    }

    // Besides updating the model, each new track's metadata reinitialises the lyrics view, so
    // lyrics from the previous song do not linger.
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        model.onMetadataChanged(metadata)
        lrcView.initLrc(metadata)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        model.onRepeatModeChanged(repeatMode)
    }

    override fun onShuffleModeChanged(shuffleMode: Int) {
        model.onShuffleModeChanged(shuffleMode)
    }

    override fun onCastStateChanged(castState: Int) {
        model.onCastStateChanged(castState)
    }

    // A null content is ignored. Otherwise the sheet is built with the current background color so
    // it matches the player.
    private fun showBottomSheet(content: Content?) {
        content?.run {
            val sheet = PlayerBottomSheet.newInstance(this, color)
            showBottomSheet(sheet)
        }
    }

    override fun isSupportInsetLayout(): Boolean {
        return true
    }

    companion object {

        /**
         * Values for the KEY_ARGS_TYPE extra read in onCreate. Only SHOW_COVER is compared there,
         * so any other value opens with lyrics.
         */
        const val SHOW_COVER = 0
        const val SHOW_LYRICS = 1

    }

}
