/*
 * Draws a home-screen chart widget with a title, five tabs and a list whose rows come from
 * ChartWidgetService. onUpdate starts RemoteFetchService and draws every instance. The companion's
 * updateAppWidget broadcasts CHART_DATA_FETCHED to this package, and onReceive then reloads the
 * list data and redraws every instance of the widget. Each redraw reads the selected tab and that
 * tab's cached JSON from ChartWidgetConfig, and shows a loading indicator until the JSON is
 * non-empty. Only after that does it wire the click intents and bind the list adapter.
 */
package com.ralvolin.moov.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.ralvolin.moov.R
import com.ralvolin.moov.ga.GA_
import com.ralvolin.moov.utils.L

class ChartWidgetProvider : AppWidgetProvider() {

    companion object {

        private const val TAG = "ChartWidgetProvider"

        /**
         * Call this after new chart JSON has been stored in ChartWidgetConfig; it triggers the
         * CHART_DATA_FETCHED branch of onReceive. The RANDOM extra holds a value in [0, 1000) and
         * is not read in this class.
         */
        fun updateAppWidget(context: Context) {
            val intent = Intent()
            intent.action = "com.ralvolin.moov.action.CHART_DATA_FETCHED"
            // Setting the package limits delivery to this app's receivers and lets a
            // manifest-registered receiver still get the broadcast on Android 8 and later.
            intent.setPackage(context.packageName)
            intent.putExtra("RANDOM", Math.random() * 1000)
            context.sendBroadcast(intent)
        }

    }

    /**
     * Called once, when the first instance of this widget is placed.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        GA_("Widget", "install_widget", "new_plugs")
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        L.e(TAG, "onUpdate()")

        // From Android 8, starting a service from the background needs startForegroundService, and
        // the started service must then call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(Intent(context, RemoteFetchService::class.java))
        } else {
            context.startService(Intent(context, RemoteFetchService::class.java))
        }

        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super dispatches the standard widget actions, such as APPWIDGET_UPDATE reaching
        // onUpdate, so below only the custom action is handled.
        super.onReceive(context, intent)

        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
        val cn = ComponentName(context, ChartWidgetProvider::class.java)
        // With no manager or no placed instances there is nothing to redraw.
        val ids = appWidgetManager.getAppWidgetIds(cn) ?: return

        for (appWidgetId in ids) {
            when (intent.action) {

                "com.ralvolin.moov.action.CHART_DATA_FETCHED" -> {
                    L.e(TAG, "Chart data fetched -> $appWidgetId")
                    // Notifying first makes each list factory run onDataSetChanged and re-read the
                    // config. updateAppWidget then redraws the title, tabs and loading indicator
                    // from the same config.
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_chart_list_view)
                    appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
                }

            }
        }
    }

    /**
     * CHART is indexed directly, so a position outside its range throws; getRemoteViews catches
     * that.
     */
    private fun getTitle(context: Context, position: Int): String {
        return context.getString(RemoteFetchService.CHART[position].title)
    }

    private fun getTab(context: Context, position: Int): String {
        return context.getString(RemoteFetchService.CHART[position].tab)
    }

