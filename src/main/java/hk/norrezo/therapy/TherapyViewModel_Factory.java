/*
 * Dagger factory that builds a TherapyViewModel from an Application and a TherapyProfileAPI.
 * create stores the two providers. get asks each provider for an instance on every call and passes
 * both to newInstance, so each get returns a new view model. newInstance can also be called
 * directly with dependencies already in hand.
 */
package hk.norrezo.therapy;

import android.app.Application;

import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator is used to inject the product's dependencies into a new instance.
 */
public final class TherapyViewModel_Factory implements Factory<TherapyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TherapyProfileAPI> therapyProfileAPIProvider;

  public TherapyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TherapyProfileAPI> therapyProfileAPIProvider) {
    this.applicationProvider = applicationProvider;
    this.therapyProfileAPIProvider = therapyProfileAPIProvider;
  }

  @Override
  public TherapyViewModel get() {
    return newInstance(applicationProvider.get(), therapyProfileAPIProvider.get());
  }

  public static TherapyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TherapyProfileAPI> therapyProfileAPIProvider) {
    return new TherapyViewModel_Factory(applicationProvider, therapyProfileAPIProvider);
  }

  public static TherapyViewModel newInstance(Application application,
      TherapyProfileAPI therapyProfileAPI) {
    return new TherapyViewModel(application, therapyProfileAPI);
  }
}
