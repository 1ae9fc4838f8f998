/*
 * Installs NetworkModule into Hilt's SingletonComponent; the class has no members, only this
 * annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ralvolin.moov.di.NetworkModule"
)
public class _com_ralvolin_moov_di_NetworkModule {
}
