/*
 * Groups thirty two-argument functions under one class. Each instance carries one target object,
 * two integers and an id, and invoke passes all of them, plus its own two arguments, to the route
 * or page function the id selects. For most ids the target is a screen view model cast to the
 * class that route expects, the first argument is a Composer and the second is an Integer. Id 2 is
 * the exception and takes a grid span scope and a list item instead. All fields are final, so an
 * instance always repeats the same call with the same captured values.
 */
package hk.norrezo.feature.voting.components;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.EligibleStatus;
import hk.norrezo.feature.voting.VoteListUiState;
import hk.norrezo.feature.voting.VotingListItemUiState;
import hk.norrezo.feature.voting.pages.EligiblePageKt;
import hk.norrezo.feature.voting.pages.VotePageKt;
import hk.norrezo.ui.screen.account.device.main.DeviceMainRouteKt;
import hk.norrezo.ui.screen.account.device.main.DeviceMainViewModel;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveRouteKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveViewModel;
import hk.norrezo.ui.screen.account.dialog.creditcard.CreditCardExpiryRouteKt;
import hk.norrezo.ui.screen.account.dialog.creditcard.CreditCardExpiryViewModel;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedRouteKt;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedViewModel;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthRouteKt;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthViewModel;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineRouteKt;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineViewModel;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveRouteKt;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveViewModel;
import hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedRouteKt;
import hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedViewModel;
import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginRouteKt;
import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginViewModel;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitRouteKt;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitViewModel;
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentRouteKt;
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentViewModel;
import hk.norrezo.ui.screen.account.login.LoginRouteKt;
import hk.norrezo.ui.screen.account.login.LoginViewModel;
import hk.norrezo.ui.screen.account.loginregister.LoginRegisterRouteKt;
import hk.norrezo.ui.screen.account.loginregister.LoginRegisterViewModel;
import hk.norrezo.ui.screen.account.member.MemberRouteKt;
import hk.norrezo.ui.screen.account.member.MemberViewModel;
import hk.norrezo.ui.screen.account.redemption.RedemptionRouteKt;
import hk.norrezo.ui.screen.account.redemption.RedemptionViewModel;
import hk.norrezo.ui.screen.account.register.RegisterRouteKt;
import hk.norrezo.ui.screen.account.register.RegisterViewModel;
import hk.norrezo.ui.screen.ads.AdsRouteKt;
import hk.norrezo.ui.screen.ads.AdsViewModel;
import hk.norrezo.ui.screen.category.card.CardRouteKt;
import hk.norrezo.ui.screen.category.card.CardViewModel;
import hk.norrezo.ui.screen.category.module.ModuleDetailRouteKt;
import hk.norrezo.ui.screen.category.module.ModuleDetailViewModel;
import hk.norrezo.ui.screen.category.profile.ProfileListRouteKt;
import hk.norrezo.ui.screen.category.profile.ProfileListViewModel;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditRouteKt;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditViewModel;
import hk.norrezo.ui.screen.collection.album.main.AlbumRouteKt;
import hk.norrezo.ui.screen.collection.album.main.AlbumViewModel;
import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderRouteKt;
import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderViewModel;
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditRouteKt;
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditViewModel;
import hk.norrezo.ui.screen.collection.artist.main.ArtistRouteKt;
import hk.norrezo.ui.screen.collection.artist.main.ArtistViewModel;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderRouteKt;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderViewModel;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditRouteKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 with raw types, so argument types are checked only by the casts inside
 * invoke and not at the call site.
 */
public final class RouteContentLambda implements Function2 {
    /**
     * Chooses the branch: values 0 to 28 map one to one, and any other value runs the audio edit
     * route.
     */
    public final /* synthetic */ int lambdaId;
    /**
     * Passed unchanged right after the target in every branch; nothing in this class reads or
     * alters it.
     */
    public final /* synthetic */ int changed;
    /**
     * Passed right after changed in every branch and likewise left untouched here.
     */
    public final /* synthetic */ int defaults;
    /**
     * The captured first argument is cast per branch: a String for 0, an EligibleStatus for 1, a
     * VoteListUiState for 2 and a view model from 3 on. A mismatch throws ClassCastException at
     * invoke, not at construction.
     */
    public final /* synthetic */ Object target;

