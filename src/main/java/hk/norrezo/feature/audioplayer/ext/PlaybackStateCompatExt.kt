/*
 * Derives player UI facts from a nullable playback state: whether it counts as playing, whether
 * favouriting or skipping is offered, and audio details read from the state's extras. Each
 * accessor returns a fallback (false, null or zeros) when the state is null or a value cannot be
 * read.
 */
package hk.norrezo.feature.audioplayer.ext

import android.support.v4.media.session.PlaybackStateCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hk.norrezo.core.common.ext.formatSampleRate
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.feature.audioplayer.model.PlayerMetadata

/**
 * Buffering counts as playing, so the UI shows the same state while audio loads.
 */
fun PlaybackStateCompat?.playing(): Boolean =
    when (this?.state) {
        PlaybackStateCompat.STATE_PLAYING,
        PlaybackStateCompat.STATE_BUFFERING -> true

        else -> false
    }

val PlaybackStateCompat?.isFavourite
    get() = try {
        // True only when no custom action is ACTION_FAVORITE_SONG. A null state throws on !! and
        // gives false.
        this!!.customActions.any {
            it.action == "ACTION_FAVORITE_SONG"
        }.not()
    } catch (e: Exception) {
        false
    }

fun PlaybackStateCompat?.enableNext(): Boolean =
    try {
        (this!!.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L
    } catch (e: Exception) {
        false
    }

fun PlaybackStateCompat?.playerMetadata(language: Language): PlayerMetadata? {
    return try {
        requireNotNull(this).run {
            PlayerMetadata(
                bitDepth = extras?.getInt("key_bit_depth") ?: 0,
                sampleRate = formatSampleRate(extras?.getDouble("key_sample_rate") ?: 0.0),
                fileFormat = extras?.getString("key_file_format") ?: "",
                description = try {
                    // A missing description throws here. That case, or malformed JSON, falls back
                    // to an empty MultiLanguage before value(language) picks the text.
                    val description = extras?.getString("key_description")!!
                    Gson().fromJson<MultiLanguage>(
                        description,
                        object : TypeToken<MultiLanguage>() {}.type
                    )
                } catch (e: Exception) {
                    MultiLanguage()
                }.value(language),
                bitRate = extras?.getDouble("key_bit_rate")?.toInt() ?: 0,
                fileSize = extras?.getInt("key_file_size") ?: 0
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun PlaybackStateCompat?.quality(): Int? {
    // Null when the state or its extras are null, and 0 when the key is missing.
    return this?.extras?.getInt("key_play_quality", 0)
}
