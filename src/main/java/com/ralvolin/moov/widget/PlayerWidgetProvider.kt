/*
 * Renders a home-screen player widget from a playback snapshot that other code stores as JSON in
 * the "player_widget" shared preferences through applySetup. onUpdate reads that snapshot back
 * with toSetup, picks either a message layout or the full player layout, wires each button to a
 * PendingIntent and pushes the views. Transport buttons send media key events to MusicService,
 * while the star button sends a command name in an extra. A Coil load then runs asynchronously,
 * and RemoteViewsTarget pushes the same RemoteViews again once the cover bitmap is set.
 */
package com.ralvolin.moov.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.widget.RemoteViews

import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util

import coil3.Image
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.target.Target

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService

import dagger.hilt.android.AndroidEntryPoint

import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language

import java.lang.reflect.Type

import javax.inject.Inject


/**
 * Hilt injects fields into this receiver, which is why it extends the generated
 * Hilt_PlayerWidgetProvider.
 */
@AndroidEntryPoint
@UnstableApi
class PlayerWidgetProvider : Hilt_PlayerWidgetProvider() {

    /**
     * Used only to choose the language-specific lyrics icon.
     */
    @Inject
    lateinit var languageManager: LanguageManager

    /**
     * Snapshot of what the widget shows; applySetup writes it and toSetup reads it back, with
     * missing booleans becoming false and missing text or state becoming null.
     */
    data class Setup(
        val isLoggedIn: Boolean,
        val isQueueEmpty: Boolean,
        val title: String? = null,
        val subtitle: String? = null,
        val image: String? = null,
        val state: Int? = null,
        val playWhenReady: Boolean,
        val favourite: Boolean
    )

