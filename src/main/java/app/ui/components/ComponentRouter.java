/*
 * Routes a Composer call to one of thirty small composable functions, many named as previews of
 * buttons, dialogs, bottom sheets, loading views and rating parts. Each instance captures one int
 * and a kind. Invoke casts its two arguments to a Composer and change flags, then passes arg,
 * composer and changed, in that order, to the function that kind selects. Nothing changes after
 * construction, so an instance always reaches the same target.
 */
package app.ui.components;

import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownloadKt;
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItemKt;
import hk.norrezo.core.ui.bottomsheet.BottomSheetOverlayShadowKt;
import hk.norrezo.core.ui.bottomsheet.BottomSheetToggleItemKt;
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheetKt;
import hk.norrezo.core.ui.button.OutlinedTextButtonKt;
import hk.norrezo.core.ui.button.RedButtonKt;
import hk.norrezo.core.ui.button.ShuffleButtonKt;
import hk.norrezo.core.ui.button.StarButtonKt;
import hk.norrezo.core.ui.button.WhiteTextButtonKt;
import hk.norrezo.core.ui.component.LoadingKt;
import hk.norrezo.core.ui.component.SuggestNetworkKt;
import hk.norrezo.core.ui.dialog.PermissionDeniedDialogKt;
import hk.norrezo.core.ui.dialog.PermissionNeverAskDialogKt;
import hk.norrezo.core.ui.dialog.PermissionRationaleDialogKt;
import hk.norrezo.core.ui.text.ProductTextKt;
import hk.norrezo.feature.rating.RatingScreenKt;
import hk.norrezo.feature.rating.components.RatingBarKt;
import hk.norrezo.feature.rating.components.RatingBoxKt;
import hk.norrezo.feature.rating.components.RatingButtonKt;
import hk.norrezo.ui.screen.account.upgrade.green.UpgradeMoovGreenScreenKt;
import hk.norrezo.ui.screen.category.card.component.CardItemKt;
import hk.norrezo.ui.screen.download.restore.preview.component.ListItemKt;
import hk.norrezo.ui.screen.download.restore.select.component.SelectErrorKt;
import hk.norrezo.ui.screen.download.restore.select.component.SelectListItemKt;
import hk.norrezo.ui.screen.profile.playlist.component.HeaderKt;

import kotlin.jvm.functions.Function2;

public final class ComponentRouter implements Function2 {

    /**
     * Values 0 to 28 each have their own branch; 29 and every other value, negatives included,
     * fall to the rating button in the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument to every target; the router never reads or changes it.
     */
    public final int arg;

    /**
     * The argument order is arg then kind, the reverse of the field order; swapping them at a call
     * site selects a different component.
     */
    public ComponentRouter(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // A null second argument throws NullPointerException on unboxing before any branch is
        // reached.
        int changed = (Integer) second;
        switch (this.kind) {
            case 0: {
                return UpgradeMoovGreenScreenKt.updatePreview(arg, composer, changed);
            }
            case 1: {
                return ListItemKt.invokePreview(arg, composer, changed);
            }
            case 2: {
                return VideoMoreBottomSheetKt.previewContent(arg, composer, changed);
            }
            case 3: {
                return SelectErrorKt.recomposePreview(arg, composer, changed);
            }
            case 4: {
                return SelectListItemKt.invokePreview(arg, composer, changed);
            }
            case 5: {
                return CardItemKt.recomposePreview(arg, composer, changed);
            }
            case 6: {
                // This HeaderKt is the playlist profile header, not the restore-screen HeaderKt
                // that the header router calls.
                return HeaderKt.previewHeader(arg, composer, changed);
            }
            case 7: {
                return PermissionDeniedDialogKt.recomposePreview(arg, composer, changed);
            }
            case 8: {
                // The same dialog as the dialog-sheet router's kinds 1 and 2, but reached here
                // with only an int and no callbacks.
                return PermissionNeverAskDialogKt.invokePreview(arg, composer, changed);
            }
            case 9: {
                return PermissionRationaleDialogKt.invokePreview(arg, composer, changed);
            }
            case 10: {
                return BottomSheetAutoDownloadKt.invokePreview(arg, composer, changed);
            }
            case 11: {
                return BottomSheetListItemKt.invokePreview(arg, composer, changed);
            }
            case 12: {
                return BottomSheetOverlayShadowKt.invokeBottomSheetOverlayShadow(arg, composer, changed);
            }
            case 13: {
                return BottomSheetToggleItemKt.restartPreview(arg, composer, changed);
            }
            case 14: {
                return OutlinedTextButtonKt.invokePreview(arg, composer, changed);
            }
            case 15: {
                // Cases 15 and 16 reach two functions of the red button, named for its disabled
                // and enabled states.
                return RedButtonKt.invokePreviewDisable(arg, composer, changed);
            }
            case 16: {
                return RedButtonKt.invokePreviewEnable(arg, composer, changed);
            }
            case 17: {
                return ShuffleButtonKt.invokePreview(arg, composer, changed);
            }
            case 18: {
                return StarButtonKt.invokePreview(arg, composer, changed);
            }
            case 19: {
                return WhiteTextButtonKt.invokeWhiteTextPreview(arg, composer, changed);
            }
            case 20: {
                // Cases 20 to 22 all target the loading component, choosing among functions named
                // for icon, transparent and screen variants.
                return LoadingKt.invokeLoadingIcon(arg, composer, changed);
            }
            case 21: {
                return LoadingKt.invokeTransparentLoading(arg, composer, changed);
            }
            case 22: {
                return LoadingKt.invokeLoadingScreen(arg, composer, changed);
            }
            case 23: {
                return SuggestNetworkKt.recomposeSuggestNetwork(arg, composer, changed);
            }
            case 24: {
                return ProductTextKt.invokePreview(arg, composer, changed);
            }
            case 25: {
                // Cases 25 and 26 both go to the rating screen, while 27, 28 and the default cover
                // its bar, box and button.
                return RatingScreenKt.ratingTitleRecompose(arg, composer, changed);
            }
            case 26: {
                return RatingScreenKt.previewRecompose(arg, composer, changed);
            }
            case 27: {
                return RatingBarKt.previewRestart(arg, composer, changed);
            }
            case 28: {
                return RatingBoxKt.invokePreview(arg, composer, changed);
            }
            default: {
                return RatingButtonKt.invokePreview(arg, composer, changed);
            }
        }
    }
}
