/*
 * Builds LandingPresenter instances for Dagger. Each get call fetches an RxBus, a repository and
 * an extractor from the providers and constructs a new presenter with them. create wraps the three
 * providers in a factory, and newLandingPresenter builds a presenter directly from instances.
 */
package com.ralvolin.moov.fragment.landing;

import com.ralvolin.moov.core.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  private final Provider<RxBus> rxBusProvider;
  private final Provider<LandingRepo> repoProvider;
  private final Provider<LandingExtractor> extractorProvider;

  public LandingPresenter_Factory(Provider<RxBus> rxBusProvider, Provider<LandingRepo> repoProvider, Provider<LandingExtractor> extractorProvider) {
    this.rxBusProvider = rxBusProvider;
    this.repoProvider = repoProvider;
    this.extractorProvider = extractorProvider;
  }

  @Override
  public LandingPresenter get() {
    // Whether the repository and extractor are shared between presenters depends on what their
    // providers return.
    return new LandingPresenter(rxBusProvider.get(), repoProvider.get(), extractorProvider.get());
  }

  public static Factory<LandingPresenter> create(Provider<RxBus> rxBusProvider, Provider<LandingRepo> repoProvider, Provider<LandingExtractor> extractorProvider) {
    return new LandingPresenter_Factory(rxBusProvider, repoProvider, extractorProvider);
  }

  /** Proxies {@link LandingPresenter#LandingPresenter(RxBus, LandingRepo, LandingExtractor)}. */
  public static LandingPresenter newLandingPresenter(RxBus rxBus, Object repo, Object extractor) {
    // Casts the Object arguments, so passing anything other than a LandingRepo and a
    // LandingExtractor throws ClassCastException.
    return new LandingPresenter(rxBus, (LandingRepo) repo, (LandingExtractor) extractor);
  }
}
