/*
 * Shows the mini player bar and keeps it in step with the media session through a fragment-scoped
 * PlaybackControlViewModel. Metadata and playback-state callbacks are handed straight to the
 * model, and the fragment observes the model's LiveData to redraw the title, subtitle, artwork,
 * progress bar and play and next buttons. The model is created in onCreate, but observers and
 * click listeners are attached only in onActivityCreated, once the view exists, because every
 * handler calls requireView. Artwork is loaded twice with Picasso: once into the image view and
 * once into the fragment itself. The fragment's default and palette colour overrides both go
 * through updateColor, which fades the background from the previous colour.
 */
package com.ralvolin.moov.music

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette

import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.base.utils.PaletteExtractor
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.ga.GA_MusicPlayer

import dagger.android.support.AndroidSupportInjection

class PlaybackControlFragment : BaseFragment() {
    /**
     * Holds the last background colour passed to updateColor, with -1 meaning none yet, so the
     * first fade starts from DarkGrey.
     */
    private var lastColor: Int = -1

    private lateinit var model: PlaybackControlViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready before the base class
        // attach logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_playback_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors are swallowed so that view creation always finishes, for example when
        // getContext() is null and the !! throws.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // tint the progress bar on pre-Lollipop devices
                requireView().findViewById<ProgressBar>(R.id.progress_bar).progressDrawable.setColorFilter(ContextCompat.getColor(getContext()!!, R.color.Green), PorterDuff.Mode.SRC_IN)
            }
        } catch (ignored: Exception) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the model and its stored position and duration outlive
        // configuration changes.
        model = ViewModelProviders.of(this)[PlaybackControlViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each lambda gets the emitted value as its receiver, so this is a Boolean, Int or String
        // here, not the model.
        model.apply {
            observeEvent(enableNext) { updateNext(this) }
            observeEvent(state) { updatePlay(this) }
            observeEvent(title) { updateTitle(this) }
            observeEvent(subtitle) { updateSubtitle(this) }
            observeEvent(imagePath) { updateImage(this) }
            observeEvent(progress) { updateProgress(this) }
            observeEvent(buffer) { updateBuffer(this) }
        }

        // Tapping anywhere on the bar calls showAudioPlayer(false) on the host and logs an
        // analytics event; with as?, a host that is not MainActivity only logs.
        requireView().findViewById<ConstraintLayout>(R.id.root).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as? MainActivity)?.showAudioPlayer(false)

                GA_MusicPlayer("click_miniplayer")
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.play_button).setOnClickListener(object : View.OnClickListener {
            // The icon is not changed here; it switches when the resulting state arrives through
            // onPlaybackStateChanged and the state observer.
            override fun onClick(v: View) {
                CustomMediaControllerCompat.playOrPause(activity)
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.next_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Whether this button can be tapped is set by updateNext from the session's
                // advertised actions.
                CustomMediaControllerCompat.next(activity)
            }
        })
    }

    /**
     * Metadata is not drawn here; the model derives title, subtitle, artwork and duration from it.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        model.onMetadataChanged(metadata)
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        model.onPlaybackStateChanged(state)
    }

    /**
     * Used when there is no artwork, giving the background the same DarkGrey that a first fade
     * starts from.
     */
    override fun loadDefaultColor() {
        try {
            updateColor(ContextCompat.getColor(requireContext(), R.color.DarkGrey))
        } catch (ignore: Exception) {
        }
    }

    override fun loadPaletteColor(palette: Palette) {
        try {
            // The dark muted swatch of the artwork becomes the background fade target.
            updateColor(PaletteExtractor.PaletteColor(requireContext(), palette).darkMutedColor)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Update view on below
     */
    private fun updateTitle(title: String) {
        requireView().findViewById<TextView>(R.id.title_view)?.apply {
            // The model maps a missing title to "", so metadata without a title shows the loading
            // text.
            if (TextUtils.isEmpty(title)) {
                setText(R.string.loading)
            } else {
                setText(title)
            }
        }
    }

    private fun updateSubtitle(subtitle: String) {
        requireView().findViewById<TextView>(R.id.subtitle_view)?.setText(subtitle)
    }

    private fun updateImage(imagePath: String) {
        try {
            // A blank path skips both Picasso loads and resets the artwork and the background
            // colour.
            if (imagePath.isBlank()) {
                requireView().findViewById<AppCompatImageView>(R.id.image_view).setImageResource(R.drawable.placeholder_audio_dark)
                loadDefaultColor()
            } else {
                // load image view
                getPicasso().load(imagePath).placeholder(R.drawable.placeholder_audio_dark).centerInside().fit().into(requireView().findViewById<AppCompatImageView>(R.id.image_view))
                // load into palette to get picture color
                getPicasso().load(imagePath).into(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun updateColor(colorInt: Int) {
        try {
            // On the first call this fades from DarkGrey to colorInt; on later calls it fades from
            // the previous target, for example DarkGrey to A and then A to B.
            val fromColor = if (lastColor == -1) ContextCompat.getColor(getContext()!!, R.color.DarkGrey) else lastColor
            requireView().findViewById<View>(R.id.background).clearAnimation()
            ObjectAnimator.ofObject(requireView().findViewById<View>(R.id.background), "backgroundColor", ArgbEvaluator(), fromColor, colorInt).apply {
                // The crossfade lasts five seconds.
                duration = 5000
                start()
            }

            // Records the target colour, not the animated value, so the next fade starts from this
            // colour.
            lastColor = colorInt
        } catch (ignore: Exception) {
        }
    }

    private fun updateProgress(progress: Int) {
        // Receives the whole-number percentage computed by the ViewModel.
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.progress = progress
    }

    private fun updateBuffer(progress: Int) {
        // Receives the model's buffer value unchanged, as the secondary bar.
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.secondaryProgress = progress
    }

    private fun updatePlay(state: Int?) {
        // Mapped LiveData can deliver null, and there is nothing to draw for it.
        if (state == null) {
            return
        }

        // Paused keeps the current progress and only swaps to the play icon; states not matched
        // below, such as connecting, leave the bar untouched.
        if (state == PlaybackStateCompat.STATE_PAUSED) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
                isIndeterminate = false
            }
            requireView().findViewById<AppCompatImageView>(R.id.play_button).apply {
                setImageResource(R.drawable.ico_player_play)
            }

        } else if (state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_ERROR || state == PlaybackStateCompat.STATE_NONE) {
            // Stopped, error and none clear both progress values before showing the play icon.
            requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
                progress = 0
            }
            requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
                secondaryProgress = 0
            }
            requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
                isIndeterminate = false
            }
            requireView().findViewById<AppCompatImageView>(R.id.play_button).apply {
                setImageResource(R.drawable.ico_player_play)
            }

        } else if (state == PlaybackStateCompat.STATE_BUFFERING) {
            // Buffering only switches the bar to indeterminate and keeps the current icon.
            requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
                isIndeterminate = true
            }
        } else if (state == PlaybackStateCompat.STATE_PLAYING) {
            // Playing leaves indeterminate mode and shows the pause icon.
            requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
                isIndeterminate = false
            }
            requireView().findViewById<AppCompatImageView>(R.id.play_button).apply {
                setImageResource(R.drawable.ico_player_pause)
            }
        }
    }

    private fun updateNext(isEnable: Boolean) {
        // Disabling the button and dimming its tint to White15 go together, so a greyed icon is
        // never tappable.
        if (isEnable) {
            requireView().findViewById<AppCompatImageView>(R.id.next_button).isEnabled = true
            TintUtils.tint(requireView().findViewById<AppCompatImageView>(R.id.next_button), R.color.White)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.next_button).isEnabled = false
            TintUtils.tint(requireView().findViewById<AppCompatImageView>(R.id.next_button), R.color.White15)
        }
    }
}
