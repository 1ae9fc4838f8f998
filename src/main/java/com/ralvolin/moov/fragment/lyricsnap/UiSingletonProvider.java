/*
 * Implements a zero-argument Kotlin function whose target is chosen by an integer, so one class
 * can serve as many separate no-argument callbacks in several UI packages. Each call runs the
 * static method picked by type and returns its result unchanged.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import hk.norrezo.core.ui.audio.AudioQualityPicker16bitItemKt;
import hk.norrezo.core.ui.audio.AudioQualityPicker24bitItemKt;
import hk.norrezo.core.ui.audio.AudioQualityPickerItemKt;
import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheetKt;
import hk.norrezo.core.ui.bottomsheet.audio.ComposableSingletons$AudioMoreBottomSheetKt;
import hk.norrezo.core.ui.bottomsheet.video.ComposableSingletons$VideoMoreBottomSheetKt;
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheetKt;
import hk.norrezo.feature.filter.ListComparator;
import hk.norrezo.ui.screen.account.upgrade.black.UpgradeMoovBlackScreenKt;
import hk.norrezo.ui.screen.account.upgrade.green.UpgradeMoovGreenScreenKt;
import hk.norrezo.ui.screen.download.restore.main.component.SkipDialogKt;
import hk.norrezo.ui.screen.profile.concert.component.MoreKt;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument callback; the type selects which target is invoked.
 */
public final class UiSingletonProvider implements Function0 {
    /**
     * The type is fixed for the life of the instance. Values 0 to 28 have their own cases, and
     * every other value, negatives included, reaches the default target.
     */
    public final int type;

    public UiSingletonProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Holds the result of the two cases that yield a primitive boolean, so the single return
        // after the switch can box it.
        boolean x;
        // Each case only forwards to a static method, so the instance keeps no state and any two
        // instances with the same type behave alike.
        switch (type) {
            case 0:
                return LyricsGalleryFragment$onViewCreated$1.onCameraDismissed();
            case 1:
                return AudioQualityPicker16bitItemKt.noOpCallback();
            case 2:
                return AudioQualityPicker24bitItemKt.ignoreItemClick();
            case 3:
                return AudioQualityPickerItemKt.noOpCallback();
            case 4:
                return ListComparator.defaultValue();
            case 5:
                return UpgradeMoovBlackScreenKt.emptyAction();
            case 6:
                return SkipDialogKt.doNothing();
            case 7:
                return SkipDialogKt.doNothingElse();
            case 8:
                return MoreKt.returnUnit();
            case 9:
                return AudioMoreBottomSheetKt.emptyActionTen();
            case 10:
                return AudioMoreBottomSheetKt.emptyActionOne();
            case 11:
                return AudioMoreBottomSheetKt.emptyActionTwo();
            case 12:
                return AudioMoreBottomSheetKt.emptyActionFive();
            case 13:
                return AudioMoreBottomSheetKt.emptyActionThree();
            case 14:
                return AudioMoreBottomSheetKt.emptyActionNine();
            case 15:
                return AudioMoreBottomSheetKt.emptyActionEight();
            case 16:
                return AudioMoreBottomSheetKt.defaultDownloadState();
            case 17:
                return AudioMoreBottomSheetKt.emptyActionSix();
            case 18:
                return AudioMoreBottomSheetKt.emptyActionSeven();
            case 19:
                return AudioMoreBottomSheetKt.emptyActionFour();
            // Cases 20 and 22 read a boolean from two different singleton holders and break rather
            // than return, which leaves x assigned before the final return.
            case 20:
                x = ComposableSingletons$AudioMoreBottomSheetKt.isSkippable();
                break;
            case 21:
                return UpgradeMoovGreenScreenKt.emptyAction();
            case 22:
                x = ComposableSingletons$VideoMoreBottomSheetKt.isSkippable();
                break;
            case 23:
                return VideoMoreBottomSheetKt.noOpAt6();
            case 24:
                return VideoMoreBottomSheetKt.noOpAt0();
            case 25:
                return VideoMoreBottomSheetKt.noOpAt1();
            case 26:
                return VideoMoreBottomSheetKt.noOpAt2();
            case 27:
                return VideoMoreBottomSheetKt.noOpAt3();
            case 28:
                return VideoMoreBottomSheetKt.noOp();
            // Type 29 and any out-of-range type land here, so an unknown number runs this target
            // instead of raising an error.
            default:
                return VideoMoreBottomSheetKt.noOpAt5();
        }
        // Autoboxing turns the boolean into a Boolean to match the Object return of invoke.
        return x;
    }
}
