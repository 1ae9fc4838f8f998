/*
 * Wraps a MoovData flow so that each collection runs every upstream value through
 * LandingDataSourceMapCollector and sends the module lists to the caller's collector.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.MoovData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LandingDataSourceMapFlow(private val source: Flow<MoovData?>) :
    Flow<List<Any?>?> {
    override suspend fun collect(collector: FlowCollector<List<Any?>?>) {
        source.collect(
            LandingDataSourceMapCollector<MoovData>(
                collector,
            ),
        )
    }
}
