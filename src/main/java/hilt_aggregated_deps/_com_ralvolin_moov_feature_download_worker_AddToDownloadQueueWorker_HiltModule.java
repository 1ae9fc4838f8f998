/*
 * Installs the AddToDownloadQueueWorker_HiltModule into Hilt's SingletonComponent; the empty class
 * only carries the aggregation annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker_HiltModule"
)
public class _com_ralvolin_moov_feature_download_worker_AddToDownloadQueueWorker_HiltModule {
}
