package hk.norrezo.ui.screen.onboarding.component.scorepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.onboarding.OnboardingUiState
import hk.norrezo.ui.screen.onboarding.component.Ripple

/**
 * Score picker step of onboarding: the chosen artists sit round a circle and are dragged or tapped
 * to a ranking. The picker is left out while the list is null or empty.
 */
@Composable
internal fun ScorePickerScreen(
    uiState: OnboardingUiState.UiState.ScorePickerUiState,
    drag: (index: Int, ranking: Int) -> Unit,
    onClick: (index: Int) -> Unit,
    onBack: () -> Unit,
) {
    // The Box layers the ripple behind the column. The ripple is centred on the whole screen, not
    // on the picker.
    Box(modifier = Modifier.fillMaxSize()) {
        // A square ripple as wide as the screen.
        Ripple(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .align(Alignment.Center)
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Toolbar(onNavigation = onBack)
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.on_boarding_choose_favourite_title),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.on_boarding_choose_favourite_description),
                color = MaterialTheme.colorScheme.onSurface.copy(0.5f),
                fontSize = 12.sp,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.on_boarding_choose_favourite_description2),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 10.sp,
            )
            // weight(1f) gives the picker the space between the texts and the 200dp spacer.
            // aspectRatio(1f) then keeps the picker square inside that space.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                val list = uiState.list
                // ScorePicker is only called with at least one item. The box keeps its space
                // either way, so the texts do not move when the list fills.
                if (!list.isNullOrEmpty()) {
                    ScorePicker(
                        modifier = Modifier.aspectRatio(1f),
                        list = list,
                        drag = drag,
                        onClick = onClick,
                    )
                }
            }
            // Leaves room at the bottom for the next button drawn over this screen.
            Spacer(modifier = Modifier.height(200.dp))
        }
    }
}
