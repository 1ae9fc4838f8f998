/*
 * Packs many single-method callback interfaces into one object that holds a target and a kind
 * code. Each callback casts target to the type it needs, then forwards the target and its own
 * arguments to a static helper elsewhere. Five callbacks switch on kind: handle, onActivityResult,
 * execute, run and accept. Every other callback ignores kind. A caller picks which interface to
 * pass the instance as, and must build it with a target of the type that interface's method casts
 * to.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.internal.ScreenFlashWrapper;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.flac.FlacDecoder;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import coil3.ImageLoader;

import com.canhub.cropper.CropImageIntentChooser;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.util.List;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/** Shared callback implementation; {@code kind} selects the behaviour where an interface is used more than once. */
public final class DispatchingListener implements EventListener.Factory, ActivityResultCallback, ImageCapture.ScreenFlashListener, CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty, BinarySearchSeeker.SeekTimestampConverter, DecoderOutputBuffer.Owner, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ReorderingBufferQueue.OutputConsumer, Consumer, NavigationBarView.OnItemSelectedListener, SupportSQLiteOpenHelper.Factory, FileDownloadTask.Callback, coil3.EventListener.Factory, LoginClient.OnCompletedListener, ImageRequest.Callback, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, Deferred.DeferredHandler {
    /**
     * Chooses the branch in the callbacks that switch on it. A code that a switch does not name is
     * not rejected; it takes that switch's default branch.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call. Its runtime type must match the cast in whichever callback
     * is used, or that callback throws ClassCastException when it fires rather than when the
     * object is built.
     */
    public final Object target;

    /**
     * Arguments arrive as target then kind. Both fields are final, so the dispatch chosen here
     * holds for the object's whole life.
     */
    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Maps a seek time in microseconds to a FLAC sample number using the stream metadata in
     * target, so the binary search works in sample positions rather than time.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    /**
     * Per-call listener factory for OkHttp: the listener in target and each Call go to Util.a, and
     * its result becomes that call's listener.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    /**
     * Receives a Firebase deferred provider once it is available; kind picks which proxy in target
     * gets it.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        switch (this.kind) {
            // Kind 28 expects target to be a native-component deferred proxy.
            case 28:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            // Any other kind, for example 0 or 27, treats target as a remote-config listener, so
            // the instance must have been built with one.
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    /**
     * Kind 1 passes the result unchanged with a Compose State target. Every other kind expects an
     * ActivityResult and a crop-image chooser as target.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 1:
                ActivityResultRegistryKt.a((State) this.target, result);
                return;
            // The cast of result to ActivityResult happens only on this branch, so a kind-1
            // instance accepts a result of any type.
            default:
                CropImageIntentChooser.a((CropImageIntentChooser) this.target, (ActivityResult) result);
                return;
        }
    }

    /**
     * Zero-argument completion from the screen-flash listener; only the wrapper in target is
     * forwarded.
     */
    @Override // androidx.camera.core.ImageCapture.ScreenFlashListener
    public final void onCompleted() {
        ScreenFlashWrapper.a((ScreenFlashWrapper) this.target);
    }

    /**
     * Runs inside a data-transport synchronization guard and hands the section's value back to it.
     * Kind 20 returns the event store's clean-up result, kind 21 the loaded client metrics, and
     * kind 22 the result of Uploader.c.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 20:
                return ((EventStore) this.target).cleanUp();
            case 21:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 22:
                return Uploader.c((Uploader) this.target);
            // Every other kind, for instance 23, goes to WorkInitializer.a with target cast to
            // WorkInitializer.
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    /**
     * Canvas operation for CanvasCompat. Kind 26 forwards the canvas to the maskable frame layout
     * in target, and any other kind forwards it to the navigation view in target.
     */
    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        switch (this.kind) {
            case 26:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * Property-delegate read: target is passed without a cast, along with the owning object and
     * the property, and the helper's result is the property's value.
     */
    @Override // kotlin.properties.ReadOnlyProperty
    public final Object getValue(Object thisRef, KProperty property) {
        return SavedStateHandleSaverKt.d(this.target, thisRef, property);
    }

    /**
     * Receives each subtitle cue batch. Kind 11 hands it to the subtitle extractor in target.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object cues) {
        switch (this.kind) {
            case 11:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) cues);
                return;
            // Other kinds collect cues, so target must be an ImmutableList.Builder. Cues are
            // appended in call order; for example, three calls give a three-element list once the
            // builder is built.
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) cues);
                return;
        }
    }

    /**
     * Resolver for CallbackToFutureAdapter: the completer of a new future is handed over with the
     * audio source in target, and the helper's return value goes back to the adapter.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return AudioSource.a((AudioSource) this.target, completer);
    }

    /**
     * Output for the reordering buffer queue: each released sample and its time in microseconds go
     * to the fragmented-MP4 extractor in target.
     */
    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void consume(long timeUs, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor.c((FragmentedMp4Extractor) this.target, timeUs, parsableByteArray);
    }

    /**
     * Coil's listener factory overloads OkHttp's create by parameter type. The listener in target
     * and the image request go to ImageLoader.Builder.e.
     */
    @Override // coil3.EventListener.Factory
    public final coil3.EventListener create(coil3.request.ImageRequest imageRequest) {
        return ImageLoader.Builder.e((coil3.EventListener) this.target, imageRequest);
    }

    /**
     * Navigation-bar selection goes to NavigationUI.e with the NavController in target, and its
     * boolean is returned to the bar as the listener's result.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    /**
     * Hands a decoded output buffer back to the FLAC decoder in target. Because of the cast, only
     * SimpleDecoderOutputBuffer instances may be released through this owner.
     */
    @Override // androidx.media3.decoder.DecoderOutputBuffer.Owner
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        FlacDecoder.a((FlacDecoder) this.target, (SimpleDecoderOutputBuffer) decoderOutputBuffer);
    }

    /**
     * Builds one adaptive selection per definition through RandomTrackSelection.Factory.a, using
     * the factory held in target.
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * Open-helper factory for the work database: target must be a Context, and it is passed with
     * each configuration to WorkDatabase.Companion.a.
     */
    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return WorkDatabase.Companion.a((Context) this.target, configuration);
    }

    /**
     * Download completion: the list in target and the downloaded file go to the model manager's
     * task handler.
     */
    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ModelManager.TaskHandler.Companion.b((List) this.target, file);
    }

    /**
     * Accessibility action on the bottom-sheet drag handle; the returned boolean reports whether
     * the command was performed.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    /**
     * Track-info factory: target is the selector's Parameters, forwarded with the renderer index,
     * the track group and the per-format support flags. The resulting list goes back to
     * DefaultTrackSelector.
     */
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, rendererIndex, trackGroup, formatSupport);
    }

    /**
     * A corner-size change from the shape drawable goes, with the new size, to the button in
     * target.
     */
    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void onCornerSizeChange(float cornerSize) {
        MaterialButton.b((MaterialButton) this.target, cornerSize);
    }

    /**
     * This onCompleted and the next are told apart only by parameter type; an ImageResponse goes
     * to the profile picture view in target.
     */
    @Override // com.facebook.internal.ImageRequest.Callback
    public final void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    /**
     * A login result goes to the login fragment in target.
     */
    @Override // com.facebook.login.LoginClient.OnCompletedListener
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment.A((LoginFragment) this.target, result);
    }

    /**
     * Commit-content callback: target must be the View being edited. The content, flags and extras
     * bundle pass through unchanged, and the boolean goes back to the input method framework.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }
}
