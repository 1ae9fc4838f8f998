/*
 * Supplies the rows for the chart widget's list. The factory parses the selected tab's cached JSON
 * from ChartWidgetConfig into a Profile when it is built, and again on every onDataSetChanged,
 * which the provider triggers through notifyAppWidgetViewDataChanged. The list shows up to
 * MAX_COUNT content rows followed by a final show-all row. Each row sets a fill-in intent that is
 * merged into the provider's click template.
 */
package com.ralvolin.moov.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection

class ChartWidgetService : RemoteViewsService() {

    override fun onCreate() {
        // Injection runs before super.onCreate so dependencies are ready before the service starts
        // serving factories.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ChartRemoteViewsFactory(this)
    }

    class ChartRemoteViewsFactory(private val context: Context) : RemoteViewsFactory {

        private var profile: Profile? = null

        /**
         * Parsing at construction fills the profile as soon as the factory exists.
         */
        init {
            val tabPosition = ChartWidgetConfig.load().getInt("TAB_POSITION")
            val json = ChartWidgetConfig.load().getString("JSON_" + RemoteFetchService.CHART[tabPosition].refValue)
            profile = GsonImpl.Profile().fromJson(json, Profile::class.java)
        }

        override fun onCreate() {

        }

        override fun onDestroy() {

        }

        override fun onDataSetChanged() {
            val tabPosition = ChartWidgetConfig.load().getInt("TAB_POSITION")
            val json = ChartWidgetConfig.load().getString("JSON_" + RemoteFetchService.CHART[tabPosition].refValue)
            profile = GsonImpl.Profile().fromJson(json, Profile::class.java)
        }

        override fun getCount(): Int {
            // A null profile yields zero rows, so even the show-all row is hidden. Otherwise, 5
            // contents give 6 rows, and 30 contents are capped at 20 plus show-all, giving 21.
            return if (profile == null) 0 else {
                val count = if (profile?.contents == null) 0 else profile?.contents!!.size

                // add 1 for see all button
                if (count < MAX_COUNT) count + 1 else MAX_COUNT + 1
            }
        }

        /**
         * The last position, count - 1, is always the show-all row, so with 6 rows, position 5 is
         * show-all.
         */
        override fun getViewAt(position: Int): RemoteViews? {

            // last item, show all button
            if (position == count - 1) {
                val remoteViews = RemoteViews(context.packageName, R.layout.widget_chart_item_all)
                remoteViews.setTextViewText(R.id.widget_chart_item_title, context.getString(R.string.appwidget_show_all))
                val fillInIntent = Intent()
                fillInIntent.putExtra("KEY_ARGS_INDEX", -1)
                remoteViews.setOnClickFillInIntent(R.id.widget_chart_item_background, fillInIntent)
                return remoteViews
            }

            val remoteViews = RemoteViews(context.packageName, R.layout.widget_chart_item)

            if (profile == null) {
                return remoteViews
            }

            val content: Content
            try {
                // A position with no matching content throws here, and a blank item row is
                // returned.
                content = profile!!.contents!![position]

                // Rank numbers, position + 1, are shown only for profiles whose refType is "PC".
                val isPC = profile!!.refType == "PC"

                remoteViews.setViewVisibility(R.id.widget_chart_item_num, if (isPC) View.VISIBLE else View.GONE)
                remoteViews.setTextViewText(R.id.widget_chart_item_title, content.title)
                remoteViews.setTextViewText(R.id.widget_chart_item_description, Text.subtitle(content))
                remoteViews.setTextViewText(R.id.widget_chart_item_num, (position + 1).toString())
                remoteViews.setViewVisibility(R.id.widget_chart_item_explicit, if (content.isExplicit) View.VISIBLE else View.INVISIBLE)
            } catch (e: Exception) {
                e.printStackTrace()
                return remoteViews
            }

            try {
                // Picasso's get() loads the image synchronously. getViewAt runs off the main
                // thread, where that call is allowed. A failed load leaves the image unset but the
                // row still usable.
                remoteViews.setImageViewBitmap(R.id.widget_chart_item_image, Picasso.get().load(content.image).get())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                remoteViews.setViewVisibility(R.id.widget_chart_item_lossless, if (!content.isLossless) View.INVISIBLE else View.VISIBLE)

                val fillInIntent = Intent()
                // The media id is built from the profile's refType and refValue together with the
                // row content's refValue.
                fillInIntent.putExtra("KEY_ARGS_VALUE", MediaIDHelper.createMediaIDFromProfile(
                        profile!!.refType,
                        profile!!.refValue,
                        content.refValue
                ))
                fillInIntent.putExtra("KEY_ARGS_INDEX", position)

                remoteViews.setOnClickFillInIntent(R.id.widget_chart_item_background, fillInIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return remoteViews
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null uses the system's default loading row.
            return null
        }



        override fun getViewTypeCount(): Int {
            // There are two view types: widget_chart_item for content rows and
            // widget_chart_item_all for the show-all row.
            return 2
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids are row positions, so they stay stable only while the row order is unchanged.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

    }

    companion object {
        /**
         * Caps the content rows at 20; getCount adds one more for the show-all row.
         */
        private const val MAX_COUNT = 20
    }

}
