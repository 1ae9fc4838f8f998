/*
 * Drives the on-screen player for a program run. It binds to RunPlayerService with the run session
 * from its arguments, subscribes to that service's dispatcher for run-session store changes, and
 * hands each change to ProgramRunPlayerViewModel along with this fragment's UI callbacks. The
 * IRunPlayerFragment overrides below are the UI side of those callbacks: they animate the pause
 * overlay, the countdown and the end/resume buttons, and currentAnimator tracks one animator at a
 * time so a new transition can cancel the previous one. The connection opens in onActivityCreated
 * and closes in onDestroyView or on disconnect, with the dispatcher tag unregistered first.
 */
package com.ralvolin.moov.activities.running.ui.program

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ralvolin.moov.R
import com.ralvolin.moov.activities.running.RunPlayerActivity
import com.ralvolin.moov.activities.running.running.RunPlayerConfig
import com.ralvolin.moov.activities.running.running.service.RunPlayerService
import com.ralvolin.moov.activities.running.running.service.store.RunSessionStore
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog
import com.ralvolin.moov.activities.running.ui.dialog.RunCoolDownDialog
import com.ralvolin.moov.activities.running.utils.AnimationCompleteListener
import com.ralvolin.moov.databinding.FragmentProgramRunPlayerBinding
import com.ralvolin.moov.utils.observeEvent

import dagger.hilt.android.AndroidEntryPoint

import hk.norrezo.core.model.Key
import hk.norrezo.running.impl.IActionsCreator
import hk.norrezo.running.impl.IRunPlayerFragment
import hk.norrezo.running.model.RunSession
import hk.norrezo.running.util.fade
import hk.norrezo.running.util.move

import kotlinx.coroutines.launch

import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as its own ServiceConnection: onActivityCreated passes this to bindService, so
 * onServiceConnected and onServiceDisconnected below are the callbacks for that binding.
 */
