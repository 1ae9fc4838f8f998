/*
 * Fills four fields of a PlayerBottomSheet from Providers: Picasso, ObjectCache, DialogManager and
 * NetworkManager. injectMembers pulls a value from each provider in that order and assigns it
 * through the static per-field setters.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerBottomSheet_MembersInjector implements
        MembersInjector<PlayerBottomSheet> {
  /**
   * The providers are stored as given by the constructor and create, with no null checks.
   */
  private final Provider<Picasso> picassoProvider;
  private final Provider<ObjectCache> objectCacheProvider;
  private final Provider<DialogManager> dialogManagerProvider;
  private final Provider<NetworkManager> networkManagerProvider;

  public PlayerBottomSheet_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.picassoProvider = picassoProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PlayerBottomSheet> create(
      Provider<Picasso> picassoProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new PlayerBottomSheet_MembersInjector(
        picassoProvider, objectCacheProvider, dialogManagerProvider, networkManagerProvider);
  }

  /**
   * Each call takes fresh values from the providers, so a provider failure leaves the later fields
   * of that instance unset.
   */
  @Override
  public void injectMembers(PlayerBottomSheet instance) {
    injectPicasso(instance, picassoProvider.get());
    injectObjectCache(instance, objectCacheProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Direct field assignment; the field must be visible from this package.
   */
  public static void injectPicasso(PlayerBottomSheet instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectObjectCache(PlayerBottomSheet instance, ObjectCache objectCache) {
    instance.objectCache = objectCache;
  }

  public static void injectDialogManager(PlayerBottomSheet instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectNetworkManager(PlayerBottomSheet instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
