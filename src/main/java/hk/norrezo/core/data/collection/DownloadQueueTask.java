/*
 * Adapts a DownloadQueueRepository to Kotlin's Function0, so invoke() can produce one of two
 * repository values on demand.
 */
package hk.norrezo.core.data.collection;

import kotlin.jvm.functions.Function0;

public final class DownloadQueueTask implements Function0 {
    // Selects which repository lambda invoke() runs.
    public final int kind;
    public final DownloadQueueRepository repository;

    public DownloadQueueTask(DownloadQueueRepository downloadQueueRepository, int kind) {
        this.kind = kind;
        this.repository = downloadQueueRepository;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls downloadedCountFlow$lambda$0; every other value, not only 1, calls
        // only24BitCountFlow$lambda$5, each time with the stored repository.
        switch (this.kind) {
            case 0:
                return DownloadQueueRepository.downloadedCountFlow$lambda$0(this.repository);
            default:
                return DownloadQueueRepository.only24BitCountFlow$lambda$5(this.repository);
        }
    }
}
