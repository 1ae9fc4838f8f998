/*
 * Runs the free-run player screen: it binds to RunPlayerService, passing the run session from its
 * arguments, and drives its views from the service's events and from user input. Once connected,
 * it subscribes to the service dispatcher's RunSessionStoreChangeEvent. Each event, together with
 * the current runSession and a set of UI callback blocks, goes to the view model, which decides
 * which of the UI methods here to call. The bounded flag, service and registerTag are set in
 * onServiceConnected and cleared on disconnect or in onDestroyView; createAction reaches the
 * service only while they are set. currentAnimator holds the single pause, resume or countdown
 * animation in flight, so speed buttons can be ignored and a new transition can cancel the old
 * one.
 */
package com.ralvolin.moov.activities.running.ui.free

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
import com.ralvolin.moov.databinding.FragmentFreeRunPlayerBinding
import com.ralvolin.moov.utils.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.model.Key
import hk.norrezo.running.impl.IActionsCreator
import hk.norrezo.running.impl.IRunPlayerFragment
import hk.norrezo.running.model.RunSession
import hk.norrezo.running.util.fade
import hk.norrezo.running.util.move
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers

/**
 * Fragment that is the ServiceConnection for RunPlayerService and implements the player-screen
 * callbacks of IRunPlayerFragment.
 */
