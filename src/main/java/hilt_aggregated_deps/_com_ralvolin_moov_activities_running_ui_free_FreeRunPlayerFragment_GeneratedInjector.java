/*
 * Attaches the FreeRunPlayerFragment injector entry point to Hilt's FragmentComponent; the class
 * body is empty and holds only the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerFragment_GeneratedInjector"
)
public class _com_ralvolin_moov_activities_running_ui_free_FreeRunPlayerFragment_GeneratedInjector {
}
