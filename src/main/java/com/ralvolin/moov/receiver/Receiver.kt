/*
 * Routes five broadcast action strings to work in the app. The player actions open LoginActivity
 * with a deep link. Selecting a chart tab stores its index under "TAB_POSITION" and starts
 * RemoteFetchService. Selecting a chart item asks MusicService to play a media id. Going to the
 * chart reads the stored index back to choose which CHART entry to open, so it depends on the last
 * selectChartTab.
 */
package com.ralvolin.moov.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.ralvolin.moov.activity.login.LoginActivity
import com.ralvolin.moov.ga.GA_
import com.ralvolin.moov.music.MusicService
import com.ralvolin.moov.widget.ChartWidgetConfig
import com.ralvolin.moov.widget.RemoteFetchService
import dagger.android.DaggerBroadcastReceiver

class Receiver : DaggerBroadcastReceiver() {
    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent?) {
        // DaggerBroadcastReceiver performs its injection here, so this call comes before any
        // handler runs.
        super.onReceive(context, intent)
        // Any exception from a handler is printed and dropped, including an index outside CHART in
        // goToChart, so the broadcast still completes.
        try {
            when (intent!!.action) {
                "com.ralvolin.moov.action.SHOW_FULL_PLAYER_COVER" -> showPlayer(context, true)
                "com.ralvolin.moov.action.SHOW_FULL_PLAYER_LYRICS" -> showPlayer(context)
                "com.ralvolin.moov.action.CHART_TAB_SELECTED" -> selectChartTab(context, intent)
                "com.ralvolin.moov.action.CHART_ITEM_SELECTED" -> selectChartItem(context, intent)
                "com.ralvolin.moov.action.GO_TO_CHART" -> goToChart(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPlayer(context: Context, coverFirst: Boolean = false) {
        val intent = Intent(context, LoginActivity::class.java)
        val cover = "pccwmoov://appshare?pageid=12&reftype=2&pid=current&autoplay=1"
        var lyrics = cover
        // With coverFirst false, the same link gains "&show_lyric=true"; with true it is used
        // unchanged.
        if (!coverFirst) lyrics += "&show_lyric=true"
        intent.data = Uri.parse(if (coverFirst) cover else lyrics)
        // Starting an activity from a receiver's context needs a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun selectChartTab(context: Context, intent: Intent) {
        val index = intent.getIntExtra("KEY_ARGS_INDEX", 0)
        // A missing extra stores tab 0.
        ChartWidgetConfig.load().setInt("TAB_POSITION", index)
        ContextCompat.startForegroundService(context, Intent(context, RemoteFetchService::class.java))
    }

    private fun selectChartItem(context: Context, intent: Intent) {
        val index = intent.getIntExtra("KEY_ARGS_INDEX", 0)
        // An index of -1 opens the chart page instead of playing anything.
        if (index == -1) {
            goToChart(context)
        } else {
            val value = intent.getStringExtra("KEY_ARGS_VALUE")
            Intent(context, MusicService::class.java).apply {
                // MusicService gets a command action naming CMD_PLAY_FROM_MEDIA_ID. The value may
                // be null if the sender left out KEY_ARGS_VALUE.
                action = "com.ralvolin.moov.player.ACTION_CMD"
                putExtra("CMD_NAME", "CMD_PLAY_FROM_MEDIA_ID")
                putExtra("KEY_ARGS_VALUE", value)
                ContextCompat.startForegroundService(context, this)
            }
        }
    }

    private fun goToChart(context: Context) {
        // The same stored index selects both the label and the link, so the two always refer to
        // one CHART entry.
        val index = ChartWidgetConfig.load().getInt("TAB_POSITION")
        GA_("Widget", "launch_app_new_plugs", RemoteFetchService.CHART[index].gaLabel)
        val intent = Intent(context, LoginActivity::class.java).apply {
            data = Uri.parse(RemoteFetchService.CHART[index].uri)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
