/*
 * Supplies LandingExtractor instances to Dagger through a shared factory that holds no state. get
 * and newLandingExtractor each build a fresh extractor.
 */
package com.ralvolin.moov.fragment.landing;

import dagger.internal.Factory;

public final class LandingExtractor_Factory implements Factory<LandingExtractor> {
  /**
   * One instance suffices because the factory holds no fields.
   */
  private static final LandingExtractor_Factory INSTANCE = new LandingExtractor_Factory();

  @Override
  public LandingExtractor get() {
    return new LandingExtractor();
  }

  public static Factory<LandingExtractor> create() {
    return INSTANCE;
  }

  public static LandingExtractor newLandingExtractor() {
    return new LandingExtractor();
  }
}
