package hk.norrezo.feature.download.restore.select

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
internal fun SelectRoute(
    model: SelectViewModel = hiltViewModel(),
) {
    // Count passed on is what remains: the view model's target minus current selections, so with
    // a target of five and two selected, the screen sees three.
    SelectScreen(
        count = model.target - model.selections.size,
        listFlow = model.list,
        isSelected = { item -> model.selections.contains(item) },
        onNavigation = model::onNavigation,
        onNext = model::onNext,
        onSelect = model::onSelect,
    )
}
