/*
 * Implements FragmentComponent on top of an AppComponent. It fills injectable members of
 * run-player fragments, bottom sheets, dialogs and the lyrics share fragment. Each inject overload
 * forwards to a private helper, which calls the needed AppComponent getters and hands each result
 * to that class's MembersInjector. The one object this class builds itself is RatingManager, which
 * it constructs from three AppComponent values. A Builder must supply the AppComponent before
 * build(). Values are fetched anew on every injection, so whether two fragments share an object
 * depends only on how AppComponent scopes it.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.fragment.MultiTypeCallback;
import com.ralvolin.moov.fragment.bottomsheet.ContentBottomSheet;
import com.ralvolin.moov.fragment.bottomsheet.ContentBottomSheet_MembersInjector;
import com.ralvolin.moov.fragment.dialog.AccessDenyDialog;
import com.ralvolin.moov.fragment.dialog.CreatePlaylistDialog;
import com.ralvolin.moov.fragment.dialog.CreatePlaylistDialog_MembersInjector;
import com.ralvolin.moov.fragment.dialog.PermissionNeverAskDialog;
import com.ralvolin.moov.fragment.dialog.PermissionNeverAskDialog_MembersInjector;
import com.ralvolin.moov.fragment.dialog.PermissionRationaleDialog;
import com.ralvolin.moov.fragment.dialog.PermissionRationaleDialog_MembersInjector;
import com.ralvolin.moov.fragment.lyricsnap.LyricsShareFragment;
import com.ralvolin.moov.fragment.lyricsnap.LyricsShareFragment_MembersInjector;
import com.ralvolin.moov.fragment.rating.RatingDialog;
import com.ralvolin.moov.fragment.rating.RatingDialog_MembersInjector;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.therapy.TherapyRatingDialog;
import com.ralvolin.moov.fragment.therapy.TherapyRatingDialog_MembersInjector;
import com.ralvolin.moov.running.player.fragment.BaseRunPlayerFragment;
import com.ralvolin.moov.running.player.fragment.BaseRunPlayerFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * This is the single source of every dependency this component hands out. It is set once from
   * the builder and never reassigned.
   */
  private AppComponent appComponent;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new RatingManager on every call, from the client info, the bookmark manager and the
   * SharedPreferences named "setting". Two RatingDialog injections therefore receive two separate
   * managers, though the inputs come from AppComponent's own bindings. A null from any of the
   * three getters throws a NullPointerException before the constructor runs.
   */
  private RatingManager getRatingManager() {
    return new RatingManager(
        Preconditions.checkNotNull(
            appComponent.getClientInfo(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getBookmarkManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSetting(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the builder's AppComponent, which build() has already checked is non-null.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MultiTypeCallback multiTypeCallback) {}

  /**
   * Each overload here selects its helper by the static type of the argument. A subclass passed
   * through a parent-typed reference gets only that parent's members injected.
   */
  @Override
  public void inject(BaseRunPlayerFragment baseRunPlayerFragment) {
    injectBaseRunPlayerFragment(baseRunPlayerFragment);
  }

  @Override
  public void inject(ContentBottomSheet contentBottomSheet) {
    injectContentBottomSheet(contentBottomSheet);
  }

  @Override
  public void inject(AccessDenyDialog accessDenyDialog) {}

  @Override
  public void inject(PermissionNeverAskDialog permissionNeverAskDialog) {
    injectPermissionNeverAskDialog(permissionNeverAskDialog);
  }

  @Override
  public void inject(PermissionRationaleDialog permissionRationaleDialog) {
    injectPermissionRationaleDialog(permissionRationaleDialog);
  }

  @Override
  public void inject(CreatePlaylistDialog createPlaylistDialog) {
    injectCreatePlaylistDialog(createPlaylistDialog);
  }

  @Override
  public void inject(RatingDialog ratingDialog) {
    injectRatingDialog(ratingDialog);
  }

  @Override
  public void inject(TherapyRatingDialog therapyRatingDialog) {
    injectTherapyRatingDialog(therapyRatingDialog);
  }

  @Override
  public void inject(LyricsShareFragment lyricsShareFragment) {
    injectLyricsShareFragment(lyricsShareFragment);
  }

  /**
   * Gives the run-player fragment the app holder first, then the RxBus. A null from either getter
   * stops injection at that point with a NullPointerException.
   */
  private BaseRunPlayerFragment injectBaseRunPlayerFragment(BaseRunPlayerFragment instance) {
    BaseRunPlayerFragment_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(),
            "Cannot return null from a non-@Nullable component method"));
    BaseRunPlayerFragment_MembersInjector.injectMRxBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The bottom sheet needs five values: app holder, Picasso, palette extractor, bookmark manager
   * and object cache. They are set in that order, so a null from, say, getPaletteExtractor leaves
   * the app holder and Picasso already set and the last three unset.
   */
  private ContentBottomSheet injectContentBottomSheet(ContentBottomSheet instance) {
    ContentBottomSheet_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(),
            "Cannot return null from a non-@Nullable component method"));
    ContentBottomSheet_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    ContentBottomSheet_MembersInjector.injectMPaletteExtractor(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPaletteExtractor(),
            "Cannot return null from a non-@Nullable component method"));
    ContentBottomSheet_MembersInjector.injectMBookmarkManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBookmarkManager(),
            "Cannot return null from a non-@Nullable component method"));
    ContentBottomSheet_MembersInjector.injectMObjectCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the app holder and then Picasso on the dialog for permissions that are never to be asked
   * again.
   */
  private PermissionNeverAskDialog injectPermissionNeverAskDialog(
      PermissionNeverAskDialog instance) {
    PermissionNeverAskDialog_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(),
            "Cannot return null from a non-@Nullable component method"));
    PermissionNeverAskDialog_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The rationale dialog receives only Picasso.
   */
  private PermissionRationaleDialog injectPermissionRationaleDialog(
      PermissionRationaleDialog instance) {
    PermissionRationaleDialog_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The create-playlist dialog receives only Picasso, through its own MembersInjector.
   */
  private CreatePlaylistDialog injectCreatePlaylistDialog(CreatePlaylistDialog instance) {
    CreatePlaylistDialog_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This is the only helper that does not take a value straight from AppComponent. It passes in
   * the fresh RatingManager built by getRatingManager.
   */
  private RatingDialog injectRatingDialog(RatingDialog instance) {
    RatingDialog_MembersInjector.injectMRatingManager(instance, getRatingManager());
    return instance;
  }

  /**
   * Sets the app holder, then the therapy manager, each checked for null before it is stored.
   */
  private TherapyRatingDialog injectTherapyRatingDialog(TherapyRatingDialog instance) {
    TherapyRatingDialog_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(),
            "Cannot return null from a non-@Nullable component method"));
    TherapyRatingDialog_MembersInjector.injectMTherapyManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTherapyManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores four values in order: data repository, palette extractor, object cache, Picasso. Each
   * must be non-null, or injection stops at that member.
   */
  private LyricsShareFragment injectLyricsShareFragment(LyricsShareFragment instance) {
    LyricsShareFragment_MembersInjector.injectMDataRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataRepository(),
            "Cannot return null from a non-@Nullable component method"));
    LyricsShareFragment_MembersInjector.injectMPaletteExtractor(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPaletteExtractor(),
            "Cannot return null from a non-@Nullable component method"));
    LyricsShareFragment_MembersInjector.injectMObjectCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCache(), "Cannot return null from a non-@Nullable component method"));
    LyricsShareFragment_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The builder holds the AppComponent until build() is called. Reusing one builder produces
   * separate components that share the same AppComponent.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      // A missing AppComponent is reported here as an IllegalStateException rather than a later
      // NullPointerException inside an inject helper.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, and returns this builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
