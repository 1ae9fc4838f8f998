/*
 * Dagger factory that builds a DeeplinkResolver from four resolvers: notification intent, legacy
 * page id, short link and widget controller. create stores one provider for each. Each get call
 * takes one instance from every provider and passes all four to newInstance, which forwards them
 * to the DeeplinkResolver constructor. Among the factories for those four resolvers, only
 * ShortLinkResolver's needs a dependency, an OkHttpClient. The other three are built with no
 * arguments.
 */
package hk.norrezo.feature.share.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DeeplinkResolver_Factory implements Factory<DeeplinkResolver> {
  private final Provider<NotificationIntentResolver> notificationIntentResolverProvider;

  private final Provider<LegacyPageIdResolver> legacyPageIdResolverProvider;

  private final Provider<ShortLinkResolver> shortLinkResolverProvider;

  private final Provider<WidgetControllerResolver> widgetControllerResolverProvider;

  /**
   * The constructor is private, so instances come only from create. The four provider fields do
   * not change after construction.
   */
  private DeeplinkResolver_Factory(
      Provider<NotificationIntentResolver> notificationIntentResolverProvider,
      Provider<LegacyPageIdResolver> legacyPageIdResolverProvider,
      Provider<ShortLinkResolver> shortLinkResolverProvider,
      Provider<WidgetControllerResolver> widgetControllerResolverProvider) {
    this.notificationIntentResolverProvider = notificationIntentResolverProvider;
    this.legacyPageIdResolverProvider = legacyPageIdResolverProvider;
    this.shortLinkResolverProvider = shortLinkResolverProvider;
    this.widgetControllerResolverProvider = widgetControllerResolverProvider;
  }

  @Override
  public DeeplinkResolver get() {
    // The providers are called in the same order as the constructor parameters. Because all four
    // types differ, putting them in the wrong order fails to compile rather than swapping
    // resolvers.
    return newInstance(notificationIntentResolverProvider.get(), legacyPageIdResolverProvider.get(), shortLinkResolverProvider.get(), widgetControllerResolverProvider.get());
  }

  public static DeeplinkResolver_Factory create(
      Provider<NotificationIntentResolver> notificationIntentResolverProvider,
      Provider<LegacyPageIdResolver> legacyPageIdResolverProvider,
      Provider<ShortLinkResolver> shortLinkResolverProvider,
      Provider<WidgetControllerResolver> widgetControllerResolverProvider) {
    return new DeeplinkResolver_Factory(notificationIntentResolverProvider, legacyPageIdResolverProvider, shortLinkResolverProvider, widgetControllerResolverProvider);
  }

  /**
   * Static, so code that already holds the four resolvers can build a DeeplinkResolver without
   * providers.
   */
  public static DeeplinkResolver newInstance(
      NotificationIntentResolver notificationIntentResolver,
      LegacyPageIdResolver legacyPageIdResolver, ShortLinkResolver shortLinkResolver,
      WidgetControllerResolver widgetControllerResolver) {
    return new DeeplinkResolver(notificationIntentResolver, legacyPageIdResolver, shortLinkResolver, widgetControllerResolver);
  }
}
