/*
 * Dagger factory that builds a SelectItemPresenter from a PaletteExtractor supplied by a Provider.
 * create only wraps the provider. Each get asks the provider for an extractor and returns a fresh
 * presenter.
 */
package com.ralvolin.moov.fragment.select.add.item;

import com.ralvolin.moov.common.utils.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectItemPresenter_Factory implements Factory<SelectItemPresenter> {

    private final Provider<PaletteExtractor> paletteExtractorProvider;

    public SelectItemPresenter_Factory(Provider<PaletteExtractor> paletteExtractorProvider) {
        this.paletteExtractorProvider = paletteExtractorProvider;
    }

    @Override
    public SelectItemPresenter get() {
        return new SelectItemPresenter(paletteExtractorProvider.get());
    }

    public static SelectItemPresenter_Factory create(Provider<PaletteExtractor> paletteExtractorProvider) {
        return new SelectItemPresenter_Factory(paletteExtractorProvider);
    }

}
