/*
 * Adapts a single-argument function interface to thirty different static calls, chosen by the kind
 * passed to the constructor and never changed afterwards. The object holds no other state, so one
 * instance can be invoked repeatedly and each call depends only on its argument. Each branch casts
 * the argument to the type its target expects, so passing the wrong type for a given kind fails
 * with a ClassCastException before the target runs.
 */
package androidx.work.impl.model;

import androidx.datastore.core.CorruptionException;
import androidx.navigation.NavGraphBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.utils.PreferenceUtils;

import coil3.compose.AsyncImagePainter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.ralvolin.moov.App;
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileViewModel;
import com.ralvolin.moov.retrofit.model.UserProfile;

import hk.norrezo.core.model.click.Click;
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheetKt;
import hk.norrezo.ui.screen.download.restore.RestoreNavigationKt;
import hk.norrezo.ui.screen.profile.chart.component.BodyKt;
import hk.norrezo.ui.screen.profile.chart.component.HeaderKt;
import hk.norrezo.ui.screen.profile.chart.component.MoreKt;

import kotlin.jvm.functions.Function1;

public final class MultiCallDispatcher implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;

    /**
     * Kinds 0 to 28 each select one specific target; any other value, including negatives, falls
     * through to the contact-email validator in the default branch.
     */
    public MultiCallDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 10 all expect a SQLiteConnection and forward it unchanged to
            // work-progress or work-spec DAO statics.
            case 0:
                return WorkProgressDao_Impl.c((SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.x((SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.c((SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.H((SQLiteConnection) obj);
            case 4:
                return WorkSpecDao_Impl.E((SQLiteConnection) obj);
            case 5:
                return WorkSpecDao_Impl.a((SQLiteConnection) obj);
            case 6:
                return WorkSpecDao_Impl.z((SQLiteConnection) obj);
            case 7:
                return WorkSpecDao_Impl.l((SQLiteConnection) obj);
            case 8:
                return WorkSpecDao_Impl.B((SQLiteConnection) obj);
            case 9:
                return WorkSpecDao_Impl.i((SQLiteConnection) obj);
            case 10:
                return WorkSpecDao_Impl.v((SQLiteConnection) obj);
            // Kind 11 expects a boxed Long rather than a connection, so from here on the expected
            // argument type varies with the kind.
            case 11:
                return PreferenceUtils.a((Long) obj);
            // Kinds 12, 13, 15, 16 and 17 all take a Click; kind 14 sits between them but takes a
            // Boolean instead.
            case 12:
                return BodyKt.ignoreClick((Click) obj);
            case 13:
                return HeaderKt.ignoreClick((Click) obj);
            case 14:
                return MoreKt.onAutoDownloadToggled((Boolean) obj);
            case 15:
                return MoreKt.ignoreClick((Click) obj);
            case 16:
                return AirBottomSheetKt.ignoreBodyClick((Click) obj);
            case 17:
                return AirBottomSheetKt.ignoreAirClick((Click) obj);
            case 18:
                return RestoreNavigationKt.addRestoreRoutes((NavGraphBuilder) obj);
            case 19:
                return AsyncImagePainter.a((AsyncImagePainter.State) obj);
            case 20:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) obj);
            case 21:
                return App.configureRemoteConfigFetch((FirebaseRemoteConfigSettings.Builder) obj);
            // Kinds 22 and 23 read a UserProfile, while kinds 24 to 28 and the default branch each
            // take an EditUserProfileViewModel.Change.
            case 22:
                return EditUserProfileViewModel.isLoginIdVisible((UserProfile) obj);
            case 23:
                return EditUserProfileViewModel.isLoginIdEditable((UserProfile) obj);
            case 24:
                return EditUserProfileViewModel.validateLoginId((EditUserProfileViewModel.Change) obj);
            case 25:
                return EditUserProfileViewModel.validateNickName((EditUserProfileViewModel.Change) obj);
            case 26:
                return EditUserProfileViewModel.validateLastName((EditUserProfileViewModel.Change) obj);
            case 27:
                return EditUserProfileViewModel.validateFirstName((EditUserProfileViewModel.Change) obj);
            case 28:
                return EditUserProfileViewModel.validateDateOfBirth((EditUserProfileViewModel.Change) obj);
            // Example: invoking with a Change on an instance built with kind 29, or with kind 100,
            // lands here in both cases and runs validateContactEmail.
            default:
                return EditUserProfileViewModel.validateContactEmail((EditUserProfileViewModel.Change) obj);
        }
    }
}
