/*
 * Lays out a screen with a title bar, a header and a lazy list, and picks one of two layouts from
 * the window's width size class. On compact widths a square header sits behind a sheet that holds
 * the body header and the list. A nested scroll connection turns vertical drags into a collapse
 * fraction from 0 to 1, which drives the header's offset and fade, the sheet's slide and shadow,
 * and the title's alpha. The fraction and the measured app bar height are saveable state. On wider
 * windows the header is the first item of a plain scrolling list.
 */
package hk.norrezo.core.ui.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import kotlin.ranges.coerceIn

/**
 * The portrait slots are used only on compact widths and the landscape slot only on all other
 * widths. The content lambda fills the list in both layouts.
 */
@Composable
fun CollapseScaffold(
    title: String,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    shadow: Boolean = false,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    portraitHeader: @Composable BoxScope.() -> Unit,
    bodyHeader: @Composable ColumnScope.() -> Unit = {},
    landscapeHeader: @Composable BoxScope.() -> Unit,
    content: LazyListScope.() -> Unit,
) {
    val windowSize = LocalWindowSizeProvider.current
    // The Compact branch leads to the collapsing layout. Medium and Expanded widths both fall
    // through to the else branch.
    when (windowSize.windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            // Portrait mode
            Box {
                // This starts as the window container width and is reassigned once the wrapping
                // box is measured. The header offset lambda reads it at placement time.
                var containerWidth = LocalWindowInfo.current.containerSize.width
                // The collapse fraction runs from 0 (header fully shown) to 1 (header fully
                // covered). Every scroll callback and modifier below reads it.
                val collapsePercentage = rememberSaveable { mutableFloatStateOf(0f) }
                // This holds the top app bar's measured height in pixels. It stays 0 until the bar
                // is first laid out.
                val headerHeight = rememberSaveable { mutableIntStateOf(0) }
                // The header is square, so its height equals the width. The sheet can therefore
                // travel the width minus the bar height. Example: a width of 1080 and a bar of 150
                // give 930 px.
                val totalCollapsableHeightPx = containerWidth - headerHeight.intValue

                // The connection turns drag distance into collapse fraction. It returns the pixels
                // it used, so the list only scrolls with what is left.
                val nestedScrollConnection = object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        val y = available.y
                        // A downward drag is not taken before the list scrolls, so the list moves
                        // back toward its start first. onPostScroll then expands the header with
                        // any leftover.
                        if (y > 0.0f) {
                            return Offset.Zero
                        } else {
                            // Upward drags collapse the header before the list moves. Example: y =
                            // -100 with a travel of 930 adds about 0.107 to the fraction.
                            val calculateNewOffset = -y / totalCollapsableHeightPx
                            val previousOffset = collapsePercentage.floatValue
                            val newOffset = (collapsePercentage.floatValue + calculateNewOffset)
                                .coerceIn(0f, 1f)
                            collapsePercentage.floatValue = newOffset
                            // The clamp to 0..1 can shrink the change. Once the fraction is 1,
                            // consumed is 0 and the whole drag passes on to the list.
                            val consumed = newOffset - previousOffset
                            val contentPixelOffset =
                                -1 * consumed * totalCollapsableHeightPx // When total is positive, contentPixelOffset is negative

                            // A negative y is returned for an upward drag, matching the sign of
                            // the delta that was used up.
                            return Offset(x = 0f, y = contentPixelOffset)
                        }
                    }

                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        // A positive consumed y means the list itself moved toward its start. The
                        // header stays as it is until the list can take no more.
                        if (consumed.y > 0.0f) {
                            return Offset(x = 0f, y = 0f)
                        }
                        // Leftover downward scroll (positive available y) lowers the fraction and
                        // so expands the header. Example: 50 px of a 930 px travel takes off about
                        // 0.054.
                        val calculateNewOffset = -available.y / totalCollapsableHeightPx
                        val previousOffset = collapsePercentage.floatValue
                        val newOffset = (collapsePercentage.floatValue + calculateNewOffset)
                            .coerceIn(0f, 1f)
                        collapsePercentage.floatValue = newOffset
                        val consumedPercentage = newOffset - previousOffset
                        // The pixels used up are returned to the parent. A leftover of 50 px that
                        // fully applies is reported as +50.
                        val contentPixelOffset = -1 * consumedPercentage * totalCollapsableHeightPx

                        return Offset(x = 0f, y = contentPixelOffset)
                    }
                }

                // This box hosts the connection, so drags anywhere in the list reach it. It also
                // records the measured width into containerWidth.
                Box(modifier = Modifier
                    .onGloballyPositioned {
                        containerWidth = it.size.width
                    }
                    .nestedScroll(nestedScrollConnection)) {

                    // The header stays at full width and square, and is drawn first so the sheet
                    // slides over it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .offset {
                                // This gives the header a parallax lift of up to 15% of the width.
                                // Example: a width of 1080 moves it up 162 px when fully
                                // collapsed.
                                IntOffset(
                                    0,
                                    (-collapsePercentage.floatValue * 0.15 * containerWidth).toInt()
                                )
                            }
                            .graphicsLayer {
                                // The header fades out in step with the collapse and is invisible
                                // at a fraction of 1.
                                alpha = (1 - collapsePercentage.floatValue).coerceIn(0f, 1f)
                            },
                        contentAlignment = Alignment.TopStart,
                        content = portraitHeader,
                    )

                    // The top padding of the bar height keeps the sheet below the app bar. Its
                    // background color hides the header wherever it overlaps.
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(top = LocalDensity.current.run { headerHeight.intValue.toDp() })
                            .offset {
                                // At a fraction of 0 the sheet starts right under the square
                                // header, because padding plus offset equals the width (150 + 930
                                // = 1080). At a fraction of 1 it sits just under the bar.
                                IntOffset(0, ((1 - collapsePercentage.floatValue) * totalCollapsableHeightPx).toInt())
                            }
                            .then(
                                if (shadow) Modifier.shadow(
                                    ((1 - collapsePercentage.floatValue) * 24).dp,
                                    spotColor = Color.Transparent
                                )
                                else Modifier
                            )
                            .background(containerColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The body header sits inside the sliding sheet but outside the list, so
                        // it stays pinned above the list items.
                        bodyHeader()
                        // The list fills the rest of the sheet and scrolls only with the drag that
                        // the connection leaves unused.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 200.dp),
                            content = content,
                        )
                    }

                }

                // The bar comes after the content box, so it is drawn on top. Its transparent
                // container lets the header and sheet show through it.
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            text = title,
                            modifier = Modifier.graphicsLayer {
                                // The title fades in as the header collapses, the reverse of the
                                // header's alpha.
                                alpha = collapsePercentage.floatValue
                            },
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            // Storing the height triggers recomposition, which updates the sheet
                            // padding and the collapsible travel.
                            headerHeight.intValue = it.size.height
                        },
                    navigationIcon = navigationIcon,
                    actions = actions,
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                        actionIconContentColor = MaterialTheme.colorScheme.onSurface,
                    )
                )
            }
        }

        else -> {
            // Landscape mode
            val state = rememberLazyListState()
            // There is no collapse logic here. The header is just the first list item and scrolls
            // away with the list.
            Scaffold(
                modifier = Modifier
                    .systemBarsPadding()
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                content = { values ->
                    LazyColumn(
                        modifier = Modifier
                            .padding(values)
                            .fillMaxSize(),
                        state = state,
                        contentPadding = PaddingValues(bottom = 68.dp),
                        content = {
                            item {
                                // The header takes its own height, so the list starts right after
                                // whatever the header draws.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    contentAlignment = Alignment.TopStart,
                                    content = landscapeHeader,
                                )
                            }
                            content()
                        },
                    )
                },
                topBar = {
                    CenterAlignedTopAppBar(
                        title = {
                            val titleVisible by rememberTitleVisibility(state)
                            AnimatedVisibility(
                                visible = titleVisible,
                                enter = fadeIn(),
                                exit = fadeOut(),
                            ) {
                                // This text fades in and out as a whole, as
                                // rememberTitleVisibility decides from the same list state the
                                // LazyColumn scrolls.
                                Text(
                                    text = title,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        navigationIcon = navigationIcon,
                        actions = actions
                    )
                },
            )
        }

    }

}
