/*
 * One Function0 class stands for many suppliers: the index chosen at construction decides which
 * no-argument factory invoke calls, and invoke returns that factory's result. Indexes 0 to 18 and
 * 23 onward reach functions in UI component and dialog files. Indexes 19 to 22 call factories on
 * the album, artist, concert and playlist repository classes. Because one class serves every
 * index, renumbering a case changes what every instance built with that number returns.
 */
package preview.singletons;

import hk.norrezo.core.data.collection.AlbumRepository;
import hk.norrezo.core.data.collection.ArtistRepository;
import hk.norrezo.core.data.collection.ConcertRepository;
import hk.norrezo.core.data.collection.PlaylistRepository;
import hk.norrezo.core.ui.bottomsheet.ComposableSingletons$BottomSheetListItemKt;
import hk.norrezo.core.ui.bottomsheet.ComposableSingletons$BottomSheetToggleItemKt;
import hk.norrezo.core.ui.button.ComposableSingletons$OutlinedTextButtonKt;
import hk.norrezo.core.ui.button.ComposableSingletons$RedButtonKt;
import hk.norrezo.core.ui.button.ComposableSingletons$ShuffleButtonKt;
import hk.norrezo.core.ui.button.ComposableSingletons$StarButtonKt;
import hk.norrezo.core.ui.dialog.PermissionDeniedDialogKt;
import hk.norrezo.core.ui.dialog.PermissionNeverAskDialogKt;
import hk.norrezo.core.ui.dialog.PermissionRationaleDialogKt;
import hk.norrezo.ui.screen.category.card.component.CardItemKt;
import hk.norrezo.ui.screen.download.restore.select.component.ComposableSingletons$SelectListItemKt;
import hk.norrezo.ui.screen.profile.playlist.component.BodyKt;
import hk.norrezo.ui.screen.profile.playlist.component.HeaderKt;
import hk.norrezo.ui.screen.profile.playlist.component.MoreKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonGetter implements Function0 {
    // Selects which no-argument factory this supplier forwards to.
    public final int index;

    public ComposableSingletonGetter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 29 and every value outside 0 to 28, including negatives, fall through to the star
        // button's factory rather than being rejected.
        switch (index) {
            case 0:
                return ComposableSingletons$SelectListItemKt.noOpClick();
            case 1:
                return CardItemKt.emptyClickAction();
            case 2:
                return BodyKt.emptyCallback0();
            case 3:
                return BodyKt.emptyCallback1();
            case 4:
                return BodyKt.emptyCallback2();
            case 5:
                return BodyKt.emptyCallback3();
            case 6:
                return HeaderKt.noOpAction0();
            case 7:
                return HeaderKt.noOpAction1();
            case 8:
                return HeaderKt.noOpAction2();
            case 9:
                return HeaderKt.noOpAction3();
            case 10:
                return MoreKt.ignoreFirstAction();
            case 11:
                return MoreKt.ignoreSecondAction();
            case 12:
                return MoreKt.ignoreThirdAction();
            case 13:
                return MoreKt.ignoreFourthAction();
            case 14:
                return PermissionDeniedDialogKt.emptyAction();
            case 15:
                return PermissionNeverAskDialogKt.defaultOnDismiss();
            case 16:
                return PermissionNeverAskDialogKt.defaultOnConfirm();
            case 17:
                return PermissionRationaleDialogKt.emptyPrimaryAction();
            case 18:
                return PermissionRationaleDialogKt.emptySecondaryAction();
            case 19:
                // Cases 19 to 22 call static methods on repository classes instead of UI files. A
                // caller that relies on these numbers needs the block to stay at these indexes.
                return AlbumRepository.createGson();
            case 20:
                return ArtistRepository.getDefaultGson();
            case 21:
                return ConcertRepository.createGson();
            case 22:
                return PlaylistRepository.buildGson();
            case 23:
                return ComposableSingletons$BottomSheetListItemKt.emptyClickAction();
            case 24:
                return ComposableSingletons$BottomSheetToggleItemKt.toggleItemClickAction();
            case 25:
                return ComposableSingletons$OutlinedTextButtonKt.emptyClick();
            case 26:
                // Index 26 maps to the B factory and 27 to the A factory, the reverse of their
                // letter order. Swapping the two cases changes what those indexes return.
                return ComposableSingletons$RedButtonKt.emptyClickB();
            case 27:
                return ComposableSingletons$RedButtonKt.emptyClickA();
            case 28:
                return ComposableSingletons$ShuffleButtonKt.emptyClick();
            default:
                return ComposableSingletons$StarButtonKt.emptyClick();
        }
    }
}
