/*
 * Attaches the MainActivity injector entry point to Hilt's ActivityComponent; nothing else is
 * declared in the empty class.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralvolin.moov.activities.library.MainActivity_GeneratedInjector"
)
public class _com_ralvolin_moov_activities_library_MainActivity_GeneratedInjector {
}
