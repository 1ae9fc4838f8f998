/*
 * Creates EditProfileViewModel objects for Dagger from an App, an AutoLoginAPI and a
 * PersonalProfileAPI. create and the constructor store the three providers. get fetches one value
 * from each, in that order, and forwards them to newInstance, the single place here where the view
 * model constructor is called.
 */
package com.ralvolin.moov.fragment.setting.editprofile;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.api.account.PersonalProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<App> appProvider;

  private final Provider<AutoLoginAPI> autoLoginAPIProvider;

  private final Provider<PersonalProfileAPI> personalProfileAPIProvider;

  public EditProfileViewModel_Factory(Provider<App> appProvider,
      Provider<AutoLoginAPI> autoLoginAPIProvider,
      Provider<PersonalProfileAPI> personalProfileAPIProvider) {
    this.appProvider = appProvider;
    this.autoLoginAPIProvider = autoLoginAPIProvider;
    this.personalProfileAPIProvider = personalProfileAPIProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each get builds a fresh view model. The providers are resolved left to right, so an
    // exception from appProvider prevents the two API lookups.
    return newInstance(appProvider.get(), autoLoginAPIProvider.get(), personalProfileAPIProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<App> appProvider,
      Provider<AutoLoginAPI> autoLoginAPIProvider,
      Provider<PersonalProfileAPI> personalProfileAPIProvider) {
    return new EditProfileViewModel_Factory(appProvider, autoLoginAPIProvider, personalProfileAPIProvider);
  }

  public static EditProfileViewModel newInstance(App app, AutoLoginAPI autoLoginAPI,
      PersonalProfileAPI personalProfileAPI) {
    // The argument order matches the constructor, App first and the profile API last. Changing the
    // constructor signature means this call, get and the provider fields all have to follow.
    return new EditProfileViewModel(app, autoLoginAPI, personalProfileAPI);
  }
}