    /**
     * Lets the base class dispatch first (which calls onUpdate for update broadcasts), then logs
     * the intent and each of its extras.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.i("PlayerWidgetProvider", "intent=$intent")
        intent.extras?.let { bundle ->
            bundle.keySet().forEach { key ->
                val value = bundle[key]
                Log.i("PlayerWidgetProvider", "key=$key, value=$value")
            }
        }
    }

    /**
     * Any exception here, including a failed read of the stored setup, is caught at the end, so
     * the widget keeps whatever it last showed.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        try {
            val setup = context.toSetup()
            // Fails before any view is built, so no half-configured layout is pushed.
            requireNotNull(appWidgetIds) { "app widget ids is null" }
            val views: RemoteViews
            // The login check comes first, so a logged-out user sees the login message even when
            // the queue is also empty.
            if (setup.isLoggedIn.not()) {
                views = RemoteViews(context.packageName, R.layout.widget_player_message)
                views.setTextViewText(R.id.message, context.resources.getString(R.string.appwidget_please_login_to_moov))
            } else if (setup.isQueueEmpty) {
                views = RemoteViews(context.packageName, R.layout.widget_player_message)
                views.setTextViewText(R.id.message, context.resources.getString(R.string.appwidget_play_queue_have_no_song))
            } else {
                views = RemoteViews(context.packageName, R.layout.widget_player).apply {
                    setTextViewText(R.id.widget_player_title, setup.title)
                    setTextViewText(R.id.widget_player_subtitle, setup.subtitle)

                    setOnClickPendingIntent(R.id.widget_player_button_previous, context.previous())
                    setOnClickPendingIntent(R.id.widget_player_button_next, context.next())
                    setOnClickPendingIntent(R.id.widget_player_cover, context.coverIntent())

                    // This is an expression with no else branch, so it must cover every Language
                    // value.
                    val lyricsIcon = when (languageManager.language()) {
                        Language.English -> R.drawable.ic_player_lyrics_en
                        Language.TraditionalChinese -> R.drawable.ic_player_lyrics_zh
                    }
                    setImageViewResource(R.id.widget_player_button_lyrics, lyricsIcon)
                    setOnClickPendingIntent(R.id.widget_player_button_lyrics, context.lyricsIntent())

                    // The pause icon shows only when state is STATE_READY and playWhenReady is
                    // true; a null state, for example, shows the play icon. Both branches use the
                    // same toggle intent.
                    if (setup.state != Player.STATE_READY || !setup.playWhenReady) {
                        setOnClickPendingIntent(R.id.widget_player_button_play, context.playOrPause())
                        setImageViewResource(R.id.widget_player_button_play, R.drawable.ico_player_play)
                    } else {
                        setOnClickPendingIntent(R.id.widget_player_button_play, context.playOrPause())
                        setImageViewResource(R.id.widget_player_button_play, R.drawable.ico_player_pause)
                    }

                    // The star sends the opposite of the current state: a favourite track gets the
                    // unfavourite command.
                    if (setup.favourite) {
                        setOnClickPendingIntent(R.id.widget_player_button_star, context.unFavourite())
                        setImageViewResource(R.id.widget_player_button_star, R.drawable.ico_general_star)
                    } else {
                        setOnClickPendingIntent(R.id.widget_player_button_star, context.favourite())
                        setImageViewResource(R.id.widget_player_button_star, R.drawable.ico_general_star_outline)
                    }
                }
            }
            // The first push has no cover bitmap; the image target pushes these same views again
            // once loading finishes.
            appWidgetManager?.updateAppWidget(appWidgetIds, views)

            // A new loader is created on every update, and the request with its target runs after
            // this method returns.
            val imageLoader = ImageLoader(context)
            val imageRequestBuilder = ImageRequest.Builder(context)
                .data(setup.image)
            val imageRequest = imageRequestBuilder.apply {
                target(RemoteViewsTarget(context, views, appWidgetIds))
            }.build()
            imageLoader.enqueue(imageRequest)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Cover and lyrics both use request code 0 but different data URIs, and since the URI is part
     * of intent matching, the two PendingIntents stay separate.
     */
    private fun Context.coverIntent(): PendingIntent {
        val intent = Intent(this, MainActivity::class.java)
        intent.data = "pccwmoov://widget?action=player".toUri()
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun Context.lyricsIntent(): PendingIntent {
        val intent = Intent(this, MainActivity::class.java)
        intent.data = "pccwmoov://widget?action=lyrics".toUri()
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun Context.playOrPause(): PendingIntent {
        return createMediaActionPendingIntent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
    }

    private fun Context.previous(): PendingIntent {
        return createMediaActionPendingIntent(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }

    private fun Context.next(): PendingIntent {
        return createMediaActionPendingIntent(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    private fun Context.favourite(): PendingIntent {
        return createCustomActionPendingIntent(811, "SESSION_COMMAND_FAVOURITE")
    }

    private fun Context.unFavourite(): PendingIntent {
        return createCustomActionPendingIntent(812, "SESSION_COMMAND_UN_FAVOURITE")
    }

    /**
     * The key code is used as the request code because these intents differ only in their extras,
     * which intent matching ignores; a shared code would make every button send the same key.
     */
    private fun Context.createMediaActionPendingIntent(keyCode: Int): PendingIntent {
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
        intent.setComponent(android.content.ComponentName(this, MusicService::class.java))
        intent.putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        return if (Util.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and above the PendingIntent starts the service in the foreground, with the key
            // code as request code.
            PendingIntent.getForegroundService(this, keyCode, intent, PendingIntent.FLAG_IMMUTABLE)!!
        } else {
            // Throws only below API 23; between 23 and 25 a plain service start is used.
            check(Util.SDK_INT >= Build.VERSION_CODES.M) { "minSdkVersion < 23" }
            PendingIntent.getService(this, keyCode, intent, PendingIntent.FLAG_IMMUTABLE)!!
        }
    }

    /**
     * Request codes 811 and 812 keep the favourite and unfavourite intents apart, and
     * FLAG_UPDATE_CURRENT refreshes the CMD_NAME extra on an existing match.
     */
    private fun Context.createCustomActionPendingIntent(requestCode: Int, action: String): PendingIntent {
        val intent = Intent("androidx.media3.session.CUSTOM_NOTIFICATION_ACTION").setComponent(ComponentName(this, MusicService::class.java))
        // This replaces the action given to the constructor, so the service sees only
        // "com.ralvolin.moov.player.ACTION_CMD" and reads the command from CMD_NAME.
        intent.action = "com.ralvolin.moov.player.ACTION_CMD"
        intent.putExtra("CMD_NAME", action)
        return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Returns an empty string when nothing has been stored yet.
     */
    private fun Context.getSetupText(): String {
        val sharedPreferences: SharedPreferences = this.getSharedPreferences("player_widget", Context.MODE_PRIVATE)
        return sharedPreferences.getString(SETUP, "") ?: ""
    }

    /**
     * Builds a Gson instance with a custom deserializer on each call instead of relying on
     * reflection over Setup.
     */
    private fun Context.toSetup(): Setup {
        val setupText = this.getSetupText()
        val gsonBuilder = GsonBuilder()
            .registerTypeAdapter(Setup::class.java, object : JsonDeserializer<Setup> {
                // Missing or mistyped fields are read as null instead of failing the whole setup.
                private fun <T> getOrNull(block: () -> T): T? {
                    return try {
                        block()
                    } catch (e: Exception) {
                        null
                    }
                }

                // Example: {"isLoggedIn":true,"state":"x"} gives isLoggedIn true, state null
                // because asInt throws on "x", and false or null for everything else.
                override fun deserialize(jsonElement: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Setup {
                    // Throws if the stored text is not a JSON object; this is outside getOrNull,
                    // so it reaches the catch in onUpdate.
                    val jsonObject = jsonElement.asJsonObject
                    return Setup(
                        isLoggedIn = getOrNull { jsonObject.readIsLoggedIn() } ?: false,
                        isQueueEmpty = getOrNull { jsonObject.readIsQueueEmpty() } ?: false,
                        title = getOrNull { jsonObject.readTitle() },
                        subtitle = getOrNull { jsonObject.readSubtitle() },
                        image = getOrNull { jsonObject.readImage() },
                        state = getOrNull { jsonObject.readState() },
                        playWhenReady = getOrNull { jsonObject.readPlayWhenReady() } ?: false,
                        favourite = getOrNull { jsonObject.readFavourite() } ?: false
                    )
                }
            })
        val gson = gsonBuilder.create()
        return gson.fromJson(setupText, Setup::class.java)
    }

    /**
     * Each reader throws when its key is missing, is JSON null or has the wrong type, and
     * getOrNull relies on that to turn the value into null.
     */
    private fun JsonObject.readIsLoggedIn() = this["isLoggedIn"].asBoolean
    private fun JsonObject.readIsQueueEmpty() = this["isQueueEmpty"].asBoolean
    private fun JsonObject.readTitle() = this["title"].asString
    private fun JsonObject.readSubtitle() = this["subtitle"].asString
    private fun JsonObject.readImage() = this["image"].asString
    private fun JsonObject.readState() = this["state"].asInt
    private fun JsonObject.readPlayWhenReady() = this["playWhenReady"].asBoolean
    private fun JsonObject.readFavourite() = this["favourite"].asBoolean

    companion object {
        /**
         * Key under which the serialized Setup is stored in the "player_widget" preferences.
         */
        const val SETUP: String = "com.ralvolin.moov.widget.PlayerWidgetProvider.SETUP"

        /**
         * Serializes with plain Gson, whose field names match the keys the read helpers expect.
         * The write is asynchronous and does not redraw the widget by itself.
         */
        fun applySetup(context: Context, setup: Setup) {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences("player_widget", Context.MODE_PRIVATE)
            sharedPreferences
                .edit()
                .apply { putString(SETUP, Gson().toJson(setup)) }
                .apply()
        }
    }

    /**
     * Coil target that puts the loaded cover into the shared RemoteViews and redraws the same
     * widget ids.
     */
    class RemoteViewsTarget(
        private val context: Context,
        private val remoteViews: RemoteViews,
        private val appWidgetIds: IntArray?
    ) : Target {
        private fun setDrawable(drawable: Drawable?) {
            // A null drawable sets a null bitmap, which clears the cover image.
            remoteViews.setImageViewBitmap(R.id.widget_player_cover, drawable?.toBitmap())
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds, remoteViews)
        }

        /**
         * When the request has no error image, nothing changes and the cover pushed earlier stays.
         */
        override fun onError(error: Image?) {
            error?.asDrawable(context.resources)?.let(::setDrawable)
        }

        override fun onSuccess(result: Image) {
            setDrawable(result.asDrawable(context.resources))
        }
    }
}
