/*
 * Fills the injectable fields of seven service types with objects taken from one AppComponent, and
 * implements ServiceComponent to do so. A caller obtains it through Builder, which refuses to
 * finish without an AppComponent. initialize copies that reference, and each public inject call
 * hands off to a private helper that calls the matching MembersInjector once per field. Every
 * value read from AppComponent passes a null check, so a provider that returns null fails with a
 * NullPointerException when injection runs. AccountExpiry, Checkout and RatingManager do not come
 * from AppComponent directly; a new one is built from its parts for each request.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.CleanContentService_MembersInjector;
import com.ralvolin.moov.service.ContentPatchService;
import com.ralvolin.moov.service.ContentPatchService_MembersInjector;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.service.DownloadService_MembersInjector;
import com.ralvolin.moov.service.PlaylistService;
import com.ralvolin.moov.service.PlaylistService_MembersInjector;
import com.ralvolin.moov.service.audio.AudioService;
import com.ralvolin.moov.service.audio.AudioService_MembersInjector;
import com.ralvolin.moov.service.fetch.FetchContentService;
import com.ralvolin.moov.service.fetch.FetchContentService_MembersInjector;
import com.ralvolin.moov.utils.Checkout;
import com.ralvolin.moov.widget.RemoteFetchService;
import com.ralvolin.moov.widget.RemoteFetchService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Sole source of every dependency in this class. It is set once in initialize, never reassigned,
   * and shared by all inject calls on this instance.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that
   * appComponent is set.
   */
  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AccountExpiry on every call instead of reusing one, so each AudioService
   * injection gets its own instance around the shared app holder.
   */
  private AccountExpiry getAccountExpiry() {
    return new AccountExpiry(
        Preconditions.checkNotNull(
            appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a fresh Checkout for each DownloadService injection from three AppComponent objects.
   * The argument order must match the Checkout constructor: holder, API client, download manager.
   * A null in any of them aborts with the given message before construction.
   */
  private Checkout getCheckout() {
    return new Checkout(
        Preconditions.checkNotNull(
            appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new RatingManager for each FetchContentService injection from the app holder, client
   * info, bookmark manager and settings, null-checking each before the constructor runs.
   */
  private RatingManager getRatingManager() {
    return new RatingManager(
        Preconditions.checkNotNull(
            appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getClientInfo(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getBookmarkManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSetting(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * The public inject methods discard the helper's return value. The object passed in is changed
   * in place, and the caller keeps using its own reference.
   */
  @Override
  public void inject(AudioService audioService) {
    injectAudioService(audioService);
  }

  @Override
  public void inject(DownloadService downloadService) {
    injectDownloadService(downloadService);
  }

  @Override
  public void inject(FetchContentService fetchContentService) {
    injectFetchContentService(fetchContentService);
  }

  @Override
  public void inject(RemoteFetchService remoteFetchService) {
    injectRemoteFetchService(remoteFetchService);
  }

  @Override
  public void inject(PlaylistService playlistService) {
    injectPlaylistService(playlistService);
  }

  @Override
  public void inject(ContentPatchService contentPatchService) {
    injectContentPatchService(contentPatchService);
  }

  @Override
  public void inject(CleanContentService cleanContentService) {
    injectCleanContentService(cleanContentService);
  }

  /**
   * Sets eleven fields in a fixed order. If a getter returns null, the check throws after the
   * earlier fields were already assigned, which leaves the service partly injected.
   */
  private AudioService injectAudioService(AudioService instance) {
    AudioService_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMAPIClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMPlayQueue(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPlayQueue(), "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMRxBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMPlayerController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPlayerController(),
            "Cannot return null from a non-@Nullable component method"));
    // The one value in this method not read straight from AppComponent; getAccountExpiry
    // constructs it.
    AudioService_MembersInjector.injectMAccountExpiry(instance, getAccountExpiry());
    AudioService_MembersInjector.injectMPlayLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPlayLogger(), "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMDownloadManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMMediaButton(
        instance,
        Preconditions.checkNotNull(
            appComponent.getMediaButton(), "Cannot return null from a non-@Nullable component method"));
    AudioService_MembersInjector.injectMTherapyManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTherapyManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets five fields. The last one, Checkout, is assembled by getCheckout, which reads the holder,
   * API client and download manager from AppComponent a second time, separately from the fields
   * injected above.
   */
  private DownloadService injectDownloadService(DownloadService instance) {
    DownloadService_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"));
    DownloadService_MembersInjector.injectMAPIClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"));
    DownloadService_MembersInjector.injectMDownloadManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
    DownloadService_MembersInjector.injectMDataRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataRepository(),
            "Cannot return null from a non-@Nullable component method"));
    DownloadService_MembersInjector.injectMCheckout(instance, getCheckout());
    return instance;
  }

  /**
   * Sets nine fields in the order listed. The cache, repository, bus and queue are shared
   * AppComponent objects, while RatingManager is built anew for this call.
   */
  private FetchContentService injectFetchContentService(FetchContentService instance) {
    FetchContentService_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"));
    FetchContentService_MembersInjector.injectMAPIClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"));
    // The object-cache field is filled from AppComponent.getCache.
    FetchContentService_MembersInjector.injectMObjectCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCache(), "Cannot return null from a non-@Nullable component method"));
    FetchContentService_MembersInjector.injectMDataRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataRepository(),
            "Cannot return null from a non-@Nullable component method"));
    FetchContentService_MembersInjector.injectMRxBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"));
    FetchContentService_MembersInjector.injectMPlayQueue(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPlayQueue(), "Cannot return null from a non-@Nullable component method"));
    FetchContentService_MembersInjector.injectMDownloadManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
    // getRatingManager constructs a new RatingManager for this injection.
    FetchContentService_MembersInjector.injectMRatingManager(instance, getRatingManager());
    FetchContentService_MembersInjector.injectMTherapyManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTherapyManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The widget fetch service needs only the API client.
   */
  private RemoteFetchService injectRemoteFetchService(RemoteFetchService instance) {
    RemoteFetchService_MembersInjector.injectMAPIClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four fields, all taken directly from AppComponent, with no locally built objects.
   */
  private PlaylistService injectPlaylistService(PlaylistService instance) {
    PlaylistService_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"));
    PlaylistService_MembersInjector.injectMRxBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"));
    PlaylistService_MembersInjector.injectMObjectCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCache(), "Cannot return null from a non-@Nullable component method"));
    PlaylistService_MembersInjector.injectMAutoDownloadManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAutoDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContentPatchService injectContentPatchService(ContentPatchService instance) {
    ContentPatchService_MembersInjector.injectMAPIClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"));
    // The preferences field receives what AppComponent exposes as getSetting, the same object
    // getRatingManager passes as settings.
    ContentPatchService_MembersInjector.injectMPreferences(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSetting(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the download manager.
   */
  private CleanContentService injectCleanContentService(CleanContentService instance) {
    CleanContentService_MembersInjector.injectMDownloadManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the single required dependency. appComponent must be called before build.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ServiceComponent build() {
      // For example, builder().build() without an appComponent call throws IllegalStateException
      // with AppComponent's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at once, so the null test in build catches only the case where this
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returns the same builder so the setter and build can be chained.
      return this;
    }
  }
}
