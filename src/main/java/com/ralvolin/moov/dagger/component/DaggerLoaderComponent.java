/*
 * Implements LoaderComponent, whose one job is to fill a ProfileLoader's members from an
 * AppComponent. The Builder requires the AppComponent before build(). inject() then reads six
 * values from AppComponent and stores them through ProfileLoader_MembersInjector. No values are
 * held here between calls, so each loader injection queries AppComponent again.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.fragment.profile.old.ProfileLoader;
import com.ralvolin.moov.fragment.profile.old.ProfileLoader_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoaderComponent implements LoaderComponent {
  private AppComponent appComponent;

  private DaggerLoaderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ProfileLoader profileLoader) {
    injectProfileLoader(profileLoader);
  }

  /**
   * Sets the app holder, API client, bookmark manager, download manager and object cache in that
   * order, checking each for null. If, for example, getDownloadManager returns null, the first
   * three members stay set and the rest are skipped.
   */
  private ProfileLoader injectProfileLoader(ProfileLoader instance) {
    ProfileLoader_MembersInjector.injectMAppHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppHolder(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileLoader_MembersInjector.injectMAPIClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIClient(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileLoader_MembersInjector.injectMBookmarkManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBookmarkManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileLoader_MembersInjector.injectMDownloadManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileLoader_MembersInjector.injectMObjectCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCache(), "Cannot return null from a non-@Nullable component method"));
    // getIsTablet returns a primitive boolean, so it cannot be null and is passed without
    // checkNotNull.
    ProfileLoader_MembersInjector.injectMIsTablet(instance, appComponent.getIsTablet());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public LoaderComponent build() {
      // build() refuses to create the component until appComponent() has been called with a
      // non-null value.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoaderComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
