/*
 * Injects the three debug fragments from an AppComponent: each first gets the shared base setup,
 * then DebugGeneralFragment and DebugUIFragment receive their own fields. Builder requires
 * AppComponent and defaults DebugModule. initialize copies the AppComponent and chains two
 * providers, so the debug SharedPreferences read from AppComponent feed the module's landing
 * preview flag. Dependencies are fetched and null-checked at injection time, not at build, so a
 * null from AppComponent surfaces as a NullPointerException while injecting.
 */
package com.ralvolin.moov.dagger.component;

import android.content.SharedPreferences;

import com.ralvolin.moov.dagger.module.DebugModule;
import com.ralvolin.moov.dagger.module.DebugModule_ProvideLandingPreviewConfigFactory;
import com.ralvolin.moov.debug.DebugGeneralFragment;
import com.ralvolin.moov.debug.DebugGeneralFragment_MembersInjector;
import com.ralvolin.moov.debug.DebugToolsFragment;
import com.ralvolin.moov.debug.DebugUIFragment;
import com.ralvolin.moov.debug.DebugUIFragment_MembersInjector;
import com.ralvolin.moov.fragment.BaseFragment_MembersInjector;
import com.ralvolin.moov.fragment.FragmentHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDebugComponent implements DebugComponent {
  private AppComponent appComponent;

  /**
   * Reads the debug config from appComponent on each get rather than caching it.
   */
  private Provider<SharedPreferences> getDebugConfigProvider;
  /**
   * Built from debugModule and the config provider, then handed unresolved to DebugUIFragment.
   */
  private Provider<Boolean> provideLandingPreviewConfigProvider;

  private DaggerDebugComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    // Built before the landing preview provider, which takes it as input.
    this.getDebugConfigProvider = new DebugConfigProvider(builder.appComponent);
    this.provideLandingPreviewConfigProvider = DebugModule_ProvideLandingPreviewConfigFactory.create(builder.debugModule, getDebugConfigProvider);
  }

  /**
   * Each public inject delegates to a private helper whose returned instance is discarded.
   */
  @Override
  public void inject(DebugGeneralFragment debugGeneralFragment) {
    injectDebugGeneralFragment(debugGeneralFragment);
  }

  @Override
  public void inject(DebugToolsFragment debugToolsFragment) {
    injectDebugToolsFragment(debugToolsFragment);
  }

  @Override
  public void inject(DebugUIFragment debugUIFragment) {
    injectDebugUIFragment(debugUIFragment);
  }

  private DebugGeneralFragment injectDebugGeneralFragment(DebugGeneralFragment instance) {
    // Base setup shared with the other fragments: each injection gets a new FragmentHelper, and a
    // null AppHolder, RxBus or Picasso throws NullPointerException with the given message.
    BaseFragment_MembersInjector.injectSetup(instance, Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"), new FragmentHelper(), appComponent.getIsTablet());
    DebugGeneralFragment_MembersInjector.injectMClientInfo(instance, Preconditions.checkNotNull(appComponent.getClientInfo(), "Cannot return null from a non-@Nullable component method"));
    DebugGeneralFragment_MembersInjector.injectMAPI(instance, Preconditions.checkNotNull(appComponent.getAPI(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DebugToolsFragment injectDebugToolsFragment(DebugToolsFragment instance) {
    // DebugToolsFragment receives only the base setup, with no fields of its own.
    BaseFragment_MembersInjector.injectSetup(instance, Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"), new FragmentHelper(), appComponent.getIsTablet());
    return instance;
  }

  private DebugUIFragment injectDebugUIFragment(DebugUIFragment instance) {
    BaseFragment_MembersInjector.injectSetup(instance, Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"), new FragmentHelper(), appComponent.getIsTablet());
    DebugUIFragment_MembersInjector.injectMApp(instance, Preconditions.checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"));
    DebugUIFragment_MembersInjector.injectMAppHolder(instance, Preconditions.checkNotNull(appComponent.getAppHolder(), "Cannot return null from a non-@Nullable component method"));
    // The fragment's SharedPreferences field gets the debug config directly from appComponent,
    // separately from the provider chain.
    DebugUIFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNull(appComponent.getDebugConfig(), "Cannot return null from a non-@Nullable component method"));
    DebugUIFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.getAPI(), "Cannot return null from a non-@Nullable component method"));
    // Passes the Provider itself, so the value is resolved when the fragment calls get, not during
    // injection.
    DebugUIFragment_MembersInjector.injectMIsLandingPreview(instance, provideLandingPreviewConfigProvider);
    return instance;
  }

  private static class DebugConfigProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    DebugConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // Null-checks on every call, so a null debug config fails at the first get rather than at
      // build.
      return Preconditions.checkNotNull(appComponent.getDebugConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the inputs until build; both setters return the builder for chaining.
   */
  public static final class Builder {
    private DebugModule debugModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public DebugComponent build() {
      // DebugModule is optional and defaults to a new instance, while AppComponent has no default.
      if (debugModule == null) {
        this.debugModule = new DebugModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDebugComponent(this);
    }

    public Builder debugModule(DebugModule debugModule) {
      this.debugModule = Preconditions.checkNotNull(debugModule);
      return this;
    }

    /**
     * Rejects null immediately through checkNotNull, so build's null check only catches an
     * AppComponent that was never set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