@AndroidEntryPoint
@FlowPreview
class FreeRunPlayerFragment : Hilt_FreeRunPlayerFragment<FragmentFreeRunPlayerBinding>(),
    IRunPlayerFragment {
    private val viewModel by viewModels<FreeRunPlayerViewModel>()
    /**
     * True from onServiceConnected until onServiceDisconnected or onDestroyView; it guards
     * createAction and decides whether unbindService is called.
     */
    private var bounded: Boolean = false
    private var service: RunPlayerService? = null
    /**
     * Handle returned by dispatcher.register; unregister needs it to remove the subscription, and
     * it stays empty until the service connects.
     */
    private var registerTag: String = ""
    /**
     * Animator currently tracked for pause, resume or countdown fading; each of them sets it back
     * to null when it finishes.
     */
    private var currentAnimator: Animator? = null

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentFreeRunPlayerBinding {
        return FragmentFreeRunPlayerBinding.inflate(inflater, container, attachToRoot)
    }

    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Toolbar navigation uses the same force-finish path as onBackPress.
        binding.toolbar.setNavigationOnClickListener { fireForceFinishPlayer() }
        // The timer string goes through updateTimerText so its format decides which digit views
        // show; the other values are written straight to their views.
        observeEvent(viewModel.timeStringFromSecond) { updateTimerText(it) }
        observeEvent(viewModel.programTitle) { binding.programTitle.text = it }
        observeEvent(viewModel.bpmStepValue) { binding.bpmController.setStepValue(it) }
        observeEvent(viewModel.bpmValueString) { binding.bpmValue.text = it }
        observeEvent(viewModel.bpmUnit) { binding.bpmTitle.setText(it) }

        binding.star.setOnClickListener {
            // Passes the star's current selected state, which the isFavourite collector below
            // keeps in sync, together with a Key built from "ADO" and the view model's current id.
            common.star(Key("ADO", viewModel.id.value), binding.star.isSelected)
        }
        binding.skip.setOnClickListener { skipSong() }
        // A plain click and a confirmed click on end both reach fireEndPlayer, with false and true
        // respectively.
        binding.end.setOnClickListener { fireEndPlayer(false) }
        binding.end.setOnConfirmListener { fireEndPlayer(true) }
        binding.pause.setOnClickListener { firePausePlayer() }
        binding.resume.setOnClickListener { fireResumePlayer(binding.resume) }

        // only step changes made by the user are forwarded as bpm updates
        binding.bpmController.setCallback { _, newStepValue, fromUser ->
            if (fromUser) {
                // bpmUpdate() builds the block here, and the block is invoked with the
                // controller's new step value.
                bpmUpdate().invoke(newStepValue)
            }
        }

        // Speed taps are dropped while a pause, resume or countdown animation is running, so the
        // step cannot change mid-transition.
        binding.speedUp.setOnClickListener { if(!isAnimatorRunning) binding.bpmController.increaseStep() }
        binding.speedDown.setOnClickListener { if(!isAnimatorRunning) binding.bpmController.decreaseStep() }

        binding.countdown.let { countdown ->
            countdown.post {
                countdown.visibility = View.VISIBLE
                countdown.resetAnimation()
            }
        }

        // The service is bound only when arguments exist. The session parcelable is forwarded
        // under the same extra key, BIND_AUTO_CREATE starts the service if needed, and this
        // fragment receives the connection callbacks.
        arguments?.let { bundle ->
            val intent = Intent(activity, RunPlayerService::class.java)
            intent.putExtra("EXTRA_RUN_SESSION", bundle.getParcelable<Parcelable>("EXTRA_RUN_SESSION"))
            activity?.bindService(intent, this, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onDestroyView() {
        // The dispatcher subscription is removed before the service reference is dropped.
        // unbindService is called only while bound, since Android throws for a connection that is
        // not registered.
        if (bounded) {
            service?.dispatcher?.unregister(registerTag)
            service = null
            activity?.unbindService(this)
            bounded = false
        }
        // Stops the bpm controller's animation before its view is torn down.
        binding.bpmController.stopAnimation()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches so they do not fall through to views underneath the
        // fragment.
        view.isClickable = true // prevent click through

        lifecycleScope.launch {
            // Collectors start each time the view lifecycle reaches STARTED and are cancelled when
            // it drops below, so binding is only touched while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.title.collect { binding.title.text = it } }
                launch { viewModel.subtitle.collect { binding.subtitle.text = it } }
                launch {
                    viewModel.isFavourite.collect { isFavourite ->
                        binding.star.run {
                            isSelected = isFavourite
                            // Tints the star green when it is a favourite and gray otherwise.
                            setColorFilter(
                                if (isSelected)
                                    ContextCompat.getColor(requireContext(), R.color.green_39D1B3)
                                else
                                    ContextCompat.getColor(requireContext(), R.color.gray_A4A3A3)
                            )
                        }
                    }
                }
            }
        }
    }

    // shows "hh:mm:ss" or "mm:ss"; any other text hides the timer digits
    private fun updateTimerText(timeString: String) {
        try {
            // Example: "01:05:09" shows all five views and fills hours, minutes and seconds.
            // "05:09" sets the hour digits and their colon to GONE so the layout collapses.
            // Anything else, such as "" or "1:05", falls through to the hidden state.
            if (Regex("^(\\d{2}:\\d{2}:\\d{2})$").matches(timeString)) {
                binding.timerHh.visibility = View.VISIBLE
                binding.timerCo2.visibility = View.VISIBLE
                binding.timerMm.visibility = View.VISIBLE
                binding.timerCo1.visibility = View.VISIBLE
                binding.timerSs.visibility = View.VISIBLE
                // The regex match guarantees exactly three two-digit parts here; dropLastWhile
                // only strips trailing empty strings.
                val parts = timeString.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
                binding.timerHh.text = parts[0]
                binding.timerMm.text = parts[1]
                binding.timerSs.text = parts[2]
                return
            }
            if (Regex("^(\\d{2}:\\d{2})$").matches(timeString)) {
                binding.timerHh.visibility = View.GONE
                binding.timerCo2.visibility = View.GONE
                binding.timerMm.visibility = View.VISIBLE
                binding.timerCo1.visibility = View.VISIBLE
                binding.timerSs.visibility = View.VISIBLE
                val parts = timeString.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
                binding.timerMm.text = parts[0]
                binding.timerSs.text = parts[1]
                return
            }
            // INVISIBLE rather than GONE keeps the timer's space in the layout, and the texts are
            // set to single spaces.
            binding.timerHh.visibility = View.INVISIBLE
            binding.timerCo2.visibility = View.INVISIBLE
            binding.timerMm.visibility = View.INVISIBLE
            binding.timerCo1.visibility = View.INVISIBLE
            binding.timerSs.visibility = View.INVISIBLE
            binding.timerHh.text = " "
            binding.timerMm.text = " "
            binding.timerSs.text = " "
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Force-finishing runs before the default back handling.
     */
    override fun onBackPress() {
        fireForceFinishPlayer()
        super.onBackPress()
    }

    /**
     * True only while an animator is assigned and still running; a null field counts as not
     * running.
     */
    override val isAnimatorRunning: Boolean
        get() = currentAnimator?.isRunning == true

    /**
     * Cancels the tracked animator and clears the field, so no later listener relies on it.
     */
    override fun cancelCurrentAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * The caller's action runs only from the dialog's positive button.
     */
    override fun fireForceFinishPlayerUI(positiveClick: () -> Unit) {
        ConfirmDialog.create(ConfirmDialog.finishRun()).apply {
            positiveCallback = { positiveClick.invoke() }
        }.show(requireFragmentManager())
    }

    /**
     * Disables end and resume and dims the control group to half alpha; startPlayerUI restores
     * these in its non-2 branch.
     */
    override fun fireEndPlayerUI(){
        binding.end.isEnabled = false
        binding.resume.isEnabled = false
        binding.overlayControlGroup.alpha = 0.5f
    }

    /**
     * The user's choice is saved to RunPlayerConfig before the matching caller block runs.
     */
    override fun askCoolDownUI(positiveClick: () -> Unit, negativeClick: () -> Unit) {
        RunCoolDownDialog().apply {
            positiveCallback = {
                RunPlayerConfig.setCoolDownEnabled(true)
                positiveClick.invoke()
            }
            negativeCallback = {
                RunPlayerConfig.setCoolDownEnabled(false)
                negativeClick.invoke()
            }
        }.show(requireFragmentManager())
    }

    /**
     * Returns a block that opens the run result with the given session when the host activity is a
     * RunPlayerActivity; with any other host it does nothing.
     */
    override fun finishRun(): (Boolean, RunSession) -> Unit = { isSuccess, runSession ->
        (activity as? RunPlayerActivity)?.goToRunResult(runSession)
    }

    override fun pausePlayerUI() {
        // The overlays are made visible first so that their fade-in from alpha 0 can be seen.
        binding.dimOverlay.visibility = View.VISIBLE
        binding.overlayControlGroup.visibility = View.VISIBLE

        val fadeDimOverlay =
            binding.dimOverlay.fade(startAlpha = 0f, endAlpha = 1f, duration = 200)
        val fadeOverlayControlGroup =
            binding.overlayControlGroup.fade(startAlpha = 0f, endAlpha = 1f, duration = 200)
        // end and resume move on "x" from offsets of +35dp and -35dp to 0. At density 3.0,
        // toPx(35f) gives 105px.
        val endToCenter = binding.end.move(
            attr = "x",
            start = toPx(35f),
            end = 0f,
            duration = 200
        )
        val resumeToCenter = binding.resume.move(
            attr = "x",
            start = toPx(-35f),
            end = 0f,
            duration = 200
        )
        val fadeSkip = binding.skip.fade(startAlpha = 1f, endAlpha = 0f, duration = 200)
        val fadePause = binding.pause.fade(startAlpha = 1f, endAlpha = 0f, duration = 200)
        val fadeStar = binding.star.fade(startAlpha = 1f, endAlpha = 0f, duration = 200)

        AnimatorSet().apply {
            playTogether(
                fadeDimOverlay,
                fadeOverlayControlGroup,
                endToCenter,
                resumeToCenter,
                fadeSkip,
                fadePause,
                fadeStar,
            )
            // Clears the tracked animator on completion, whatever the isCancelled flag says.
            addListener(object :AnimationCompleteListener(){
                override fun onCompletion(isCancelled: Boolean) {
                    currentAnimator = null
                }
            })
            // The set is stored as currentAnimator after it starts, so isAnimatorRunning is true
            // at once.
            start()
        }.also { currentAnimator = it }
    }

    override fun resumePlayerUI(mode: Int) {
        binding.end.resetButton()

        // cancel on-going animation
        cancelCurrentAnimation()

        // This reverses pausePlayerUI. The buttons move from 0 back out to ±35dp over 250ms, while
        // the fades last 300ms, so the combined set ends after 300ms.
        val endToCenter = binding.end.move(
            attr = "x",
            start = 0f,
            end = toPx(35f),
            duration = 250
        )
        val resumeToCenter = binding.resume.move(
            attr = "x",
            start = 0f,
            end = toPx(-35f),
            duration = 250
        )
        val togetherStart = AnimatorSet().apply {
            playTogether(
                endToCenter, resumeToCenter
            )
        }

        val fadeDimOverlay =
            binding.dimOverlay.fade(startAlpha = 1f, endAlpha = 0f, duration = 300)
        val fadeOverlayControlGroup =
            binding.overlayControlGroup.fade(startAlpha = 1f, endAlpha = 0f, duration = 300)
        fadeOverlayControlGroup.addListener(object :AnimationCompleteListener() {
            override fun onCompletion(isCancelled: Boolean) {
            }
        })
        val fadeSkip =
            binding.skip.fade(startAlpha = 0f, endAlpha = 1f, duration = 300)
        val fadePause =
            binding.pause.fade(startAlpha = 0f, endAlpha = 1f, duration = 300)
        val fadeStar =
            binding.star.fade(startAlpha = 0f, endAlpha = 1f, duration = 300)
        val togetherEnd = AnimatorSet().apply {
            playTogether(
                fadeDimOverlay,
                fadeOverlayControlGroup,
                fadeSkip,
                fadePause,
                fadeStar,
            )
        }

        AnimatorSet().apply {
            playTogether(
                togetherStart, togetherEnd
            )
            addListener(object : AnimationCompleteListener() {
                override fun onCompletion(isCancelled: Boolean) {
                    // The overlays are hidden only when the animation ends normally. A cancelled
                    // resume leaves them visible, and cancelCurrentAnimation has already cleared
                    // the field.
                    if (!isCancelled) {
                        binding.dimOverlay.visibility = View.GONE
                        binding.overlayControlGroup.visibility = View.GONE
                        currentAnimator = null
                    }
                }
            })
            start()
        }.also { currentAnimator = it }
    }

    override fun startCountDownUI(block: () -> Unit) {
        binding.countdown.let { v ->
            v.post {
                v.visibility = View.VISIBLE
                v.resetAnimation()

                v.playAnimation(object : AnimationCompleteListener() {
                    override fun onCompletion(isCancelled: Boolean) {
                        try {
                            // Cancels whatever is running so the fade-out becomes the tracked
                            // animator.
                            cancelCurrentAnimation()
                            val fadeCountdown =
                                v.fade(startAlpha = 1f, endAlpha = 0f, duration = 500)
                            try {
                                currentAnimator = fadeCountdown
                                fadeCountdown.addListener(
                                    object : AnimationCompleteListener() {
                                        override fun onCompletion(isCancelled: Boolean) {
                                            // The countdown is hidden and block runs whatever
                                            // isCancelled reports, so the caller's next step is
                                            // not lost if the fade is cut short.
                                            currentAnimator = null
                                            v.visibility = View.GONE
                                            block.invoke()
                                        }
                                    }
                                )
                                fadeCountdown.start()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
            }
        }
    }

    override fun startPlayerUI(mode: Int, runSession: RunSession) {
        // Mode 2 only re-enables end and resume. Any other mode also restores the control group's
        // alpha, which fireEndPlayerUI set to 0.5f, and resets the bpm controller to the session's
        // bpmStepValue.
        when (mode) {
            2 -> {
                binding.end.isEnabled = true
                binding.resume.isEnabled = true
            }

            else -> {
                binding.end.isEnabled = true
                binding.resume.isEnabled = true
                binding.overlayControlGroup.alpha = 1f

                binding.bpmController.run {
                    resetAnimation()
                    setStepValue(runSession.bpmStepValue, true, null, false)
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the display density; for example, 35dp at density 2.0 gives 70px.
     */
    fun toPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    /**
     * The block runs only when a service is held, bounded is true and actionsCreator is non-null;
     * otherwise the action is dropped without notice.
     */
    override fun createAction(block: (IActionsCreator) -> Unit) {
        service?.run {
            if (bounded) {
                actionsCreator?.let(block)
            }
        }
    }

    /**
     * The binder is cast to PlayerBinder. Events are delivered on the Android main thread through
     * AndroidSchedulers, so the view model's blocks can touch views. Each event passes the
     * service's current runSession and freshly built blocks. serviceReady runs even when the
     * binder holds no service.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        bounded = true
        (service as RunPlayerService.PlayerBinder).service?.let {
            this.service = it
            registerTag = it.dispatcher.register(
                RunSessionStore.RunSessionStoreChangeEvent::class.java,
                { event ->
                    viewModel.onRunSessionStoreChange(
                        it.runSession,
                        event!!,
                        bpmUpdateBlock = bpmUpdate(),
                        countDownBlock = startCountDown(),
                        startRunningBlock = startPlayer(),
                        pauseRunningBlock = pausePlayer(),
                        resumeRunningBlock = resumePlayer(),
                        finishRunningBlock = finishRun(),
                        coolDownBlock = askCoolDown(),
                    )
                },
                AndroidSchedulers.mainThread()
            )
        }

        serviceReady()
    }

    /**
     * Android calls this when the connection is lost. Clearing bounded stops createAction, and the
     * subscription is removed while the service reference is still available.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        bounded = false
        service?.dispatcher?.unregister(registerTag)
        service = null
    }

    companion object {
        /**
         * Tag string for this fragment.
         */
        const val TAG = "FreeRunPlayerFragment"
    }
}
