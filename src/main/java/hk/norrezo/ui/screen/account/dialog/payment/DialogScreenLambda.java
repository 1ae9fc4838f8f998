/*
 * Serves as the single restart callback for thirty composables that take only a changed value, the
 * composer and an int. The constructor stores the changed value and a selector; invoke casts its
 * two arguments once, then switches on the selector and returns whatever the chosen function
 * returns. Cases 0 to 28 are explicit and default covers the select-playlist item, so a new target
 * needs its own number ahead of default or the default has to move.
 */
package hk.norrezo.ui.screen.account.dialog.payment;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginScreenKt;
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.AccountSuspendTwoButtonScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.one.AccountSuspendOneButtonScreenKt;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeScreenKt;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ConfirmEmailScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.EmailSentScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ModifyEmailScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailRouteKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailScreenKt;
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentScreenKt;
import hk.norrezo.ui.screen.account.login.LoginScreenKt;
import hk.norrezo.ui.screen.account.member.MemberScreenKt;
import hk.norrezo.ui.screen.category.profile.ProfileListScreenKt;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditScreenKt;
import hk.norrezo.ui.screen.collection.album.main.AlbumScreenKt;
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.AudioScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.component.EmptyKt;
import hk.norrezo.ui.screen.collection.audio.main.component.MoreKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.main.ConcertScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistScreenKt;

import kotlin.jvm.functions.Function2;

// Shared recomposition callback; variant selects which composable is restarted.
public final class DialogScreenLambda implements Function2 {
    /**
     * Chooses the target: for example 22 calls EmptyKt.restartEmptyPreview, while 29, negative
     * values and anything above 28 all call restartSelectPlaylistItemPreview.
     */
    public final int variant;
    /**
     * Forwarded as the first argument to every target without being read here.
     */
    public final int changed;

    public DialogScreenLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Read into a local before the casts; the field is final, so this value matches what the
        // constructor set.
        int variant = this.variant;
        // Casting before the switch means wrong argument types fail for every variant: a
        // non-Composer throws ClassCastException and a null int throws NullPointerException.
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        switch (variant) {
            // Cases 0 to 11 reach the account dialog screens: payment failed, require login,
            // resubscription, the two suspend layouts, upgrade, upsell and the email verification
            // flow.
            case 0:
                return PaymentFailedScreenKt.restartPaymentFailedPreview(this.changed, composer, n);
            case 1:
                return RequireLoginScreenKt.restartRequireLoginPreview(this.changed, composer, n);
            case 2:
                return ReSubscriptionScreenKt.restartReSubscriptionPreview(this.changed, composer, n);
            case 3:
                return AccountSuspendTwoButtonScreenKt.restartAccountSuspendTwoButtonPreview(this.changed, composer, n);
            case 4:
                return AccountSuspendOneButtonScreenKt.restartAccountSuspendOneButtonPreview(this.changed, composer, n);
            case 5:
                return UpgradeScreenKt.restartUpgradePreview(this.changed, composer, n);
            case 6:
                return Upsell24bitScreenKt.restartUpsell24bitPreview(this.changed, composer, n);
            case 7:
                return ConfirmEmailScreenKt.restartConfirmEmailPreview(this.changed, composer, n);
            case 8:
                return EmailSentScreenKt.restartEmailSentPreview(this.changed, composer, n);
            case 9:
                return ModifyEmailScreenKt.restartModifyEmailPreview(this.changed, composer, n);
            // Unlike its neighbours, this case restarts the verify email route itself rather than
            // a preview function.
            case 10:
                return VerifyEmailRouteKt.restartVerifyEmailRoute(this.changed, composer, n);
            case 11:
                return VerifyEmailScreenKt.restartVerifyEmailPreview(this.changed, composer, n);
            // Calls previewTimelineItem from the exclusive content screen, whose name lacks the
            // restart prefix used by the other cases.
            case 12:
                return ExclusiveContentScreenKt.previewTimelineItem(this.changed, composer, n);
            // Cases 13 to 15 cover login, member and profile list.
            case 13:
                return LoginScreenKt.restartLoginPreview(this.changed, composer, n);
            case 14:
                return MemberScreenKt.restartMemberPreview(this.changed, composer, n);
            case 15:
                return ProfileListScreenKt.restartProfileListPreview(this.changed, composer, n);
            // Cases 16 to 25 cover the collection edit and main screens for albums, artists, audio
            // and concerts, with the audio empty and more components at 22 and 23.
            case 16:
                return AlbumEditScreenKt.restartAlbumEditPreview(this.changed, composer, n);
            case 17:
                return AlbumScreenKt.restartAlbumPreview(this.changed, composer, n);
            case 18:
                return ArtistEditScreenKt.restartArtistEditPreview(this.changed, composer, n);
            case 19:
                return ArtistScreenKt.restartArtistPreview(this.changed, composer, n);
            case 20:
                return AudioEditScreenKt.restartAudioEditPreview(this.changed, composer, n);
            case 21:
                return AudioScreenKt.restartAudioPreview(this.changed, composer, n);
            case 22:
                return EmptyKt.restartEmptyPreview(this.changed, composer, n);
            case 23:
                return MoreKt.restartMorePreview(this.changed, composer, n);
            case 24:
                return ConcertEditScreenKt.restartConcertEditPreview(this.changed, composer, n);
            case 25:
                return ConcertScreenKt.restartConcertPreview(this.changed, composer, n);
            // Cases 26 to 28 and default belong to playlist creation and selection; 28 and default
            // call two different functions of the same SelectPlaylistScreenKt.
            case 26:
                return CreatePlaylistScreenKt.restartCreatePlaylistPreview(this.changed, composer, n);
            case 27:
                return SelectItemScreenKt.restartSelectItemPreview(this.changed, composer, n);
            case 28:
                return SelectPlaylistScreenKt.restartSelectPlaylistPreview(this.changed, composer, n);
            default:
                return SelectPlaylistScreenKt.restartSelectPlaylistItemPreview(this.changed, composer, n);
        }
    }
}
