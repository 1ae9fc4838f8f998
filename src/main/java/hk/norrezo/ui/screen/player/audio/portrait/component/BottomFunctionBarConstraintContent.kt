/*
 * Builds the portrait audio player's bottom bar inside a ConstraintLayout. The top row holds the
 * lyric, previous, play or pause, next and like buttons in one horizontal chain, and a second row
 * holds the shuffle, loop, sleep and queue buttons below a guideline. On each run the body resets
 * the shared layout scope and creates nine refs. For every button it remembers a constraint block,
 * and it rebuilds that block only when the slot is empty or when the refs it is keyed on report a
 * change. Clicks go to onClick through remembered handler objects, except sleep, which calls
 * onSleep directly. After composition, a side effect stores the resulting constraint set in start
 * and end the first time and sends each later set through channel.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalChainScope
import androidx.constraintlayout.compose.RawConstraintSet
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.button.LikeButton
import hk.norrezo.ui.screen.player.audio.component.button.LoopButton
import hk.norrezo.ui.screen.player.audio.component.button.LyricButton
import hk.norrezo.ui.screen.player.audio.component.button.PlayOrPauseButton
import hk.norrezo.ui.screen.player.audio.component.button.PlayQueueButton
import hk.norrezo.ui.screen.player.audio.component.button.ShuffleButton
import hk.norrezo.ui.screen.player.audio.component.button.SleepButton
import kotlinx.coroutines.channels.Channel

/**
 * Serves as the composable content of a constraint layout. It keeps the layout's shared state
 * (tracker, composition source, scope, channel, and the start and end sets) together with the
 * bar's inputs. invoke is the body, run with a Composer and a changed bitmask.
 */
class BottomFunctionBarConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val uiState: AudioPlayerUiState,
    private val onClick: (Click) -> Unit,
    private val onSleep: () -> Unit,
    private val supportingPane: Boolean,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 0b10 while the composer is
        // skipping. For example, changed = 0b10 gives (2 and 3) xor 2 = 0, so the body is skipped
        // when skipping. changed = 0b01 gives 3, so the body always runs.
        if ((changed and 0b11) xor 0b10 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Trace markers are emitted only while a trace is being recorded, and the matching
                // traceEventEnd below is guarded the same way.
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // The shared tracker is written on every run of the body, before any layout work
            // starts.
            contentTracker.value = Unit
            // Only an Unknown source is switched to Content, and a source that is already set is
            // left unchanged.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is shared across runs, so it is reset before the refs are created again in
            // the same order each time.
            scope.reset()
            // The replace group wraps all nine buttons, and the side effect set up after
            // endReplaceGroup lies outside it.
            composer.startReplaceGroup(147079349)
            val layoutScope = scope
            // The refs are taken by position from createRefs. Each constraint below names its
            // neighbours through these variables, so their order matters.
            val refs = layoutScope.createRefs()
            val lyricRef = refs.component1()
            val previousRef = refs.component2()
            val playOrPauseRef = refs.component3()
            val nextRef = refs.component4()
            val likeRef = refs.component5()
            val shuffleRef = refs.component6()
            val loopRef = refs.component7()
            val sleepRef = refs.component8()
            val queueRef = refs.component9()
            // The top row of controls is laid out as one horizontal chain
            val chain = layoutScope.createHorizontalChain(lyricRef, previousRef, playOrPauseRef, nextRef, likeRef, chainStyle = ChainStyle.SpreadInside)
            // Remembered slots are read by position, so every rememberedValue call below must keep
            // its place on each run. Each cast relies on the slot holding what was stored there.
            // The chain block has no keys and is created only once.
            var chainBlock = composer.rememberedValue()
            if (chainBlock == Composer.Empty) {
                chainBlock = ChainSpreadConstraint
                composer.updateRememberedValue(chainBlock)
            }
            layoutScope.constrain(chain, chainBlock as HorizontalChainScope.() -> Unit)
            // The lyric constraint depends on the previous and play or pause refs, so it is
            // rebuilt when the composer reports that either ref changed or when its slot is still
            // empty.
            val lyricConstraintChanged = composer.changed(previousRef) or composer.changed(playOrPauseRef)
            var lyricConstraint = composer.rememberedValue()
            if (lyricConstraintChanged || lyricConstraint == Composer.Empty) {
                lyricConstraint = LyricButtonConstraint(previousRef, playOrPauseRef)
                composer.updateRememberedValue(lyricConstraint)
            }
            val lyricModifier = with(layoutScope) { Modifier.constrainAs(lyricRef, lyricConstraint as ConstrainScope.() -> Unit) }
            val lyricsButton = uiState.playControlUiState.lyricsButton
            // Each click handler is keyed only on onClick. A new onClick gives a new handler
            // object, and otherwise the remembered handler is reused.
            val lyricClickChanged = composer.changed(onClick)
            var lyricClick = composer.rememberedValue()
            if (lyricClickChanged || lyricClick == Composer.Empty) {
                lyricClick = LyricButtonClick(onClick)
                composer.updateRememberedValue(lyricClick)
            }
            LyricButton(lyricModifier, lyricsButton, 0L, lyricClick as () -> Unit, composer, 0, 4)
            val previousConstraintChanged = composer.changed(lyricRef) or composer.changed(playOrPauseRef)
            var previousConstraint = composer.rememberedValue()
            if (previousConstraintChanged || previousConstraint == Composer.Empty) {
                previousConstraint = CustomIconPreviousConstraint(lyricRef, playOrPauseRef)
                composer.updateRememberedValue(previousConstraint)
            }
            val previousModifier = with(layoutScope) { Modifier.constrainAs(previousRef, previousConstraint as ConstrainScope.() -> Unit) }
            val previousClickChanged = composer.changed(onClick)
            var previousClick = composer.rememberedValue()
            if (previousClickChanged || previousClick == Composer.Empty) {
                previousClick = PreviousButtonClick(onClick)
                composer.updateRememberedValue(previousClick)
            }
            CustomIconButton(previousClick as () -> Unit, previousModifier, false, null, `ComposableSingletons$BottomFunctionBarKt`.`lambda$958710853`, composer, 24576, 12)
            val playOrPauseConstraintChanged = composer.changed(previousRef) or composer.changed(nextRef)
            var playOrPauseConstraint = composer.rememberedValue()
            if (playOrPauseConstraintChanged || playOrPauseConstraint == Composer.Empty) {
                // Play or pause is pinned to the parent top and centred between the end of
                // previous and the start of next, at 60 by 60 dp. It is rebuilt when previousRef
                // or nextRef changes.
                playOrPauseConstraint = fun ConstrainScope.() {
                    top.linkTo(parent.top)
                    linkTo(previousRef.end, nextRef.start)
                    width = Dimension.value(60.dp)
                    height = Dimension.value(60.dp)
                }
                composer.updateRememberedValue(playOrPauseConstraint)
            }
            val playOrPauseModifier = with(layoutScope) { Modifier.constrainAs(playOrPauseRef, playOrPauseConstraint as ConstrainScope.() -> Unit) }
            val playing = uiState.playControlUiState.playing
            val playOrPauseClickChanged = composer.changed(onClick)
            var playOrPauseClick = composer.rememberedValue()
            if (playOrPauseClickChanged || playOrPauseClick == Composer.Empty) {
                playOrPauseClick = {
                    onClick(AudioPlayerClick.PlayOrPause)
                }
                composer.updateRememberedValue(playOrPauseClick)
            }
            PlayOrPauseButton(playOrPauseModifier, playing, 0L, playOrPauseClick as () -> Unit, composer, 0, 4)
            val nextConstraintChanged = composer.changed(playOrPauseRef) or composer.changed(likeRef)
            var nextConstraint = composer.rememberedValue()
            if (nextConstraintChanged || nextConstraint == Composer.Empty) {
                // Next is 40 by 40 dp, centred horizontally between play or pause and like, and
                // vertically on play or pause. It is then drawn 8 dp to the left through
                // translationX. Because play or pause is 60 dp tall, next's centre sits 30 dp down
                // and its top sits 10 dp down.
                nextConstraint = fun ConstrainScope.() {
                    linkTo(playOrPauseRef.end, likeRef.start)
                    linkTo(playOrPauseRef.top, playOrPauseRef.bottom)
                    width = Dimension.value(40.dp)
                    height = Dimension.value(40.dp)
                    translationX = (-8).dp
                }
                composer.updateRememberedValue(nextConstraint)
            }
            val nextModifier = with(layoutScope) { Modifier.constrainAs(nextRef, nextConstraint as ConstrainScope.() -> Unit) }
            val nextClickChanged = composer.changed(onClick)
            var nextClick = composer.rememberedValue()
            if (nextClickChanged || nextClick == Composer.Empty) {
                nextClick = NextButtonClick(onClick)
                composer.updateRememberedValue(nextClick)
            }
            CustomIconButton(nextClick as () -> Unit, nextModifier, false, null, `ComposableSingletons$BottomFunctionBarKt`.`lambda$_793376402`, composer, 24576, 12)
            val likeConstraintChanged = composer.changed(nextRef) or composer.changed(playOrPauseRef)
            var likeConstraint = composer.rememberedValue()
            if (likeConstraintChanged || likeConstraint == Composer.Empty) {
                likeConstraint = LikeButtonConstraint(nextRef, playOrPauseRef)
                composer.updateRememberedValue(likeConstraint)
            }
            val likeModifier = with(layoutScope) { Modifier.constrainAs(likeRef, likeConstraint as ConstrainScope.() -> Unit) }
            val enableFavourite = uiState.playControlUiState.enableFavourite
            val likeClickChanged = composer.changed(onClick)
            var likeClick = composer.rememberedValue()
            if (likeClickChanged || likeClick == Composer.Empty) {
                likeClick = LikeButtonClick(onClick)
                composer.updateRememberedValue(likeClick)
            }
            LikeButton(likeModifier, enableFavourite, 0L, likeClick as () -> Unit, composer, 0, 4)
            // The second row of controls hangs below this guideline
            val guideline = layoutScope.createGuidelineFromTop(68.dp)
            // The guideline lies 68 dp down, which is 8 dp below the 60 dp play or pause button.
            // Each second-row constraint takes the guideline plus one other ref and is rebuilt
            // when either of them changes.
            val shuffleConstraintChanged = composer.changed(guideline) or composer.changed(lyricRef)
            var shuffleConstraint = composer.rememberedValue()
            if (shuffleConstraintChanged || shuffleConstraint == Composer.Empty) {
                shuffleConstraint = ShuffleButtonConstraint(guideline, lyricRef)
                composer.updateRememberedValue(shuffleConstraint)
            }
            val shuffleModifier = with(layoutScope) { Modifier.constrainAs(shuffleRef, shuffleConstraint as ConstrainScope.() -> Unit) }
            val enableShuffle = uiState.playControlUiState.enableShuffle
            val shuffleClickChanged = composer.changed(onClick)
            var shuffleClick = composer.rememberedValue()
            if (shuffleClickChanged || shuffleClick == Composer.Empty) {
                shuffleClick = ShuffleButtonClick(onClick)
                composer.updateRememberedValue(shuffleClick)
            }
            ShuffleButton(shuffleModifier, enableShuffle, 0L, shuffleClick as () -> Unit, composer, 0, 4)
            val loopConstraintChanged = composer.changed(guideline) or composer.changed(shuffleRef)
            var loopConstraint = composer.rememberedValue()
            if (loopConstraintChanged || loopConstraint == Composer.Empty) {
                loopConstraint = LoopButtonConstraint(guideline, shuffleRef)
                composer.updateRememberedValue(loopConstraint)
            }
            val loopModifier = with(layoutScope) { Modifier.constrainAs(loopRef, loopConstraint as ConstrainScope.() -> Unit) }
            val loopButton = uiState.playControlUiState.loopButton
            val loopClickChanged = composer.changed(onClick)
            var loopClick = composer.rememberedValue()
            if (loopClickChanged || loopClick == Composer.Empty) {
                loopClick = LoopButtonClick(onClick)
                composer.updateRememberedValue(loopClick)
            }
            LoopButton(loopModifier, loopButton, 0L, loopClick as () -> Unit, composer, 0, 4)
            val sleepConstraintChanged = composer.changed(guideline) or composer.changed(queueRef)
            var sleepConstraint = composer.rememberedValue()
            if (sleepConstraintChanged || sleepConstraint == Composer.Empty) {
                sleepConstraint = SleepButtonConstraint(guideline, queueRef)
                composer.updateRememberedValue(sleepConstraint)
            }
            // Sleep passes onSleep on as given, so it has no remembered click slot, unlike the
            // other eight buttons.
            SleepButton(with(layoutScope) { Modifier.constrainAs(sleepRef, sleepConstraint as ConstrainScope.() -> Unit) }, uiState.playControlUiState.enableSleep, 0L, onSleep, composer, 0, 4)
            val queueConstraintChanged = composer.changed(guideline) or composer.changed(likeRef)
            var queueConstraint = composer.rememberedValue()
            if (queueConstraintChanged || queueConstraint == Composer.Empty) {
                queueConstraint = PlayQueueButtonConstraint(guideline, likeRef)
                composer.updateRememberedValue(queueConstraint)
            }
            val queueModifier = with(layoutScope) { Modifier.constrainAs(queueRef, queueConstraint as ConstrainScope.() -> Unit) }
            // The queue is shown in the supporting pane instead when that pane is present
            val enableQueue = uiState.playControlUiState.enableQueue && !supportingPane
            val queueClickChanged = composer.changed(onClick)
            var queueClick = composer.rememberedValue()
            if (queueClickChanged || queueClick == Composer.Empty) {
                queueClick = PlayQueueButtonClick(onClick)
                composer.updateRememberedValue(queueClick)
            }
            PlayQueueButton(queueModifier, enableQueue, 0L, queueClick as () -> Unit, composer, 0, 4)
            composer.endReplaceGroup()
            val effectScope = scope
            val effectStart = start
            val effectEnd = end
            val effectChannel = channel
            // The effect is keyed only on the instances of scope and channel. start and end are
            // captured when the lambda is built, and a new start or end instance alone does not
            // rebuild it.
            val effectChanged = composer.changedInstance(effectScope) or composer.changedInstance(effectChannel)
            var sideEffect = composer.rememberedValue()
            if (effectChanged || sideEffect == Composer.Empty) {
                // Stores the first constraint set, afterwards hands every new set over through the channel
                sideEffect = effect@{
                    // Each set wraps a clone of the scope's container object, taken after every
                    // constrainAs call of this run.
                    val set = RawConstraintSet(effectScope.containerObject.clone())
                    // Once both start and end are non-null, every later set goes to the channel
                    // and neither state is written again.
                    if (effectStart.value != null && effectEnd.value != null) {
                        effectChannel.trySend(set)
                        return@effect
                    }
                    // On the first run, end is given start's value, so both states hold the same
                    // set.
                    effectStart.value = set
                    effectEnd.value = effectStart.value
                }
                composer.updateRememberedValue(sideEffect)
            }
            // SideEffect runs the lambda after each composition of this body is applied, so the
            // captured set reflects the constraints just declared.
            SideEffect(sideEffect as () -> Unit, composer, 0)
            // traceEventEnd is called only when a trace is in progress, and both branches then
            // return.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // This is reached only when the skip check holds, and the composer keeps the group's
        // earlier output.
        composer.skipToGroupEnd()
    }
}

/**
 * Sends AudioPlayerClick.Next to the given onClick on each invoke. The content keeps one
 * remembered instance and replaces it when onClick changes.
 */
internal class NextButtonClick(
    private val onClick: (Click) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick(AudioPlayerClick.Next)
    }
}
