/*
 * Attaches the EditUserProfileActivity injector entry point to Hilt's ActivityComponent; the class
 * declares nothing beyond this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity_GeneratedInjector"
)
public class _com_ralvolin_moov_activities_edituserprofile_EditUserProfileActivity_GeneratedInjector {
}
