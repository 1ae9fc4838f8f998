/*
 * Models how an entry's rank moved, draws that movement as a compact row, and builds it from raw
 * rank fields. parseRank turns a movement label plus the current and previous rank into one of
 * four RankChange cases. The RankChange composable then shows New as an uppercase text badge, and
 * any other case as a tinted icon followed by its value when that value is non-empty.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R
import java.util.Locale
import kotlin.math.abs

/**
 * Each case carries the string shown beside the icon; UnChange and New default to empty, so by
 * default they show no number.
 */
sealed interface RankChange {
    val value: String

    data class UnChange(override val value: String = "") : RankChange
    data class Up(override val value: String) : RankChange
    data class Down(override val value: String) : RankChange
    data class New(override val value: String = "") : RankChange
}

@Composable
fun RankChange(
    rankChange: RankChange,
    horizontalPadding: Dp = 8.dp,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
) {
    // The minimum width and height keep rows the same size even when only the 10dp icon is drawn.
    Row(
        modifier = Modifier
            .widthIn(min = 40.dp)
            .heightIn(min = 24.dp)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (rankChange is RankChange.New) {
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
            val changeName = stringResource(R.string.voting_vote_change_new).uppercase(Locale.ROOT)
            Text(
                text = changeName,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
            )
        } else {
            // Only Up, Down and UnChange reach this branch, because New is handled above.
            Icon(
                modifier = Modifier.size(10.dp),
                painter = painterResource(
                    when {
                        rankChange is RankChange.Up -> R.drawable.ic_vote_change_up
                        rankChange is RankChange.Down -> R.drawable.ic_vote_change_down
                        else -> R.drawable.ic_vote_change_unchange
                    }
                ),
                contentDescription = null,
                tint = when {
                    rankChange is RankChange.Up -> Color(0xFF60C7BA)
                    rankChange is RankChange.Down -> Color(0xFFD8504E)
                    else -> MaterialTheme.colorScheme.onSurface
                },
            )
            // An empty value, such as UnChange's default, leaves the icon alone with no gap after
            // it.
            if (rankChange.value.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = rankChange.value,
                    color = textColor,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

// Maps a movement label to a RankChange; unknown labels or malformed input fall back to UnChange.
fun parseRank(rank: Int?, previousRank: String?, movement: String?): RankChange {
    // A null argument hitting !!, or a previousRank that is not an integer, throws inside this
    // block.
    try {
        // The label is uppercased first, so "up" also matches; for rank 3 and previousRank "7" it
        // gives Up("4"), and abs drops the sign, so only the label sets the direction.
        when (movement!!.uppercase(Locale.ROOT)) {
            "UP" -> return RankChange.Up(abs(previousRank!!.toInt() - rank!!).toString())
            "DOWN" -> return RankChange.Down(abs(previousRank!!.toInt() - rank!!).toString())
            "NEW" -> return RankChange.New(previousRank!!)
            "NO CHANGE" -> return RankChange.UnChange()
        }
    } catch (e: Exception) {
        // Any exception from the block becomes UnChange, including NEW with a null previousRank.
        return RankChange.UnChange()
    }
    return RankChange.UnChange()
}
