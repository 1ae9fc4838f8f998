/*
 * Dagger members injector that sets the languageManager field of a PlayerWidgetProvider. The
 * create factory wraps a provider, and each injectMembers call asks that provider for a
 * LanguageManager and assigns it through the static injectLanguageManager helper.
 */
package com.ralvolin.moov.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

@QualifierMetadata
@DaggerGenerated
public final class PlayerWidgetProvider_MembersInjector implements MembersInjector<PlayerWidgetProvider> {
  /**
   * Queried anew on every injection, so whether instances share one manager depends on the
   * provider's scope.
   */
  private final Provider<LanguageManager> languageManagerProvider;

  private PlayerWidgetProvider_MembersInjector(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public void injectMembers(PlayerWidgetProvider instance) {
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  public static MembersInjector<PlayerWidgetProvider> create(
      Provider<LanguageManager> languageManagerProvider) {
    return new PlayerWidgetProvider_MembersInjector(languageManagerProvider);
  }

  @InjectedFieldSignature("com.ralvolin.moov.widget.PlayerWidgetProvider.languageManager")
  public static void injectLanguageManager(PlayerWidgetProvider instance,
      LanguageManager languageManager) {
    // The field is written directly, so it must stay visible to this package.
    instance.languageManager = languageManager;
  }
}
