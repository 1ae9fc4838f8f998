/*
 * Dagger Factory for ProfileListExtractor, which has no dependencies. create() returns one shared
 * factory instance, while each get() still builds a new extractor.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import dagger.internal.Factory;

public final class ProfileListExtractor_Factory implements Factory<ProfileListExtractor> {
  private static final ProfileListExtractor_Factory INSTANCE = new ProfileListExtractor_Factory();

  @Override
  public ProfileListExtractor get() {
    return new ProfileListExtractor();
  }

  public static Factory<ProfileListExtractor> create() {
    return INSTANCE;
  }
}
