/*
 * Attaches the App_GeneratedInjector entry point to Hilt's SingletonComponent; the empty class
 * only carries the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.ralvolin.moov.App_GeneratedInjector"
)
public class _com_ralvolin_moov_App_GeneratedInjector {
}
