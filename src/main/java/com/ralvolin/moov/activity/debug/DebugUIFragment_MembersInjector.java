/*
 * Fills the dependency fields of a DebugUIFragment from four providers that are stored when the
 * injector is built. injectMembers reads each provider once per call. It passes the view-model
 * factory to the shared IFragment_MembersInjector helper, then writes the dialog manager, rating
 * manager and SharedPreferences into the fragment's own fields through the static inject methods.
 * Those static methods can also be called on their own to set one field directly, without any
 * provider.
 */
package com.ralvolin.moov.activity.debug;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.rating.RatingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugUIFragment_MembersInjector implements MembersInjector<DebugUIFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<SharedPreferences> settingProvider;

  public DebugUIFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<SharedPreferences> settingProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.settingProvider = settingProvider;
  }

  public static MembersInjector<DebugUIFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<SharedPreferences> settingProvider) {
    return new DebugUIFragment_MembersInjector(viewModelFactoryProvider, dialogManagerProvider, ratingManagerProvider, settingProvider);
  }

  /**
   * The view-model factory goes in first through the base-fragment helper, then the three fields
   * this class writes itself. If any get() throws, the fields later in the sequence are left
   * unset, and every call asks all four providers again.
   */
  @Override
  public void injectMembers(DebugUIFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectRatingManager(instance, ratingManagerProvider.get());
    injectSetting(instance, settingProvider.get());
  }

  public static void injectDialogManager(DebugUIFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectRatingManager(DebugUIFragment instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  /**
   * This is a plain field write, so DebugUIFragment must keep setting non-private and in this
   * package. A null argument is stored unchanged.
   */
  public static void injectSetting(DebugUIFragment instance, SharedPreferences setting) {
    instance.setting = setting;
  }
}
