/*
 * Shows the run result in Compose inside a fragment. onCreate hands the fragment arguments to the
 * view model's setup. onCreateView returns a ComposeView whose content collects the view model's
 * flows into state. A fixed heading sits above the title, detail and song rows. Tapping a song
 * passes its mediaId, as a string, to viewModel.play.
 */
package com.ralvolin.moov.activities.running.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.ralvolin.moov.activities.running.ui.result.component.RunResultDetail
import com.ralvolin.moov.activities.running.ui.result.component.RunResultTitle
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.list.audio.AudioListItem
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

/**
 * Heading of the result screen: the run_result_title string in the theme's onSurface colour,
 * centred, and cut with an ellipsis after two lines.
 */
@Composable
fun runResultTitleContent() = Text(
    text = stringResource(id = R.string.run_result_title),
    color = MaterialTheme.colorScheme.onSurface,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    textAlign = TextAlign.Center,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2
)

/**
 * The result page that RunPlayerActivity stacks over the player when a run ends: the program's
 * title and finish time, its duration, calories and song count, and the songs played, which play
 * on a tap. The session comes in the arguments under "ARGS_RUN_SESSION".
 */
@AndroidEntryPoint
class RunResultFragment : Hilt_RunResultFragment() {
    // The viewModels delegate keeps the view model across configuration changes. setup still runs
    // in every onCreate, including after the fragment is recreated.
    private val viewModel: RunResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            isClickable = true // prevent click through to the player below
            setContent { MoovTheme(false) { mainContent() } }
        }

    @Composable
    private fun mainContent() {
        // These initial values show until each flow emits: empty strings, zero calories and a zero
        // count. list is collected without one, which Compose allows only for a StateFlow, so its
        // current value is used from the start.
        val title by viewModel.title.collectAsState("")
        val subtitle by viewModel.subtitle.collectAsState("")
        val duration by viewModel.duration.collectAsState("")
        val calories by viewModel.calories.collectAsState(0f)
        val count by viewModel.count.collectAsState(0)
        val list by viewModel.list.collectAsState()
        Surface(modifier = Modifier.fillMaxSize()) {
            Column {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    runResultTitleContent()
                }
                RunResultTitle(title, subtitle)
                RunResultDetail(duration, calories, count)
                // weight(1f) gives the list only the height left below the header rows, so it
                // scrolls inside the screen instead of pushing the header off.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Rows whose mediaId is null ignore taps.
                    items(list) { item ->
                        AudioListItem(uiState = item, onItem = { item.mediaId?.let { viewModel.play(it.toString()) } })
                    }
                }
            }
        }
    }
}
