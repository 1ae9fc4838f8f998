/*
 * Injects SearchFragment from an AppComponent and a SearchModule: the shared base setup comes
 * first, then a SearchPresenter assembled on each injection. Builder requires both inputs before
 * build, and initialize copies them into fields that every later call reads. Dependencies are
 * fetched and null-checked only while injecting, so a null from either source throws
 * NullPointerException at that point.
 */
package com.ralvolin.moov.dagger.component;

import com.ralvolin.moov.fragment.BaseFragment_MembersInjector;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.ralvolin.moov.fragment.search.SearchFragment;
import com.ralvolin.moov.fragment.search.SearchFragment_MembersInjector;
import com.ralvolin.moov.fragment.search.SearchModule;
import com.ralvolin.moov.fragment.search.SearchModule_ProvideSearchContractViewFactory;
import com.ralvolin.moov.fragment.search.SearchPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Both fields are set once in initialize and read on every injection.
   */
  private AppComponent appComponent;
  private SearchModule searchModule;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter per call, not a shared one, from the module's contract view plus App,
   * APIClient, RxBus, SearchHolder, ThreadPool and PlayQueue from appComponent.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(SearchModule_ProvideSearchContractViewFactory.proxyProvideSearchContractView(searchModule), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAPIClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSearchHolder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getThreadPool(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPlayQueue(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.searchModule = builder.searchModule;
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    // Same base setup as the other fragments, with a fresh FragmentHelper and null checks on
    // AppHolder, RxBus and Picasso.
    BaseFragment_MembersInjector.injectSetup(instance, Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"), new FragmentHelper(), appComponent.getIsTablet());
    // Runs after base setup, so a failure building the presenter leaves the base fields already
    // set.
    SearchFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public SearchComponent build() {
      // Unlike a defaultable module, SearchModule has no fallback, since only it supplies the
      // contract view.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * Setters reject null at once, so build's checks only catch inputs that were never set.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
