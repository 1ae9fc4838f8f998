/*
 * Implements AdapterComponent by delegating to an AppComponent. A Builder must be given the
 * AppComponent before build(). inject() then calls AppComponent getters and stores their results
 * into three members of a BaseRecyclerAdapter. This class keeps no provider or cache of its own,
 * so every injection asks AppComponent again.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.fragment.BaseRecyclerAdapter;
import com.ralvolin.moov.fragment.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAdapterComponent implements AdapterComponent {
  private AppComponent appComponent;

  private DaggerAdapterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The only state kept is the AppComponent reference, copied from the builder. It never changes
   * after construction.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BaseRecyclerAdapter recyclerAdapter) {
    injectBaseRecyclerAdapter(recyclerAdapter);
  }

  /**
   * Members are set one at a time in this order: app, data repository, download manager. If a
   * getter returns null, checkNotNull throws a NullPointerException, and any members set before
   * that point stay set on the adapter.
   */
  private BaseRecyclerAdapter injectBaseRecyclerAdapter(BaseRecyclerAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectMApp(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    BaseRecyclerAdapter_MembersInjector.injectMDataRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataRepository(),
            "Cannot return null from a non-@Nullable component method"));
    BaseRecyclerAdapter_MembersInjector.injectMDownloadManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public AdapterComponent build() {
      // Calling build() without appComponent() fails here with an IllegalStateException that names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdapterComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null fails right away with a NullPointerException, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
