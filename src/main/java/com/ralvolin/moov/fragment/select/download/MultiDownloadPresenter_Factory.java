/*
 * Creates MultiDownloadPresenter instances for Dagger from a PaletteExtractor provider and a
 * DownloadManager provider. get reads both providers and calls the package-private constructor,
 * which this class can reach because it is in the same package. newMultiDownloadPresenter does the
 * same with values already in hand, and create is a static shortcut for the constructor.
 */
package com.ralvolin.moov.fragment.select.download;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDownloadPresenter_Factory implements Factory<MultiDownloadPresenter> {
    private final Provider<PaletteExtractor> paletteExtractorProvider;
    private final Provider<DownloadManager> downloadManagerProvider;

    public MultiDownloadPresenter_Factory(Provider<PaletteExtractor> paletteExtractorProvider,
                                          Provider<DownloadManager> downloadManagerProvider) {
        this.paletteExtractorProvider = paletteExtractorProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public MultiDownloadPresenter get() {
        // A new presenter is built on every call, so each has its own subscriptions and setup
        // state.
        return new MultiDownloadPresenter(paletteExtractorProvider.get(), downloadManagerProvider.get());
    }

    public static Factory<MultiDownloadPresenter> create(Provider<PaletteExtractor> paletteExtractorProvider, Provider<DownloadManager> downloadManagerProvider) {
        return new MultiDownloadPresenter_Factory(paletteExtractorProvider, downloadManagerProvider);
    }

    /**
     * Proxies {@link MultiDownloadPresenter#MultiDownloadPresenter(PaletteExtractor, DownloadManager)}.
     */
    public static MultiDownloadPresenter newMultiDownloadPresenter(PaletteExtractor paletteExtractor, DownloadManager downloadManager) {
        return new MultiDownloadPresenter(paletteExtractor, downloadManager);
    }
}
