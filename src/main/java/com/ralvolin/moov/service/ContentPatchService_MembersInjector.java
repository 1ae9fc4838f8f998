/*
 * Dagger uses this class to fill the three injected fields of ContentPatchService from providers.
 * The create method stores the providers, and injectMembers takes one value from each and sets the
 * fields through the static methods. The SharedPreferences provider carries no qualifier here, so
 * which preferences arrive depends only on the provider passed to create.
 */
package com.ralvolin.moov.service;

import android.content.SharedPreferences;

import com.ralvolin.moov.network.api.contentpatch.PatchInfoAPI;
import com.ralvolin.moov.network.api.contentpatch.RefreshProductAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ContentPatchService}
 */
public final class ContentPatchService_MembersInjector implements MembersInjector<ContentPatchService> {
    /**
     * The three providers are kept unresolved until injectMembers runs.
     */
    private final Provider<PatchInfoAPI> mPatchInfoAPIProvider;

    private final Provider<RefreshProductAPI> mRefreshProductAPIProvider;

    /**
     * This is the source of mPreferences, which onCreate passes to ConfigRepository. If the
     * provider returns null, the repository is built on null.
     */
    private final Provider<SharedPreferences> mPreferencesProvider;

    public ContentPatchService_MembersInjector(Provider<PatchInfoAPI> mPatchInfoAPIProvider,
                                               Provider<RefreshProductAPI> mRefreshProductAPIProvider,
                                               Provider<SharedPreferences> mPreferencesProvider) {
        this.mPatchInfoAPIProvider = mPatchInfoAPIProvider;
        this.mRefreshProductAPIProvider = mRefreshProductAPIProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<ContentPatchService> create(Provider<PatchInfoAPI> mPatchInfoAPIProvider,
                                                              Provider<RefreshProductAPI> mRefreshProductAPIProvider,
                                                              Provider<SharedPreferences> mPreferencesProvider) {
        return new ContentPatchService_MembersInjector(mPatchInfoAPIProvider,
                mRefreshProductAPIProvider,
                mPreferencesProvider);
    }

    /**
     * All three fields are set in one call, and they must be in place before onCreate or
     * onHandleIntent touch them.
     */
    @Override
    public void injectMembers(ContentPatchService instance) {
        injectMPatchInfoAPI(instance, mPatchInfoAPIProvider.get());
        injectMRefreshProductAPI(instance, mRefreshProductAPIProvider.get());
        // The order of these three calls has no effect on the result, since each one sets a
        // separate field.
        injectMPreferences(instance, mPreferencesProvider.get());
    }

    /**
     * Injects a value into the {@code mPatchInfoAPI} field in {@link ContentPatchService}.
     */
    public static void injectMPatchInfoAPI(ContentPatchService instance, PatchInfoAPI mPatchInfoAPI) {
        instance.mPatchInfoAPI = mPatchInfoAPI;
    }

    /**
     * Injects a value into the {@code mRefreshProductAPI} field in {@link ContentPatchService}.
     */
    public static void injectMRefreshProductAPI(ContentPatchService instance,
                                                RefreshProductAPI mRefreshProductAPI) {
        // The value is assigned without a check, and a later call replaces the earlier one.
        instance.mRefreshProductAPI = mRefreshProductAPI;
    }

    /**
     * Injects a value into the {@code mPreferences} field in {@link ContentPatchService}.
     */
    public static void injectMPreferences(ContentPatchService instance,
                                          SharedPreferences mPreferences) {
        // This can be called directly to put test preferences on an instance before onCreate runs.
        instance.mPreferences = mPreferences;
    }
}
