/*
 * Shows the third detail string as a lazy-list item by passing the resolved text to SubHeaderText.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.account.R

@Composable
internal fun LazyItemScope.IAMSmartTncLambda9() {
    SubHeaderText(stringResource(R.string.iam_smart_tnc_detail3))
}
