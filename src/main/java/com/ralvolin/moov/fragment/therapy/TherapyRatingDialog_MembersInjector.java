/*
 * Fills TherapyRatingDialog's two @Inject fields from providers. injectMembers takes one value
 * from each provider and writes it straight into the package-private fields, which is why this
 * class sits in the dialog's package. create builds an instance, and the static methods set a
 * single field directly.
 */
package com.ralvolin.moov.fragment.therapy;

import com.ralvolin.moov.AppHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapyRatingDialog_MembersInjector implements MembersInjector<TherapyRatingDialog> {

    private final Provider<AppHolder> mAppHolderProvider;
    private final Provider<TherapyManager> mTherapyManagerProvider;

    public TherapyRatingDialog_MembersInjector(Provider<AppHolder> appHolderProvider, Provider<TherapyManager> therapyManagerProvider) {

        mAppHolderProvider = appHolderProvider;
        mTherapyManagerProvider = therapyManagerProvider;
    }

    public static MembersInjector<TherapyRatingDialog> create(Provider<AppHolder> appHolderProvider, Provider<TherapyManager> therapyManagerProvider) {

        return new TherapyRatingDialog_MembersInjector(appHolderProvider, therapyManagerProvider);
    }

    /**
     * Takes a fresh value from each provider on every call, in the order AppHolder first, then
     * TherapyManager.
     */
    @Override public void injectMembers(TherapyRatingDialog instance) {

        injectMAppHolder(instance, mAppHolderProvider.get());
        injectMTherapyManager(instance, mTherapyManagerProvider.get());
    }

    public static void injectMAppHolder(TherapyRatingDialog instance, AppHolder appHolder) {

        instance.mAppHolder = appHolder;
    }

    public static void injectMTherapyManager(TherapyRatingDialog instance, TherapyManager therapyManager) {

        instance.mTherapyManager = therapyManager;
    }
}