@AndroidEntryPoint
class ProgramRunPlayerFragment :
    Hilt_ProgramRunPlayerFragment<FragmentProgramRunPlayerBinding>(),
    IRunPlayerFragment {


    private val viewModel: ProgramRunPlayerViewModel by viewModels()

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentProgramRunPlayerBinding.inflate(inflater, container, attachToRoot)

    /**
     * Last started animator set, or null once it completes or is cancelled; each transition stores
     * itself here right after start(), and isAnimatorRunning and cancelCurrentAnimation read it.
     */
    private var currentAnimator: Animator? = null

    /**
     * True from onServiceConnected until onDestroyView or onServiceDisconnected; onDestroyView
     * unregisters and unbinds only while it is true.
     */
    private var bounded: Boolean = false
    private var service: RunPlayerService? = null
    /**
     * Tag returned by the dispatcher's register call, later passed to unregister; stays empty
     * until a service connects.
     */
    private var registerTag = ""

    /**
     * Always returns true, so back presses are consumed here and routed to fireForceFinishPlayer.
     */
    override fun handledBack(): Boolean {
        fireForceFinishPlayer()
        return true
    }

    override fun cancelCurrentAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    override val isAnimatorRunning: Boolean get() = currentAnimator?.isRunning == true

    /**
     * The block runs only while bound and only when the service has an actions creator; otherwise
     * the request is dropped without error.
     */
    override fun createAction(block: (IActionsCreator) -> Unit) {
        service?.let { playService ->
            if (bounded && playService.getActionsCreator() != null) {
                block(playService.getActionsCreator())
            }
        }
    }

    /**
     * Makes the dim overlay and its controls visible first so their fade-in can be seen, then over
     * 200 ms slides end and resume in from 35 dp on either side and fades out skip, pause and
     * star.
     */
    override fun pausePlayerUI() {
        binding.dimOverlay.visibility = View.VISIBLE
        binding.overlayControlGroup.visibility = View.VISIBLE
        val fadeDimOverlay = binding.dimOverlay.fade(0f, 1f, 200)
        val fadeOverlayControlGroup = binding.overlayControlGroup.fade(0f, 1f, 200)
        val moveEnd = binding.end.move("x", toPx(35f), 0f, 200)
        val moveResume = binding.resume.move("x", toPx(-35f), 0f, 200)
        val fadeSkip = binding.skip.fade(1f, 0f, 200)
        val fadePause = binding.pause.fade(1f, 0f, 200)
        val fadeStar = binding.star.fade(1f, 0f, 200)
        AnimatorSet().apply {
            playTogether(fadeDimOverlay, fadeOverlayControlGroup, moveEnd, moveResume, fadeSkip, fadePause, fadeStar)
            addListener(object : AnimationCompleteListener() {
                override fun onCompletion(isCanceled: Boolean) {
                    currentAnimator = null
                }
            })
            start()
            currentAnimator = this
        }
    }

    /**
     * Stores the cool-down choice in RunPlayerConfig before the caller's callback runs, so the
     * callback already sees the updated setting.
     */
    override fun askCoolDownUI(positiveClick: () -> Unit, negativeClick: () -> Unit) {
        RunCoolDownDialog().apply {
            positiveCallback = {
                RunPlayerConfig.setCoolDownEnabled(true)
                positiveClick()
            }
            negativeCallback = {
                RunPlayerConfig.setCoolDownEnabled(false)
                negativeClick()
            }
            show(this@ProgramRunPlayerFragment.requireFragmentManager())
        }
    }

    override fun fireForceFinishPlayerUI(positiveClick: () -> Unit) {
        ConfirmDialog.create(ConfirmDialog.finishRun()).apply {
            positiveCallback = { positiveClick() }
            show(this@ProgramRunPlayerFragment.requireFragmentManager())
        }
    }

    /**
     * Reverses pausePlayerUI: end and resume slide back out by 35 dp over 250 ms while the overlay
     * fades out and skip, pause and star fade in over 300 ms, all played inside one outer set.
     */
    override fun resumePlayerUI(mode: Int) {
        binding.end.resetButton()
        // Stops a pause animation still in progress so two sets do not drive the same views at
        // once.
        cancelCurrentAnimation()
        val moveEnd = binding.end.move("x", 0f, toPx(35f), 250)
        val moveResume = binding.resume.move("x", 0f, toPx(-35f), 250)

        AnimatorSet().apply {
            playTogether(moveEnd, moveResume)

            val animatorSet = this

            val fadeDimOverlay = binding.dimOverlay.fade(1f, 0f, 300)
            val fadeOverlayControlGroup = binding.overlayControlGroup.fade(1f, 0f, 300).apply {

                // Runs on completion whether finished or cancelled; mode 2 passes false to
                // changeOverlayColorTone, every other mode passes true.
                addListener(object : AnimationCompleteListener() {
                    override fun onCompletion(isCanceled: Boolean) {
                        viewModel.changeOverlayColorTone(mode != 2)
                    }
                })
            }
            val fadeSkip = binding.skip.fade(0f, 1f, 300)
            val fadePause = binding.pause.fade(0f, 1f, 300)
            val fadeStar = binding.star.fade(0f, 1f, 300)
            AnimatorSet().apply {
                playTogether(fadeDimOverlay, fadeOverlayControlGroup, fadeSkip, fadePause, fadeStar)

                val fadeSet = this

                AnimatorSet().apply {
                    playTogether(animatorSet, fadeSet)
                    addListener(object : AnimationCompleteListener() {
                        override
                        fun onCompletion(isCanceled: Boolean) {
                            // A cancelled resume skips hiding the overlays and leaves
                            // currentAnimator to the code that cancelled it.
                            if (isCanceled) return
                            binding.dimOverlay.visibility = View.GONE
                            binding.overlayControlGroup.visibility = View.GONE
                            currentAnimator = null
                        }
                    })
                    start()
                    currentAnimator = this
                }
            }
        }
    }

    override fun startPlayerUI(mode: Int, runSession: RunSession) {
        // Mode 2 only re-enables end and resume; other modes also restore the overlay controls to
        // full alpha, undoing the 0.5 set by fireEndPlayerUI.
        if (mode == 2) {
            binding.end.isEnabled = true
            binding.resume.isEnabled = true
            return
        }
        binding.end.isEnabled = true
        binding.resume.isEnabled = true
        binding.overlayControlGroup.alpha = 1f
    }

    /**
     * The Boolean is ignored; the session goes to RunPlayerActivity.goToRunResult, and nothing
     * happens if the host is another activity or the fragment is detached.
     */
    override fun finishRun(): (Boolean, RunSession) -> Unit = { _, runSession ->
        (activity as? RunPlayerActivity)?.goToRunResult(runSession)
    }

    /**
     * Disables end and resume and dims their group to half alpha while ending; startPlayerUI
     * restores them.
     */
    override fun fireEndPlayerUI() {
        binding.end.isEnabled = false
        binding.resume.isEnabled = false
        binding.overlayControlGroup.alpha = 0.5f
    }

    override fun startCountDownUI(block: () -> Unit) {
        binding.countdown.let { v ->
            v.post {
                v.visibility = View.VISIBLE
                v.resetAnimation()
                v.playAnimation(
                    object : AnimationCompleteListener() {
                        // Runs whether the countdown finished or was cancelled: any tracked
                        // animator is cancelled, then the countdown fades out over 500 ms.
                        override fun onCompletion(isCancelled: Boolean) {
                            try {
                                cancelCurrentAnimation()
                                v.fade(1f, 0f, 500).apply {
                                    try {
                                        currentAnimator = this
                                        addListener(
                                            object : AnimationCompleteListener() {
                                                override fun onCompletion(isCancelled: Boolean) {
                                                    // The countdown is hidden and block runs even if the
                                                    // fade is cancelled, so the caller's next step still
                                                    // happens.
                                                    currentAnimator = null
                                                    v.visibility = View.GONE
                                                    block()
                                                }
                                            }
                                        )
                                        start()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            }
        }
    }

    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Toolbar navigation takes the same path as the back press in handledBack.
        binding.toolbar.setNavigationOnClickListener { fireForceFinishPlayer() }
        viewModel.changeOverlayColorTone(true)
        observeEvent(viewModel.programTitle) { binding.programTitle.text = it }
        observeEvent(viewModel.chartViewData) { }
        observeEvent(viewModel.chartProgress) { }
        // The !! throws on a null time string.
        observeEvent(viewModel.timeStringFromSecond) { updateTimerText(it!!) }

        binding.apply {

            // Passes the star's current selected state, which the isFavourite collector in
            // onViewCreated keeps in sync.
            star.setOnClickListener { _ ->
                common.star(Key("ADO", viewModel.id.value), binding.star.isSelected)
            }
            skip.setOnClickListener {
                skipSong()
            }
            // A plain click calls fireEndPlayer(false); the confirm listener calls it with true.
            end
                .apply {
                    setOnClickListener {
                        fireEndPlayer(false)
                    }
                    setOnConfirmListener {
                        fireEndPlayer(true)
                    }
                }
            pause.setOnClickListener {
                firePausePlayer()
            }
            resume.setOnClickListener {
                fireResumePlayer(binding.resume)
            }
            // Shows the countdown reset to its start before startCountDownUI plays it.
            countdown.apply {
                post {
                    visibility = View.VISIBLE
                    resetAnimation()
                }
            }
        }
        // Without arguments the service is never bound, so no store changes reach the view model;
        // the session parcelable is copied into the intent under the same key.
        arguments?.let { args ->
            Intent(activity, RunPlayerService::class.java).also {
                it.putExtra("EXTRA_RUN_SESSION", args.getParcelable<Parcelable>("EXTRA_RUN_SESSION"))
                activity?.bindService(it, this, Context.BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * Unregisters from the dispatcher before unbinding so no store event is delivered for a
     * destroyed view; skipped when the service has already disconnected.
     */
    override fun onDestroyView() {
        if (bounded) {
            service?.getDispatcher()?.unregister(registerTag)
            service = null
            activity?.unbindService(this)
            bounded = false
        }
        super.onDestroyView()
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        bounded = true
        // Assumes the binder is a RunPlayerService.PlayerBinder; any other binder makes this cast
        // throw.
        var providesService = (service as RunPlayerService.PlayerBinder).service
        providesService?.let { playerService ->
            this.service = playerService
            // Each store change is delivered on the main thread and forwarded with the current
            // session and fresh callback lambdas, so the view model chooses which UI methods above
            // run.
            registerTag = playerService.getDispatcher().register(RunSessionStore.RunSessionStoreChangeEvent::class.java, { event ->
                viewModel.onRunSessionStoreChange(
                    playerService.getRunSession(),
                    event!!,
                    bpmUpdate(),
                    startCountDown(),
                    startPlayer(),
                    pausePlayer(),
                    resumePlayer(),
                    finishRun(),
                    askCoolDown()
                )
            }, AndroidSchedulers.mainThread())
        }
        // Called even when the binder holds no service, in which case bounded is true, service
        // stays null and createAction does nothing.
        serviceReady()
    }

    /**
     * Clearing bounded here means onDestroyView will not call unbindService afterwards.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        bounded = false
        service?.getDispatcher()?.unregister(registerTag)
        service = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches so they do not reach views behind this fragment.
        view.isClickable = true

        lifecycleScope.launch {
            // Each collector is cancelled when the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.title.collect {
                        binding.title.text = it
                    }
                }
                launch {
                    viewModel.subtitle.collect {
                        binding.subtitle.text = it
                    }
                }
                launch {
                    viewModel.isFavourite.collect {
                        binding.star.apply {
                            isSelected = it
                            // Selected stars are tinted green, unselected ones gray.
                            val color = if (isSelected) R.color.green_39D1B3 else R.color.gray_A4A3A3
                            setColorFilter(ContextCompat.getColor(requireContext(), color))
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, 35 dp at density 2.0 gives 70 px.
     */
    fun toPx(dp: Float): Float = dp * resources.displayMetrics.density

    /**
     * Shows all three fields for hh:mm:ss, hides the hour field and its colon for mm:ss, and
     * blanks every field otherwise; "01:02:03" fills hours 01, minutes 02 and seconds 03, while
     * "5:07" matches neither pattern because each part must be exactly two digits.
     */
    private fun updateTimerText(timeString: String) {
        try {
            if (timeString.matches("^(\\d{2}:\\d{2}:\\d{2})$".toRegex())) {
                binding.timerHh.visibility = View.VISIBLE
                binding.timerCo2.visibility = View.VISIBLE
                binding.timerMm.visibility = View.VISIBLE
                binding.timerCo1.visibility = View.VISIBLE
                binding.timerSs.visibility = View.VISIBLE
                val result = timeString.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                binding.timerHh.text = result[0]
                binding.timerMm.text = result[1]
                binding.timerSs.text = result[2]
            } else if (timeString.matches("^(\\d{2}:\\d{2})$".toRegex())) {
                binding.timerHh.visibility = View.GONE
                binding.timerCo2.visibility = View.GONE
                binding.timerMm.visibility = View.VISIBLE
                binding.timerCo1.visibility = View.VISIBLE
                binding.timerSs.visibility = View.VISIBLE
                val result = timeString.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                binding.timerMm.text = result[0]
                binding.timerSs.text = result[1]
            } else {
                // INVISIBLE rather than GONE keeps the timer's space in the layout while it is
                // blank.
                binding.timerHh.visibility = View.INVISIBLE
                binding.timerCo2.visibility = View.INVISIBLE
                binding.timerMm.visibility = View.INVISIBLE
                binding.timerCo1.visibility = View.INVISIBLE
                binding.timerSs.visibility = View.INVISIBLE
                binding.timerHh.text = " "
                binding.timerMm.text = " "
                binding.timerSs.text = " "
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "ProgramRunPlayer"
    }
}
