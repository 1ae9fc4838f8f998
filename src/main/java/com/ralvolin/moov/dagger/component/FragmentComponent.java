/*
 * Declares a fragment-scoped component that depends on AppComponent and fills the injected fields
 * of ten fragment, dialog, bottom-sheet and callback types, with one inject overload per type.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.dagger.scope.FragmentScope;
import com.ralvolin.moov.fragment.MultiTypeCallback;
import com.ralvolin.moov.fragment.bottomsheet.ContentBottomSheet;
import com.ralvolin.moov.fragment.dialog.AccessDenyDialog;
import com.ralvolin.moov.fragment.dialog.CreatePlaylistDialog;
import com.ralvolin.moov.fragment.dialog.PermissionNeverAskDialog;
import com.ralvolin.moov.fragment.dialog.PermissionRationaleDialog;
import com.ralvolin.moov.fragment.lyricsnap.LyricsShareFragment;
import com.ralvolin.moov.fragment.rating.RatingDialog;
import com.ralvolin.moov.fragment.therapy.TherapyRatingDialog;
import com.ralvolin.moov.running.player.fragment.BaseRunPlayerFragment;

import dagger.Component;

/**
 * Through the dependency, only objects that AppComponent exposes through its methods can be
 * injected here. Objects scoped to FragmentScope are shared within one built instance of this
 * component.
 */
@FragmentScope
@Component(dependencies = {AppComponent.class})
public interface FragmentComponent {
    void inject(MultiTypeCallback multiTypeCallback);
    void inject(ContentBottomSheet contentBottomSheet);
    void inject(AccessDenyDialog accessDenyDialog);
    void inject(CreatePlaylistDialog createPlaylistDialog);
    void inject(PermissionNeverAskDialog permissionNeverAskDialog);
    void inject(PermissionRationaleDialog permissionRationaleDialog);
    void inject(LyricsShareFragment lyricsShareFragment);
    void inject(RatingDialog ratingDialog);
    void inject(TherapyRatingDialog therapyRatingDialog);
    // The overload is chosen by the argument's static type, and only the members known for that
    // declared type are filled, so subclass-only fields of a run player fragment stay untouched.
    void inject(BaseRunPlayerFragment baseRunPlayerFragment);
}
