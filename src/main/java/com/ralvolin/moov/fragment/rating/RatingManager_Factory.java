/*
 * Creates RatingManager instances from three providers. get resolves client info, bookmark manager
 * and preferences in constructor order and builds a new manager on each call. newInstance does the
 * same from values the caller already has. Each manager wraps the preferences it receives in its
 * own ConfigRepository.
 */
package com.ralvolin.moov.fragment.rating;

import android.content.SharedPreferences;

import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingManager_Factory
  implements Factory<RatingManager>
{
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<ClientInfo> clientInfoProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  /**
   * The providers are stored in constructor order: client info, bookmark manager, preferences.
   */
  public RatingManager_Factory(Provider<ClientInfo> clientInfoProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.clientInfoProvider = clientInfoProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
  
  public static RatingManager_Factory create(Provider<ClientInfo> clientInfoProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new RatingManager_Factory(clientInfoProvider, bookmarkManagerProvider, sharedPreferencesProvider);
  }
  
  public static RatingManager newInstance(ClientInfo clientInfo, BookmarkManager bookmarkManager, SharedPreferences preferences)
  {
    return new RatingManager(clientInfo, bookmarkManager, preferences);
  }
  
  @Override
  public RatingManager get()
  {
    // No instance is kept, so two get calls produce two separate managers over whatever
    // preferences the provider returns.
    return new RatingManager(this.clientInfoProvider.get(), this.bookmarkManagerProvider.get(), this.sharedPreferencesProvider.get());
  }
}
