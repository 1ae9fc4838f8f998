/*
 * Installs RunResultViewModel's KeyModule into Hilt's ActivityRetainedComponent, alongside its
 * BindsModule registered under ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ralvolin.moov.activities.running.ui.result.RunResultViewModel_HiltModules.KeyModule"
)
public class _com_ralvolin_moov_activities_running_ui_result_RunResultViewModel_HiltModules_KeyModule {
}
