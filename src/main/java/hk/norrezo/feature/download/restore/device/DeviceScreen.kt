/*
 * A stateless Compose screen that draws a DeviceUiState as a toolbar, a scrolling list of
 * selectable entries with a header, and an optional confirmation dialog. The screen holds no state
 * of its own. Every tap goes out through a callback, and the checkboxes, the selected count and
 * the dialog change only when the caller supplies a new uiState. The toolbar's navigation action
 * sends DialogUiState.Confirm through onDialog. Once uiState carries that value, SkipDialog
 * appears: its positive button calls onSkip and any dismissal sends DialogUiState.None. The
 * toolbar's download button shows only while selectedCount is above zero, and it calls onNext.
 */
package hk.norrezo.feature.download.restore.device

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import coil.compose.AsyncImage
import coil.request.ImageRequest

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.LocalConfig
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButton
import hk.norrezo.feature.download.R

@Composable
fun DeviceScreen(
    uiState: DeviceUiState,
    onDialog: (DialogUiState) -> Unit,
    onSelect: (Key) -> Unit,
    onPreview: (Key) -> Unit,
    onNext: () -> Unit,
    onSkip: () -> Unit,
) = Column(
    modifier = Modifier.statusBarsPadding().fillMaxSize(),
    verticalArrangement = Arrangement.Top,
) {
    // The named count argument selects the private Toolbar overload further down this file, not
    // the imported core Toolbar.
    Toolbar(
        count = uiState.selectedCount,
        onNavigation = { onDialog(DialogUiState.Confirm) },
        onNext = onNext
    )
    // The 140.dp bottom padding lets the last rows scroll up past the bottom edge instead of
    // stopping flush against it.
    LazyColumn(contentPadding = PaddingValues(bottom = 140.dp)) {
        // Header is a list item, so it scrolls away with the entries instead of staying pinned.
        item { Header() }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        // No item keys are given, so rows are tracked by position. The index is ignored, and each
        // row reports its own key to onSelect or onPreview.
        itemsIndexed(uiState.list) { _, item ->
            ListItem(
                state = item,
                onClick = { onSelect(item.key) },
                onPreview = { onPreview(item.key) },
            )
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
    }
    // The dialog is composed only while dialogUiState is Confirm. A back press or an outside tap
    // reaches onDismiss, which asks the caller to reset the state to None.
    if (uiState.dialogUiState is DialogUiState.Confirm) SkipDialog(
        onPositive = onSkip,
        onDismiss = { onDialog(DialogUiState.None) },
    )
}

/**
 * darkTheme defaults to the value in LocalConfig, so callers rarely pass it. It chooses a dark
 * grey or a light grey band behind the header.
 */
@Composable
internal fun Header(
    darkTheme: Boolean = LocalConfig.current.darkTheme,
) = Column(
    modifier = Modifier.fillMaxWidth()
        .wrapContentHeight()
        .background(if (darkTheme) Color.DarkGray else Color(0xFFEEEEEE)),
    verticalArrangement = Arrangement.Top
) {
    // The width fills the column, and the height follows from the 2.88 ratio. For example, a
    // 360.dp width gives about 125.dp of height, and Crop fills that box. ColorFilter.tint uses
    // SrcIn blending by default, so the picture is drawn as a half-transparent onSurface
    // silhouette that adapts to the theme.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(R.drawable.img_restore_download)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier.aspectRatio(2.88f),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface.copy(0.5f)),
    )
    Text(
        text = stringResource(R.string.download_restore_device_header_text1),
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
        ),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.download_restore_device_header_text2),
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
        ),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * The whole row is the selection target. The Checkbox has a null onCheckedChange, so it only
 * mirrors state.selected, and taps on it fall through to the row's clickable. The 88.dp minimum
 * keeps short rows at a consistent height.
 */
@Composable
internal fun ListItem(
    state: DeviceUiState.ListItemUiState,
    onClick: () -> Unit,
    onPreview: () -> Unit,
) = Row(
    modifier = Modifier.heightIn(min = 88.dp).clickable(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
) {
    Spacer(modifier = Modifier.size(16.dp))
    Checkbox(checked = state.selected, onCheckedChange = null)
    Spacer(modifier = Modifier.height(16.dp))
    // The weight gives the text column all width left over after the checkbox and the preview
    // button. Long names therefore end in an ellipsis instead of pushing the button off the row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = state.name,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = state.type,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface.copy(0.5f),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The count is inserted into the download_unit format string. The lastUsedDate below fills
        // download_date in the same way.
        Text(
            text = stringResource(R.string.download_unit, state.count),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface.copy(0.5f),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = stringResource(R.string.download_date, state.lastUsedDate),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface.copy(0.5f),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.size(8.dp))
    }
    // IconButton handles its own clicks, so a tap here runs only onPreview and does not also
    // toggle the row's selection.
    IconButton(
        onClick = onPreview,
        modifier = Modifier.size(60.dp),
    ) {
        Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Stacks two layers in a centred Box. The core Toolbar draws the navigation and the actions, and a
 * Row on top draws the title and subtitle.
 */
@Composable
private fun Toolbar(
    count: Int,
    onNavigation: () -> Unit,
    onNext: () -> Unit,
) = Box(contentAlignment = Alignment.Center) {
    // This call uses the navigation and actions parameters, so it resolves to the imported core
    // Toolbar rather than to this function.
    Toolbar(
        navigation = null,
        onNavigation = onNavigation,
        actions = {
            AnimatedVisibility(
                visible = count > 0,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                ToolbarDownloadButton(onNext)
            }
        },
    )
    // Equal 68.dp spacers on both sides keep the title centred across the full width. They also
    // hold the text clear of the areas at each edge of the toolbar.
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.width(68.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.download_restore_device_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle appears only with a positive count. The number is passed as a string
            // argument, so a count of 3 is inserted as "3".
            if (count > 0) {
                Text(
                    text = stringResource(R.string.download_restore_device_subtitle, "$count"),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Spacer(modifier = Modifier.width(68.dp))
    }
}

/**
 * The dialog body is a vertical panel split across two cards, with a dismiss button below it.
 */
@Composable
private fun SkipDialog(
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) = Dialog(onDismissRequest = onDismiss) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box takes the height of its tallest child, the image: 100.dp wide at a 0.69
            // ratio, about 145.dp tall. The 60.dp card sits at the bottom behind the lower part of
            // the image, forming the rounded top of the panel. The Image is declared after the
            // Card, so it draws on top and appears to rise out of the panel.
            Box {
                Card(
                    modifier = Modifier.align(Alignment.BottomCenter).height(60.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                ) {}
                Image(
                    painter = painterResource(R.drawable.ic_popup_skip_restore_download),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopCenter).width(100.dp).aspectRatio(0.69f),
                    contentScale = ContentScale.Crop,
                )
            }
            // This card has only its bottom corners rounded and sits directly under the first
            // card, so the two read as one continuous panel.
            Card(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp),
            ) {
                Column(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.download_restore_device_confirm_skip_text1),
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.download_restore_device_confirm_skip_text2),
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        color = MaterialTheme.colors.onSurface.copy(0.5f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The positive button calls only onPositive. It does not dismiss anything
                    // itself, so the dialog stays open until the caller moves dialogUiState away
                    // from Confirm.
                    GreenButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onPositive,
                        text = stringResource(R.string.download_restore_device_confirm_skip_positive),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        // The dismiss button sits outside the panel, below the cards. It shares onDismiss with
        // back presses and outside taps, so all three paths close the dialog the same way.
        DismissButton(onClick = onDismiss)
    }
}
