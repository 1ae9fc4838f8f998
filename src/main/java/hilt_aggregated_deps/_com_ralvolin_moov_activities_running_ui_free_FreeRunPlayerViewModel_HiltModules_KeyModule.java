/*
 * Installs FreeRunPlayerViewModel's KeyModule into Hilt's ActivityRetainedComponent, the
 * counterpart of its BindsModule under ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerViewModel_HiltModules.KeyModule"
)
public class _com_ralvolin_moov_activities_running_ui_free_FreeRunPlayerViewModel_HiltModules_KeyModule {
}
