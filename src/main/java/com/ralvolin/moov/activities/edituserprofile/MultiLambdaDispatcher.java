/*
 * One Function1 class that stands in for thirty separate one-argument callbacks across the app.
 * The final tag set at construction picks which static method receives the argument, after the
 * argument is cast or unboxed to that method's parameter type. The targets span profile editing,
 * MainActivity navigation, the run players, media session controls, text processing and the
 * audio-quality pickers. The class keeps only the tag, so it captures nothing from its caller and
 * each instance stays tied to one target for its whole life.
 */
package com.ralvolin.moov.activities.edituserprofile;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.media3.session.MediaController;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.ralvolin.moov.activities.edituserprofile.edit.component.EditTextFieldKt;
import com.ralvolin.moov.activities.library.MainActivity;
import com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerViewModel;
import com.ralvolin.moov.activities.running.ui.program.ProgramRunPlayerFragment;
import com.ralvolin.moov.activities.running.ui.program.ProgramRunPlayerViewModel;
import com.ralvolin.moov.audio.connector.MediaSessionViewModel;

import hk.norrezo.core.constant.AudioQuality;
import hk.norrezo.core.ui.audio.AudioQualityPicker24bitItemKt;
import hk.norrezo.core.ui.audio.AudioQualityPickerKt;
import hk.norrezo.running.model.RunSession;

import kotlin.jvm.functions.Function1;

public final class MultiLambdaDispatcher implements Function1 {
    public final int lifecycleTag;

    public MultiLambdaDispatcher(int lifecycleTag) {
        this.lifecycleTag = lifecycleTag;
    }

    @Override
    public final Object invoke(Object value) {
        // Tags 0 through 28 each pick one target. Every other value reaches
        // AudioQualityPickerKt.e, so an out-of-range tag such as 40 is not rejected but treated as
        // that last case.
        switch (this.lifecycleTag) {
            case 0:
                return EditUserProfileViewModel.h((EditUserProfileViewModel.Change) value);
            case 1:
                return EditTextFieldKt.d((String) value);
            case 2:
                // Cases that take an Integer or Boolean unbox the argument, so a null value throws
                // NullPointerException before the target is reached.
                return MainActivity.T(((Integer) value).intValue());
            case 3:
                return MainActivity.M(((Integer) value).intValue());
            // Tags 4, 5 and 9 all take a NavController yet lead to different MainActivity methods,
            // so the tag alone decides the target, never the argument type.
            case 4:
                return MainActivity.O((NavController) value);
            case 5:
                return MainActivity.v((NavController) value);
            case 6:
                return MainActivity.B((NavGraphBuilder) value);
            case 7:
                return MainActivity.P((NavOptionsBuilder) value);
            case 8:
                return MainActivity.W((PopUpToBuilder) value);
            case 9:
                return MainActivity.y((NavController) value);
            case 10:
                return FreeRunPlayerViewModel.b((RunSession) value);
            case 11:
                return FreeRunPlayerViewModel.a((RunSession) value);
            case 12:
                return FreeRunPlayerViewModel.c((RunSession) value);
            case 13:
                return ProgramRunPlayerFragment.O((ProgramRunPlayerViewModel.ChartViewData) value);
            case 14:
                return ProgramRunPlayerFragment.N(((Integer) value).intValue());
            // Tags 15 through 21 all cast to MediaController and each passes it to a different
            // MediaSessionViewModel method.
            case 15:
                return MediaSessionViewModel.f((MediaController) value);
            case 16:
                return MediaSessionViewModel.e((MediaController) value);
            case 17:
                return MediaSessionViewModel.n((MediaController) value);
            case 18:
                return MediaSessionViewModel.o((MediaController) value);
            case 19:
                return MediaSessionViewModel.a((MediaController) value);
            case 20:
                return MediaSessionViewModel.b((MediaController) value);
            case 21:
                return MediaSessionViewModel.c((MediaController) value);
            case 22:
                return ProcessTextApi23Impl.a((Context) value);
            // Tags 23 to 26 and 28 share a boolean parameter but reach different picker methods;
            // swapping two tags would not fail a cast and would silently call the wrong one.
            case 23:
                return AudioQualityPicker24bitItemKt.e(((Boolean) value).booleanValue());
            case 24:
                return AudioQualityPicker24bitItemKt.f(((Boolean) value).booleanValue());
            case 25:
                return AudioQualityPicker24bitItemKt.b(((Boolean) value).booleanValue());
            case 26:
                return AudioQualityPicker24bitItemKt.a(((Boolean) value).booleanValue());
            case 27:
                return AudioQualityPickerKt.d((AudioQuality) value);
            case 28:
                return AudioQualityPickerKt.h(((Boolean) value).booleanValue());
            default:
                return AudioQualityPickerKt.e(((Boolean) value).booleanValue());
        }
    }
}
