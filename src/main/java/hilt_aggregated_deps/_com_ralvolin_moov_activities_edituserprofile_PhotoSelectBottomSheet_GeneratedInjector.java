/*
 * Attaches the PhotoSelectBottomSheet injector entry point to Hilt's FragmentComponent; the class
 * has no members, only this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralvolin.moov.activities.edituserprofile.PhotoSelectBottomSheet_GeneratedInjector"
)
public class _com_ralvolin_moov_activities_edituserprofile_PhotoSelectBottomSheet_GeneratedInjector {
}
