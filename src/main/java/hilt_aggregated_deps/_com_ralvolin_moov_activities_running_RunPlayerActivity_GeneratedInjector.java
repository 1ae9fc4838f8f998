/*
 * Attaches the RunPlayerActivity injector entry point to Hilt's ActivityComponent; the empty class
 * only carries this aggregation annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralvolin.moov.activities.running.RunPlayerActivity_GeneratedInjector"
)
public class _com_ralvolin_moov_activities_running_RunPlayerActivity_GeneratedInjector {
}
