/*
 * Dagger members injector that sets the view model factory and shared preferences fields on
 * FamilyPlanActivationFragment. injectMembers takes one value from each provider per call, view
 * model factory first, and assigns it through a static helper. The helpers can set a single field
 * directly, and they need those fields to be reachable from this package.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activation;

import android.content.SharedPreferences;

import com.ralvolin.moov.di.module.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyPlanActivationFragment_MembersInjector implements MembersInjector<FamilyPlanActivationFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<SharedPreferences> settingProvider;

    public FamilyPlanActivationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SharedPreferences> settingProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.settingProvider = settingProvider;
    }

    @Override
    public void injectMembers(FamilyPlanActivationFragment instance) {
        // Provider values are fetched on every call, so injecting twice can assign different
        // instances if the bindings are unscoped.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSetting(instance, settingProvider.get());
    }

    public static MembersInjector<FamilyPlanActivationFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SharedPreferences> settingProvider) {
        return new FamilyPlanActivationFragment_MembersInjector(viewModelFactoryProvider, settingProvider);
    }

    public static void injectViewModelFactory(FamilyPlanActivationFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Assigns the value as given, null included, replacing any previous one.
     */
    public static void injectSetting(FamilyPlanActivationFragment instance, SharedPreferences setting) {
        instance.setting = setting;
    }
}
