/*
 * Dagger factory for ContentImpl: get resolves the App from its provider and passes it to
 * newInstance, which calls the constructor, so each get returns a new ContentImpl.
 */
package com.ralvolin.moov.fragment.download.manager;

import com.ralvolin.moov.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentImpl_Factory implements Factory<ContentImpl> {
    private final Provider<App> appProvider;

    public ContentImpl_Factory(Provider<App> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public ContentImpl get() {
        return newInstance(appProvider.get());
    }

    public static ContentImpl_Factory create(Provider<App> appProvider) {
        return new ContentImpl_Factory(appProvider);
    }

    public static ContentImpl newInstance(App appContext) {
        return new ContentImpl(appContext);
    }
}
