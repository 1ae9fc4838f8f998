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

    public MultiLambdaDispatcher(int i) {
        this.lifecycleTag = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // One class serves many unrelated lambdas across screens; the constructor tag alone picks
        // the branch, so each tag is bound to a fixed argument type. For example, tag 2 must
        // receive an Integer and tag 4 a NavController.
        switch (this.lifecycleTag) {
            case 0:
                return EditUserProfileViewModel.h((EditUserProfileViewModel.Change) obj);
            case 1:
                return EditTextFieldKt.d((String) obj);
            // Cases 2 to 9 all dispatch into MainActivity, but the argument types differ: Integer,
            // NavController, NavGraphBuilder, NavOptionsBuilder or PopUpToBuilder, depending on
            // the case.
            case 2:
                return MainActivity.T(((Integer) obj).intValue());
            case 3:
                return MainActivity.M(((Integer) obj).intValue());
            case 4:
                return MainActivity.O((NavController) obj);
            case 5:
                return MainActivity.v((NavController) obj);
            case 6:
                return MainActivity.B((NavGraphBuilder) obj);
            case 7:
                return MainActivity.P((NavOptionsBuilder) obj);
            case 8:
                return MainActivity.W((PopUpToBuilder) obj);
            case 9:
                return MainActivity.y((NavController) obj);
            case 10:
                return FreeRunPlayerViewModel.b((RunSession) obj);
            case 11:
                return FreeRunPlayerViewModel.a((RunSession) obj);
            case 12:
                return FreeRunPlayerViewModel.c((RunSession) obj);
            case 13:
                return ProgramRunPlayerFragment.O((ProgramRunPlayerViewModel.ChartViewData) obj);
            case 14:
                return ProgramRunPlayerFragment.N(((Integer) obj).intValue());
            case 15:
                return MediaSessionViewModel.f((MediaController) obj);
            case 16:
                return MediaSessionViewModel.e((MediaController) obj);
            case 17:
                return MediaSessionViewModel.n((MediaController) obj);
            case 18:
                return MediaSessionViewModel.o((MediaController) obj);
            case 19:
                return MediaSessionViewModel.a((MediaController) obj);
            // Tags 23 to 26 and 28 unbox a Boolean; a null argument here throws
            // NullPointerException.
            case 20:
                return MediaSessionViewModel.b((MediaController) obj);
            case 21:
                return MediaSessionViewModel.c((MediaController) obj);
            case 22:
                return ProcessTextApi23Impl.a((Context) obj);
            case 23:
                return AudioQualityPicker24bitItemKt.e(((Boolean) obj).booleanValue());
            case 24:
                return AudioQualityPicker24bitItemKt.f(((Boolean) obj).booleanValue());
            case 25:
                return AudioQualityPicker24bitItemKt.b(((Boolean) obj).booleanValue());
            case 26:
                return AudioQualityPicker24bitItemKt.a(((Boolean) obj).booleanValue());
            case 27:
                return AudioQualityPickerKt.d((AudioQuality) obj);
            case 28:
                return AudioQualityPickerKt.h(((Boolean) obj).booleanValue());
            // Every tag not listed, including negative values and values above 28, ends up here
            // and must receive a Boolean.
            default:
                return AudioQualityPickerKt.e(((Boolean) obj).booleanValue());
        }
    }
}
