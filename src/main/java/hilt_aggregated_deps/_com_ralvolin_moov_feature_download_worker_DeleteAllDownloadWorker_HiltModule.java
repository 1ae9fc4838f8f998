/*
 * Installs the DeleteAllDownloadWorker_HiltModule into Hilt's SingletonComponent; nothing but the
 * aggregation annotation is declared in this class.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ralvolin.moov.feature.download.worker.DeleteAllDownloadWorker_HiltModule"
)
public class _com_ralvolin_moov_feature_download_worker_DeleteAllDownloadWorker_HiltModule {
}