    private fun getRemoteViews(context: Context, appWidgetId: Int): RemoteViews {

        val remoteViews = RemoteViews(context.packageName, R.layout.widget_chart)

        try {

            // If this index is outside CHART, the lookups below throw, and the catch returns the
            // views only partly filled.
            val tabPosition = ChartWidgetConfig.load().getInt("TAB_POSITION")

            remoteViews.setTextViewText(R.id.widget_chart_title, getTitle(context, tabPosition))

            // The five tabs are fixed at positions 0 to 4, so CHART must hold at least five
            // entries.
            remoteViews.setTextViewText(R.id.widget_chart_tab1, getTab(context, 0))
            remoteViews.setTextViewText(R.id.widget_chart_tab2, getTab(context, 1))
            remoteViews.setTextViewText(R.id.widget_chart_tab3, getTab(context, 2))
            remoteViews.setTextViewText(R.id.widget_chart_tab4, getTab(context, 3))
            remoteViews.setTextViewText(R.id.widget_chart_tab5, getTab(context, 4))

            // The selected tab is drawn in White and the others in White50. For example, with
            // tabPosition 2, only tab3 is white and only v_tab3 is visible.
            remoteViews.setTextColor(R.id.widget_chart_tab1, getColor(context, tabPosition == 0))
            remoteViews.setTextColor(R.id.widget_chart_tab2, getColor(context, tabPosition == 1))
            remoteViews.setTextColor(R.id.widget_chart_tab3, getColor(context, tabPosition == 2))
            remoteViews.setTextColor(R.id.widget_chart_tab4, getColor(context, tabPosition == 3))
            remoteViews.setTextColor(R.id.widget_chart_tab5, getColor(context, tabPosition == 4))

            remoteViews.setViewVisibility(R.id.v_tab1, if (tabPosition == 0) View.VISIBLE else View.GONE)
            remoteViews.setViewVisibility(R.id.v_tab2, if (tabPosition == 1) View.VISIBLE else View.GONE)
            remoteViews.setViewVisibility(R.id.v_tab3, if (tabPosition == 2) View.VISIBLE else View.GONE)
            remoteViews.setViewVisibility(R.id.v_tab4, if (tabPosition == 3) View.VISIBLE else View.GONE)
            remoteViews.setViewVisibility(R.id.v_tab5, if (tabPosition == 4) View.VISIBLE else View.GONE)

            // Each chart's JSON is cached under "JSON_" plus its refValue, so only the selected
            // tab's data decides between the loading state and the list.
            val json = ChartWidgetConfig.load().getString("JSON_" + RemoteFetchService.CHART[tabPosition].refValue)

            // While the JSON is empty or missing, no click intents or list adapter are set in this
            // pass. A later CHART_DATA_FETCHED redraw adds them.
            if (TextUtils.isEmpty(json)) {

                remoteViews.setViewVisibility(R.id.widget_chart_loading, View.VISIBLE)

            } else {

                remoteViews.setViewVisibility(R.id.widget_chart_loading, View.INVISIBLE)

                // This template is merged with the fill-in intents that ChartWidgetService sets on
                // each row. On Android 12 and later the template must be mutable so those extras
                // can be filled in.
                remoteViews.setPendingIntentTemplate(R.id.widget_chart_list_view, getItemOnClickPendingIntent(context, appWidgetId))
                remoteViews.setOnClickPendingIntent(R.id.widget_chart_show_all, getTitleOnClickPendingIntent(context))

                remoteViews.setOnClickPendingIntent(R.id.widget_chart_tab1, getTabOnClickPendingIntent(context, appWidgetId, 0))
                remoteViews.setOnClickPendingIntent(R.id.widget_chart_tab2, getTabOnClickPendingIntent(context, appWidgetId, 1))
                remoteViews.setOnClickPendingIntent(R.id.widget_chart_tab3, getTabOnClickPendingIntent(context, appWidgetId, 2))
                remoteViews.setOnClickPendingIntent(R.id.widget_chart_tab4, getTabOnClickPendingIntent(context, appWidgetId, 3))
                remoteViews.setOnClickPendingIntent(R.id.widget_chart_tab5, getTabOnClickPendingIntent(context, appWidgetId, 4))

                val adapter = Intent(context, ChartWidgetService::class.java)
                adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Setting the data to the intent's own URI, which includes the widget id extra,
                // makes the adapter intents of different widgets unequal. Without it, the system
                // could share one list factory among all widgets.
                adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))

                remoteViews.setRemoteAdapter(R.id.widget_chart_list_view, adapter)

            }

        } catch (e: Exception) {
            // An exception skips any remaining steps, but the views built so far are still
            // returned and applied.
            e.printStackTrace()
        }

        return remoteViews
    }

    private fun getColor(context: Context, isPrimary: Boolean): Int {
        return ContextCompat.getColor(context, if (isPrimary) R.color.White else R.color.White50)
    }

    private fun getTitleOnClickPendingIntent(context: Context): PendingIntent {
        val intent = Intent("com.ralvolin.moov.action.GO_TO_CHART")
        intent.data = Uri.parse("index://-1")
        // Request code 0 and the fixed data make all widgets share a single PendingIntent for this
        // action.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getItemOnClickPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        val intent = Intent("com.ralvolin.moov.action.CHART_ITEM_SELECTED")
        intent.data = Uri.parse("index://-1")
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // Using the widget id as the request code gives each widget its own template
        // PendingIntent.
        return PendingIntent.getBroadcast(context, appWidgetId, intent, flags)
    }

    private fun getTabOnClickPendingIntent(context: Context, appWidgetId: Int, position: Int): PendingIntent {
        val intent = Intent("com.ralvolin.moov.action.CHART_TAB_SELECTED")
        intent.putExtra("KEY_ARGS_INDEX", position)
        // PendingIntents that differ only in extras are treated as the same one. The per-position
        // data keeps the five tab intents of one widget distinct, so each carries its own
        // KEY_ARGS_INDEX.
        intent.data = Uri.parse("index://$position")
        intent.setPackage(context.packageName)
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

}
