/*
 * Fills a SettingFragment's injected fields from five Providers that are captured at construction
 * and only asked for values when injectMembers runs. The view-model factory goes through the
 * IFragment_MembersInjector helper, which the other fragment injectors also use. The other four
 * fields are set by the static setters in this class. Those setters can also be called directly by
 * code that already holds the values.
 */
package com.ralvolin.moov.fragment.setting.main;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.dialog.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider, Provider<AppHolder> appHolderProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.appHolderProvider = appHolderProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider,
      Provider<AppHolder> appHolderProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingFragment_MembersInjector(viewModelFactoryProvider, rxBusProvider, appHolderProvider, dialogManagerProvider, sessionManagerProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting twice can hand the fragment
   * different instances, depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(SettingFragment instance) {
    // The view-model factory is set first through the shared helper, and then the four
    // SettingFragment-specific fields are set in declaration order.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAppHolder(instance, appHolderProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Plain field assignment, so the target field must be visible from this package; no null check
   * is made, and whatever the provider returned is stored.
   */
  public static void injectRxBus(SettingFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAppHolder(SettingFragment instance, AppHolder appHolder) {
    instance.appHolder = appHolder;
  }

  public static void injectDialogManager(SettingFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectSessionManager(SettingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
