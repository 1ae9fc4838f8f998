/*
 * Installs CommonViewModel's BindsModule into Hilt's ViewModelComponent; the empty class serves
 * only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ralvolin.moov.activities.CommonViewModel_HiltModules.BindsModule"
)
public class _com_ralvolin_moov_activities_CommonViewModel_HiltModules_BindsModule {
}
