/*
 * Installs CommonViewModel's KeyModule into Hilt's ActivityRetainedComponent, while its
 * BindsModule is registered under ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ralvolin.moov.activities.CommonViewModel_HiltModules.KeyModule"
)
public class _com_ralvolin_moov_activities_CommonViewModel_HiltModules_KeyModule {
}
