/*
 * Attaches the RunPlayerService injector entry point to Hilt's ServiceComponent; the otherwise
 * empty class exists only for this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.ralvolin.moov.activities.running.running.service.RunPlayerService_GeneratedInjector"
)
public class _com_ralvolin_moov_activities_running_running_service_RunPlayerService_GeneratedInjector {
}
