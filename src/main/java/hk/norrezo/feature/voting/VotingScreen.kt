/*
 * Builds a two-tab voting screen: a toolbar and tab row above a horizontal pager that holds a vote
 * page and a top-50 page. VotingScreen owns the pager state and a separate pageIndex. Tab taps and
 * pager composition both write pageIndex, and an effect keyed on it hides the keyboard and
 * animates the pager to that page. The tab row reads the pager's currentPage for its selection and
 * indicator. VotingContent adds the background, and VotingBody picks the page composable, passing
 * down the search, retry and play callbacks that VotingScreen receives.
 */
package hk.norrezo.feature.voting

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.common.ext.hideKeyboard
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.voting.pages.Top50Page
import hk.norrezo.feature.voting.pages.VotePage

/**
 * Renders the screen in light and dark modes with a default VotingUiState and no wired callbacks.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        VotingScreen(uiState = VotingUiState())
    }
}

/**
 * Wraps the Material 3 Tab at a fixed 60 dp height. The named arguments with a trailing content
 * lambda resolve to the library Tab, not to this private overload.
 */
@Composable
private fun Tab(text: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.height(60.dp),
        enabled = enabled,
        selectedContentColor = Color.Transparent,
        unselectedContentColor = Color.Transparent
    ) {
        // The text color is chosen directly from selected, so the label reflects selection
        // whatever content colors the tab itself is given.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun VotingBody(
    uiState: VotingUiState,
    enabled: Boolean = true,
    pagerState: PagerState,
    onPagerChange: (Int) -> Unit,
    typing: (String) -> Unit,
    onRetry: () -> Unit = {},
    onPlay: (Click) -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // When enabled is false, only swipe gestures are blocked; scrolls started from code
        // through pagerState still move the pager.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = enabled,
        ) { page ->
            onPagerChange(page)
            // onPagerChange runs during composition with the index of the page being composed.
            // Page 0 gets the search-text callback and page 1 gets the retry callback. Any other
            // index renders nothing, though VotingScreen sizes the pager to two pages.
            when (page) {
                0 -> {
                    VotePage(uiState.voteListUiState, typing, onPlay)
                }

                1 -> {
                    Top50Page(uiState.top50UiState, onRetry, onPlay)
                }
            }
        }
    }
}

@Composable
fun VotingContent(
    uiState: VotingUiState,
    enabled: Boolean = true,
    pagerState: PagerState,
    onPagerChange: (Int) -> Unit,
    typing: (String) -> Unit,
    onRetry: () -> Unit = {},
    onPlay: (Click) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        VotingBody(uiState, enabled, pagerState, onPagerChange, typing, onRetry, onPlay)
    }
}

@Composable
fun VotingScreen(
    uiState: VotingUiState,
    initialPage: String? = null,
    onSearch: (String) -> Unit = {},
    onSettings: () -> Unit = {},
    onBack: () -> Unit = {},
    onVotes: () -> Unit = {},
    onPlay: (Click) -> Unit = {},
) {
    // A missing or non-numeric initialPage falls back to 0. For example, "1" opens the top-50 tab
    // and "abc" opens the vote tab.
    val startPage = initialPage?.toIntOrNull() ?: 0
    val pagerState = rememberPagerState(pageCount = { 2 }, initialPage = startPage)
    // pageIndex holds the requested page and is kept apart from pagerState.currentPage, which the
    // tab row reads. The two only start out equal.
    var pageIndex by remember { mutableIntStateOf(pagerState.currentPage) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Runs once on entry and again on each change of pageIndex. The keyboard is hidden before the
    // animated scroll begins. On entry, pageIndex equals the start page, so the scroll targets the
    // page already shown.
    LaunchedEffect(pageIndex) {
        hideKeyboard(context, focusManager)
        pagerState.animateScrollToPage(pageIndex)
    }
    Scaffold(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primary)
            .statusBarsPadding()
            .fillMaxSize(),
        topBar = {
            Column {
                Toolbar(
                    title = stringResource(R.string.voting_title),
                    onBack = onBack,
                    showBack = true,
                    onAction = onSettings,
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary
                )
                // currentPage is read once, so the selected index, the indicator and both tabs
                // agree within a single composition.
                val currentPage = pagerState.currentPage
                TabRow(
                    selectedTabIndex = currentPage,
                    modifier = Modifier.heightIn(min = 60.dp),
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = Color.White,
                    indicator = { tabPositions ->
                        if (currentPage < tabPositions.size) {
                            TabRowDefaults.SecondaryIndicator(
                                Modifier.tabIndicatorOffset(tabPositions[currentPage])
                            )
                        }
                    }
                ) {
                    // A tap only sets pageIndex and logs a click with a tab-specific tag. The
                    // scroll itself happens in the LaunchedEffect above, so tapping the tab
                    // already shown causes no new scroll.
                    Tab(
                        text = stringResource(R.string.voting_vote),
                        selected = currentPage == 0,
                        onClick = {
                            pageIndex = 0
                            logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_votes"))
                        }
                    )
                    Tab(
                        text = stringResource(R.string.voting_top_50),
                        selected = currentPage == 1,
                        onClick = {
                            pageIndex = 1
                            logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_top50"))
                        }
                    )
                }
            }
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Pager composition feeds page indices back into pageIndex through onPagerChange, so a
            // swipe also updates the requested page. Search text is forwarded to onSearch and
            // retries to onVotes.
            VotingContent(
                uiState = uiState,
                pagerState = pagerState,
                onPagerChange = { pageIndex = it },
                typing = onSearch,
                onRetry = onVotes,
                onPlay = onPlay,
            )
        }
    }
}
