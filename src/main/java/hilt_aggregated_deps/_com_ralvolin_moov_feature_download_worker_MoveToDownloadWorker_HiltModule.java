/*
 * Installs the MoveToDownloadWorker_HiltModule into Hilt's SingletonComponent; the class declares
 * no members, only this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ralvolin.moov.feature.download.worker.MoveToDownloadWorker_HiltModule"
)
public class _com_ralvolin_moov_feature_download_worker_MoveToDownloadWorker_HiltModule {
}
