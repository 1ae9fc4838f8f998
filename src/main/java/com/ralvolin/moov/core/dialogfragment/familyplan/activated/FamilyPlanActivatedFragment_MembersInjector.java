/*
 * Dagger members injector that fills four fields of FamilyPlanActivatedFragment: a view model
 * factory, a network manager, a dialog manager and shared preferences. A call to injectMembers
 * takes a value from each provider and hands it to a static helper that assigns the matching
 * field. The helpers can also be called on their own to set a single field, and they need those
 * fields to be reachable from this package.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activated;

import android.content.SharedPreferences;

import com.ralvolin.moov.di.module.ViewModelFactory;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyPlanActivatedFragment_MembersInjector implements MembersInjector<FamilyPlanActivatedFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<SharedPreferences> settingProvider;

    /**
     * Only keeps the providers; no value is requested until injectMembers runs.
     */
    public FamilyPlanActivatedFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<NetworkManager> networkManagerProvider, Provider<DialogManager> dialogManagerProvider, Provider<SharedPreferences> settingProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.settingProvider = settingProvider;
    }

    @Override
    public void injectMembers(FamilyPlanActivatedFragment instance) {
        // Calls get() on each provider on every injection, so whether the fragment shares an
        // instance or gets a new one depends on how the provider is bound.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectSetting(instance, settingProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, returning the injector through its
     * interface type.
     */
    public static MembersInjector<FamilyPlanActivatedFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<NetworkManager> networkManagerProvider, Provider<DialogManager> dialogManagerProvider, Provider<SharedPreferences> settingProvider) {
        return new FamilyPlanActivatedFragment_MembersInjector(viewModelFactoryProvider, networkManagerProvider, dialogManagerProvider, settingProvider);
    }

    /**
     * Assigns the value as given with no null check, overwriting any earlier value.
     */
    public static void injectViewModelFactory(FamilyPlanActivatedFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkManager(FamilyPlanActivatedFragment instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void injectDialogManager(FamilyPlanActivatedFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectSetting(FamilyPlanActivatedFragment instance, SharedPreferences setting) {
        instance.setting = setting;
    }
}
