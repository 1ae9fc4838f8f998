/*
 * Attaches the MessagingService injector entry point to Hilt's ServiceComponent; the empty class
 * only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.ralvolin.moov.firebase.MessagingService_GeneratedInjector"
)
public class _com_ralvolin_moov_firebase_MessagingService_GeneratedInjector {
}
