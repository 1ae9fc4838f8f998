/*
 * Gives an AccessDenyDialog its ScreenName through Dagger member injection. Each injectMembers
 * call asks the provider for a value and passes it to the static injectMScreenName, which writes
 * the field directly and can also be called alone with a ready ScreenName.
 */
package com.ralvolin.moov.fragment.dialog;

import com.ralvolin.moov.fragment.ScreenName;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessDenyDialog_MembersInjector implements MembersInjector<AccessDenyDialog> {
    private final Provider<ScreenName> mScreenNameProvider;

    public AccessDenyDialog_MembersInjector(Provider<ScreenName> mScreenNameProvider) {
        this.mScreenNameProvider = mScreenNameProvider;
    }

    public static MembersInjector<AccessDenyDialog> create(Provider<ScreenName> mScreenNameProvider) {
        return new AccessDenyDialog_MembersInjector(mScreenNameProvider);
    }

    @Override
    public void injectMembers(AccessDenyDialog instance) {
        injectMScreenName(instance, mScreenNameProvider.get());
    }

    public static void injectMScreenName(AccessDenyDialog instance, ScreenName mScreenName) {
        instance.mScreenName = mScreenName;
    }
}
