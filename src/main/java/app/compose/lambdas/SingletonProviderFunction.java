/*
 * Dispatches a single integer selector to one of thirty zero-argument static calls and returns
 * whatever that call returns, as Object. The instance holds nothing but the selector, so an object
 * always calls the same target, and nothing is cached between invocations. Selectors 0 to 2 and 21
 * to 24 reach app-side defaults. Selectors 3 to 20 reach image-loading, drawable-painter and
 * Crashlytics library members. Selectors from 25 onward reach the main activity's lifecycle log
 * calls.
 */
package app.compose.lambdas;

import coil3.ImageLoader;
import coil3.RealImageLoaderKt;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;
import coil3.decode.BlackholeDecoder;
import coil3.disk.UtilsKt;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.util.ServiceLoaderComponentRegistry;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity;
import com.ralvolin.moov.activities.edituserprofile.edit.component.TopBarKt;
import com.ralvolin.moov.activities.library.MainActivity;

import hk.norrezo.core.ui.toolbar.ToolbarKt;
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheetKt;

import kotlin.jvm.functions.Function0;

public final class SingletonProviderFunction implements Function0 {

    // Picks which provider this function calls.
    public final int selector;

    @Override
    public final Object invoke() {
        // The target is called again on every invocation, so whether two calls return the same
        // object depends entirely on the callee, not on this class.
        switch (this.selector) {
            case 0: {
                return ToolbarKt.defaultToolbarValue();
            }

            case 1: {
                return ToolbarKt.defaultToolbarContent();
            }

            case 2: {
                return AirBottomSheetKt.defaultAirBottomSheetValue();
            }

            case 3: {
                // Cases 3 through 20 pass straight through to library static members; this class
                // adds no arguments and does not inspect the result.
                return ImageLoader.Builder.f();
            }

            case 4: {
                return ImageLoader.Builder.h();
            }

            case 5: {
                return RealImageLoaderKt.b();
            }

            case 6: {
                return RealImageLoaderKt.a();
            }

            case 7: {
                return LocalAsyncImageModelEqualityDelegateKt.a();
            }

            case 8: {
                return LocalAsyncImagePreviewHandlerKt.a();
            }

            case 9: {
                return BlackholeDecoder.Factory.a();
            }

            case 10: {
                return UtilsKt.a();
            }

            case 11: {
                return NetworkFetcher.Factory.a();
            }

            case 12: {
                return OkHttpNetworkFetcher.d();
            }

            case 13: {
                return OkHttpNetworkFetcher.a();
            }

            case 14: {
                return OkHttpNetworkFetcher.g();
            }

            case 15: {
                return ServiceLoaderComponentRegistry.a();
            }

            case 16: {
                return ServiceLoaderComponentRegistry.b();
            }

            case 17: {
                return DrawablePainterKt.a();
            }

            case 18: {
                return CrashlyticsWorkers.Companion.c();
            }

            case 19: {
                return CrashlyticsWorkers.Companion.a();
            }

            case 20: {
                return CrashlyticsWorkers.Companion.b();
            }

            case 21: {
                return BaseActivity.createDarkModeConfiguration();
            }

            case 22: {
                return EditUserProfileActivity.FamilyPlanCalenderSetting.createDefaultCalendar();
            }

            case 23: {
                return TopBarKt.defaultTopBarValue();
            }

            case 24: {
                return TopBarKt.defaultTopBarContent();
            }

            case 25: {
                return MainActivity.logOnCreate();
            }

            case 26: {
                return MainActivity.logOnStart();
            }

            case 27: {
                return MainActivity.logOnPause();
            }

            case 28: {
                return MainActivity.logOnStop();
            }

            // Catches selector 29 and every value outside 0 to 28, so an unknown selector calls
            // the destroy log method rather than throwing.
            default: {
                return MainActivity.logOnDestroy();
            }
        }
    }

    /**
     * The selector is the only state, so two instances built with the same number behave
     * identically.
     */
    public SingletonProviderFunction(int selector) {
        this.selector = selector;
    }
}
