/*
 * Runnable that defers one static call on a single stored object, with the kind chosen at
 * construction selecting which call runs. The switch maps kinds 0 to 28 to fixed targets across
 * camera, Compose, media, paging, Room, window-area, WorkManager, analytics and login code, and
 * every other value goes to the DeviceAuthDialog branch. Each branch first casts the stored object
 * to its own type, so an object that does not match its kind throws ClassCastException when run,
 * not when constructed.
 */
package androidx.camera.core.impl.utils.futures;

import android.os.Bundle;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.paging.LivePagedList;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.ListenableFutureKt;

import com.appsflyer.AFLogger;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.facebook.login.DeviceAuthDialog;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class StaticDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here; kind and target are only matched up when run executes.
     */
    public StaticDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            // Kinds 0, 3, 12, 13, 15 to 20, 23 and 25 to 27 pass an argument value such as a
            // completer, callback, job, reason, bundle or file array, rather than an instance of
            // the class whose method is called.
            case 0:
                Futures.g((CallbackToFutureAdapter.Completer) obj);
                break;
            case 1:
                // Kinds 1, 2, 4 to 10, 14, 21, 22, 24, 28 and the default branch pass an instance
                // to a static method of its own class.
                DualSurfaceProcessor.d((DualSurfaceProcessor) obj);
                break;
            case 2:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) obj);
                break;
            case 3:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) obj);
                break;
            case 4:
                RippleHostView.a((RippleHostView) obj);
                break;
            case 5:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) obj);
                break;
            case 6:
                TextInputServiceAndroid.a((TextInputServiceAndroid) obj);
                break;
            case 7:
                Carousel.a((Carousel) obj);
                break;
            case 8:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) obj);
                break;
            case 9:
                AdsMediaSource.d((AdsMediaSource) obj);
                break;
            case 10:
                LivePagedList.a((LivePagedList) obj);
                break;
            // Kind 11 passes the Room live data to a method on its observer class, not on the live
            // data class.
            case 11:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) obj);
                break;
            // Kinds 12 to 14 all call into WindowAreaControllerImpl, with a presentation callback,
            // a session callback and a rear display consumer respectively, so each kind must carry
            // its matching callback type.
            case 12:
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) obj);
                break;
            case 13:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) obj);
                break;
            case 14:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) obj);
                break;
            case 15:
                ExtensionWindowBackendApi0.a((Consumer) obj);
                break;
            case 16:
                ListenableFutureKt.e((Job) obj);
                break;
            case 17:
                AFLogger.a((Function1) obj);
                break;
            case 18:
                AppEventQueue.b((FlushReason) obj);
                break;
            case 19:
                UserDataStore.a((Bundle) obj);
                break;
            case 20:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) obj);
                break;
            case 21:
                CodelessMatcher.a((CodelessMatcher) obj);
                break;
            case 22:
                CancellationTokenSource.a((CancellationTokenSource) obj);
                break;
            // Kind 23 calls through the Kotlin companion object of Task, passing a completion
            // source.
            case 23:
                Task.Companion.f((TaskCompletionSource) obj);
                break;
            case 24:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) obj);
                break;
            case 25:
                FetchedAppGateKeepersManager.b((FetchedAppGateKeepersManager.Callback) obj);
                break;
            case 26:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback) obj);
                break;
            // Kinds 27 and 28 both reach FileLruCache, 27 with an array of files and 28 with a
            // cache instance, so the stored object's type differs though the class is the same.
            case 27:
                FileLruCache.a((File[]) obj);
                break;
            case 28:
                FileLruCache.b((FileLruCache) obj);
                break;
            // Any kind outside 0 to 28, including negatives, lands here and casts the target to
            // DeviceAuthDialog.
            default:
                DeviceAuthDialog.D((DeviceAuthDialog) obj);
                break;
        }
    }
}
