/*
 * Injects an AppHolder into an IProfileFragment by assigning its appHolder field. create and the
 * constructor only keep the Provider, and nothing is fetched from it until injectMembers runs.
 */
package com.ralvolin.moov.fragment.profile;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IProfileFragment_MembersInjector<V, P extends AbsPresenter<V>, T extends BaseAdapter<?>>
        implements MembersInjector<IProfileFragment<V, P, T>> {
    private final Provider<AppHolder> appHolderProvider;

    public IProfileFragment_MembersInjector(Provider<AppHolder> appHolderProvider) {
        this.appHolderProvider = appHolderProvider;
    }

    public static <V, P extends AbsPresenter<V>, T extends BaseAdapter<?>>
    MembersInjector<IProfileFragment<V, P, T>> create(Provider<AppHolder>
                                                              appHolderProvider) {
        return new IProfileFragment_MembersInjector<V, P, T>(appHolderProvider);
    }

    @Override
    public void injectMembers(IProfileFragment<V, P, T> instance) {
        // The provider is asked for a value on every call, so whether separate fragments share one
        // AppHolder depends on how that provider is scoped.
        injectAppHolder(instance, appHolderProvider.get());
    }

    /**
     * This static setter can fill the field without going through a Provider, for example when a
     * test supplies an AppHolder itself.
     */
    public static <V, P extends AbsPresenter<V>, T extends BaseAdapter<?>> void injectAppHolder(
            IProfileFragment<V, P, T> instance, AppHolder appHolder) {
        instance.appHolder = appHolder;
    }
}