    /**
     * Parameter order differs from field order: target comes first and the id last, so call sites
     * pass (target, changed, defaults, id).
     */
    public /* synthetic */ RouteContentLambda(Object target, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Returns whatever the chosen target returns, as a plain Object, with no wrapping.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: new RouteContentLambda(loginViewModel, 1, 0, 14).invoke(composer, 5) calls
        // LoginRouteKt.recomposeLoginRoute(loginViewModel, 1, 0, composer, 5) and returns its
        // result.
        switch (this.lambdaId) {
            case 0:
                // Branches 0 and 1 serve the no-result screen and the eligibility page rather than
                // a view model route, but keep the same Composer-and-Integer argument shape.
                return NoResultScreenKt.recomposeNoResultScreen((String) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return EligiblePageKt.recomposeEligibleStatus((EligibleStatus) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // This is the only branch where obj is a LazyGridItemSpanScope and obj2 a
                // VotingListItemUiState. Passing a Composer and an Integer here throws at the
                // cast, so grid span callers use id 2 and no other.
                return VotePageKt.listItemSpan((VoteListUiState) this.target, this.changed, this.defaults, (LazyGridItemSpanScope) obj, (VotingListItemUiState) obj2);
            case 3:
                // From here on, each branch pairs one route function with the view model type it
                // casts the target to. Adding a route means adding a case and passing its new id
                // at creation, because the default branch already belongs to the audio edit route.
                return DeviceMainRouteKt.recomposeRoute((DeviceMainViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return DeviceRemoveRouteKt.recomposeRoute((DeviceRemoveViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // obj2 is unboxed with intValue, so a null second argument throws
                // NullPointerException before the route runs.
                return CreditCardExpiryRouteKt.invokeRoute((CreditCardExpiryViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return FamilyPlanActivatedRouteKt.recomposeRoute((FamilyPlanActivatedViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return FamilyPlanRequireDataOfBirthRouteKt.invokeRouteWithFlags((FamilyPlanRequireDataOfBirthViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return FamilyPlanRequireOnlineRouteKt.invokeRouteRestart((FamilyPlanRequireOnlineViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return InactiveRouteKt.updateRouteScope((InactiveViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return PaymentFailedRouteKt.recomposePaymentFailedRoute((PaymentFailedViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return RequireLoginRouteKt.replayRequireLoginRoute((RequireLoginViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return Upsell24bitRouteKt.rerunUpsell24bitRoute((Upsell24bitViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ExclusiveContentRouteKt.updateRoute((ExclusiveContentViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return LoginRouteKt.recomposeLoginRoute((LoginViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return LoginRegisterRouteKt.invokeLoginRegisterRoute((LoginRegisterViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return MemberRouteKt.recomposeMemberRoute((MemberViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return RedemptionRouteKt.recomposeRedemptionRoute((RedemptionViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return RegisterRouteKt.recomposeRegisterRoute((RegisterViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return AdsRouteKt.updateAdsRoute((AdsViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return CardRouteKt.cardRouteRestart((CardViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ModuleDetailRouteKt.updateModuleDetailRoute((ModuleDetailViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                // The called function is named invoke, but it is a static method of
                // ProfileListRouteKt and does not recurse into this method.
                return ProfileListRouteKt.invoke((ProfileListViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return AlbumEditRouteKt.recomposeAlbumEditRoute((AlbumEditViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return AlbumRouteKt.recomposeAlbumRoute((AlbumViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // Several targets share a function name such as recomposeRoute; the owning class,
                // chosen by the id, decides which one runs.
                return AlbumReorderRouteKt.recomposeRoute((AlbumReorderViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ArtistEditRouteKt.recomposeArtistEditRoute((ArtistEditViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ArtistRouteKt.recomposeArtistRoute((ArtistViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ArtistReorderRouteKt.recomposeArtistReorderRoute((ArtistReorderViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for 29 and for any other id not listed above, negatives included; a
                // target of another type makes the cast here throw ClassCastException.
                return AudioEditRouteKt.recomposeAudioEditRoute((AudioEditViewModel) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
