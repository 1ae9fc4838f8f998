/*
 * Installs AppModule into Hilt's SingletonComponent; the class exists solely for this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ralvolin.moov.di.AppModule"
)
public class _com_ralvolin_moov_di_AppModule {
}
