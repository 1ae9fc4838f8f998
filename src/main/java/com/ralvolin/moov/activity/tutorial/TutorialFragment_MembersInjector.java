/*
 * Sets the single LanguageConfig dependency on a TutorialFragment: the provider is stored at
 * construction, resolved once per injectMembers call, and written straight into the fragment's
 * languageConfig field.
 */
package com.ralvolin.moov.activity.tutorial;

import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<LanguageConfig> languageConfigProvider;

  public TutorialFragment_MembersInjector(Provider<LanguageConfig> languageConfigProvider) {
    this.languageConfigProvider = languageConfigProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<LanguageConfig> languageConfigProvider) {
    return new TutorialFragment_MembersInjector(languageConfigProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    injectLanguageConfig(instance, languageConfigProvider.get());
  }

  /**
   * Static and provider-free, so it can be called with an already resolved value; a null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectLanguageConfig(TutorialFragment instance,
      LanguageConfig languageConfig) {
    instance.languageConfig = languageConfig;
  }
}
