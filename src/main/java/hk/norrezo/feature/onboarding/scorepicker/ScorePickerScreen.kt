/*
 * Lays out an onboarding step that shows a toolbar, a title, two description texts and a
 * ScorePicker drawn over a Ripple, choosing one of two arrangements by the current window width
 * size class. Both arrangements pass onDrag and onClick straight to ScorePicker and back to the
 * Toolbar, so this screen holds no state of its own. A null or empty list still renders the texts
 * and the ripple and leaves only the picker out.
 */
package hk.norrezo.feature.onboarding.scorepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.onboarding.R
import hk.norrezo.feature.onboarding.component.Ripple
import hk.norrezo.feature.onboarding.model.ScorePickerData
import hk.norrezo.feature.onboarding.scorepicker.component.ScorePicker

/**
 * The expression body runs inside with on the window size provider's current value, which is where
 * widthSizeClass below is read from.
 */
@Composable
fun ScorePickerScreen(
    list: List<ScorePickerData>?,
    onDrag: (Int, Int) -> Unit,
    onClick: (Int) -> Unit,
    back: () -> Unit
) = with(LocalWindowSizeProvider.current) {
    // Only the Compact width class gets the stacked layout; every other class falls through to the
    // side-by-side layout in the else branch.
    if (widthSizeClass == WindowWidthSizeClass.Compact) {
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
        ) {
            // Declared before the Column, so the Box draws it underneath. It is centred on the
            // whole screen area rather than on the picker's own box, and it is square at full
            // width.
            Ripple(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1F)
                    .align(Alignment.Center)
            )
            // The column is centred horizontally at the top and lays its children out from top to
            // bottom over the ripple.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Toolbar(onBackClick = back)
                Spacer(modifier = Modifier.height(10.dp))
                // onboarding instruction
                Text(
                    stringResource(R.string.on_boarding_choose_favourite_title),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    stringResource(R.string.on_boarding_choose_favourite_description),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5F),
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    stringResource(R.string.on_boarding_choose_favourite_description2),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 10.sp
                )
                // score picker
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    // The picker is composed only when there is data. Otherwise the weighted box
                    // stays empty but still takes its share of height.
                    if (list != null && list.isNotEmpty()) {
                        // The weight(1F) box takes the height left after the texts and the 200dp
                        // spacer. aspectRatio(1F) then keeps the picker square within that space.
                        ScorePicker(Modifier.aspectRatio(1F), list, onDrag, onClick)
                    }
                }
                // Reserves fixed space at the bottom, which shrinks the weighted picker box above
                // it.
                Spacer(modifier = Modifier.height(200.dp))
            }
        }
    } else {
        // Status and navigation bar padding are applied separately here, while the compact branch
        // uses systemBarsPadding.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Toolbar(onBackClick = back)
            // The bottom padding of 100dp lifts the row content off the lower edge.
            Row(
                modifier = Modifier.padding(bottom = 100.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights split the row width 1:2 between this text column and the picker box.
                // For example, 900dp of width gives 300dp for the texts and 600dp for the picker.
                Column(
                    modifier = Modifier
                        .weight(1F).wrapContentHeight()
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stringResource(R.string.on_boarding_choose_favourite_title),
                        modifier = Modifier.wrapContentWidth(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        stringResource(R.string.on_boarding_choose_favourite_description),
                        modifier = Modifier.wrapContentWidth(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5F),
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        stringResource(R.string.on_boarding_choose_favourite_description2),
                        modifier = Modifier.wrapContentWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 10.sp
                    )
                }
                // The ripple and the picker share this box, so here the ripple is centred on the
                // picker's own area.
                Box(
                    modifier = Modifier.weight(2F),
                    contentAlignment = Alignment.Center
                ) {
                    Ripple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1F)
                            .align(Alignment.Center)
                    )
                    // The same check as the compact branch: an empty or missing list leaves only
                    // the ripple in this box.
                    if (list != null && list.isNotEmpty()) {
                        ScorePicker(
                            modifier = Modifier.aspectRatio(1F),
                            list = list,
                            onDrag = onDrag,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
