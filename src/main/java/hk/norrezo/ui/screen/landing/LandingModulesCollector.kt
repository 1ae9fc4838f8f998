/*
 * Turns each landing response from the upstream flow into a list of module UI states and passes
 * that list to the downstream collector, one list per response. Each group's subtype picks its
 * module: banner, block, grid, list or video. A group whose conversion throws is dropped, and
 * collection goes on.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.api.model.landing.LandingBodyResponse
import hk.norrezo.core.model.landing.LandingGroup
import hk.norrezo.ui.screen.landing.component.BannerModuleUiState
import hk.norrezo.ui.screen.landing.component.BlockModuleUiState
import hk.norrezo.ui.screen.landing.component.GridModuleUiState
import hk.norrezo.ui.screen.landing.component.ListModuleUiState
import hk.norrezo.ui.screen.landing.component.VideoModuleUiState
import kotlinx.coroutines.flow.FlowCollector

internal class LandingModulesCollector<T>(
    private val collector: FlowCollector<List<Any>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked at runtime, so a value that is not a LandingBodyResponse or null
        // throws ClassCastException here.
        val body = value as LandingBodyResponse?
        // Groups that fail to convert are skipped; a missing body emits null
        val mapped = body?.dataObject?.mapNotNull { group ->
            try {
                when (group) {
                    is LandingGroup.BannerGroup -> BannerModuleUiState(group)
                    is LandingGroup.BlockGroup -> BlockModuleUiState(group)
                    is LandingGroup.GridGroup -> GridModuleUiState(group)
                    is LandingGroup.ListGroup -> ListModuleUiState(group)
                    is LandingGroup.VideoGroup -> VideoModuleUiState(group)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
        // A null body or null dataObject is passed on as null, not as an empty list; three groups
        // with one failing give a two-item list.
        collector.emit(mapped)
    }
}
