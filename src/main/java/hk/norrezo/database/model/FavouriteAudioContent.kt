/*
 * Reads each favourite audio entry together with whatever cached content metadata exists for it,
 * through a read-only Room database view. The view joins the favourites table to the content
 * cache, and Room maps every result row onto one FavouriteAudioContent. The class replaces the
 * data-class equals, hashCode and toString so that the badges array is compared, hashed and
 * printed by its elements rather than by its reference.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person
import java.util.Calendar
import java.util.Date

/**
 * The LEFT JOIN keeps every favourite row even when content_cache has no matching content_id, and
 * all cache columns are then null. Each row gets the constant type 'ADO' plus an aliased copy of
 * the favourite's content_id, and these become favourite_audio_type and favourite_audio_id. The
 * alias gives the id a single unambiguous name, because the star selects content_id from both
 * tables.
 */
@DatabaseView(
    viewName = "favourite_audio_content",
    value = "SELECT 'ADO' as favourite_audio_type, favourite_audio.content_id AS favourite_audio_id, * FROM favourite_audio LEFT JOIN content_cache ON favourite_audio.content_id = content_cache.content_id"
)
/**
 * The embedded Key is read from the view's columns prefixed favourite_audio_, and the other
 * properties map to joined columns by name. They are nullable because of the LEFT JOIN; seq is the
 * only non-null one. The lastUpdate default, the current time, applies only when an instance is
 * built in code without a date; Room supplies the column value.
 */
data class FavouriteAudioContent(
    @Embedded(prefix = "favourite_audio_")
    val content: Key,
    @ColumnInfo(name = "json")
    val json: String?,
    @ColumnInfo(name = "checksum")
    val checksum: String?,
    @ColumnInfo(name = "content_name")
    val name: String?,
    @ColumnInfo(name = "album_id")
    val albumId: String?,
    @ColumnInfo(name = "album_title")
    val albumTitle: String?,
    @ColumnInfo(name = "duration")
    val duration: Int?,
    @ColumnInfo(name = "explicit")
    val explicit: Boolean?,
    @ColumnInfo(name = "offair")
    val offair: Boolean?,
    @ColumnInfo(name = "need_refresh")
    val needRefresh: Boolean?,
    @ColumnInfo(name = "qualities")
    val qualities: String?,
    @ColumnInfo(name = "mapped_pid")
    val mappedPID: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    @ColumnInfo(name = "image_url_large")
    val imageUrlLarge: String?,
    @ColumnInfo(name = "artist")
    val artist: List<Person>?,
    @ColumnInfo(name = "composer")
    val composer: List<Person>?,
    @ColumnInfo(name = "lyricist")
    val lyricist: List<Person>?,
    @ColumnInfo(name = "arranger")
    val arranger: List<Person>?,
    @ColumnInfo(name = "producer")
    val producer: List<Person>?,
    @ColumnInfo(name = "label")
    val label: String?,
    @ColumnInfo(name = "copyright")
    val copyright: String?,
    @ColumnInfo(name = "lyrics")
    val lyrics: String?,
    @ColumnInfo(name = "rolling_lyrics")
    val rollingLyrics: String?,
    @ColumnInfo(name = "support_lyricsnap")
    val supportLyricsnap: Boolean?,
    @ColumnInfo(name = "badges")
    val badges: Array<String>?,
    @ColumnInfo(name = "date")
    val lastUpdate: Date? = Calendar.getInstance().time,
    @ColumnInfo(name = "sequence")
    val seq: Int,
) {
    // Compares every property in declaration order and stops at the first difference. Lists
    // compare element by element through their own equals. The badges array needs special
    // handling, because the generated data-class equals would compare arrays by identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavouriteAudioContent

        if (content != other.content) return false
        if (json != other.json) return false
        if (checksum != other.checksum) return false
        if (name != other.name) return false
        if (albumId != other.albumId) return false
        if (albumTitle != other.albumTitle) return false
        if (duration != other.duration) return false
        if (explicit != other.explicit) return false
        if (offair != other.offair) return false
        if (needRefresh != other.needRefresh) return false
        if (qualities != other.qualities) return false
        if (mappedPID != other.mappedPID) return false
        if (imageUrl != other.imageUrl) return false
        if (imageUrlLarge != other.imageUrlLarge) return false
        if (artist != other.artist) return false
        if (composer != other.composer) return false
        if (lyricist != other.lyricist) return false
        if (arranger != other.arranger) return false
        if (producer != other.producer) return false
        if (label != other.label) return false
        if (copyright != other.copyright) return false
        if (lyrics != other.lyrics) return false
        if (rollingLyrics != other.rollingLyrics) return false
        if (supportLyricsnap != other.supportLyricsnap) return false
        // Both null counts as equal, and exactly one null counts as unequal. Otherwise the two
        // arrays must match in length and in each element in order, so arrayOf("a") and a separate
        // arrayOf("a") are equal.
        if (badges != null) {
            if (other.badges == null) return false
            if (!badges.contentEquals(other.badges)) return false
        } else if (other.badges != null) return false
        if (lastUpdate != other.lastUpdate) return false
        return seq == other.seq
    }

    // Combines each property's hash as result = 31 * result + hash, with 0 for null, so it matches
    // equals. For example, two instances that differ only in holding distinct but equal badges
    // arrays produce the same value.
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + (json?.hashCode() ?: 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (albumId?.hashCode() ?: 0)
        result = 31 * result + (albumTitle?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (explicit?.hashCode() ?: 0)
        result = 31 * result + (offair?.hashCode() ?: 0)
        result = 31 * result + (needRefresh?.hashCode() ?: 0)
        result = 31 * result + (qualities?.hashCode() ?: 0)
        result = 31 * result + (mappedPID?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrlLarge?.hashCode() ?: 0)
        result = 31 * result + (artist?.hashCode() ?: 0)
        result = 31 * result + (composer?.hashCode() ?: 0)
        result = 31 * result + (lyricist?.hashCode() ?: 0)
        result = 31 * result + (arranger?.hashCode() ?: 0)
        result = 31 * result + (producer?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (copyright?.hashCode() ?: 0)
        result = 31 * result + (lyrics?.hashCode() ?: 0)
        result = 31 * result + (rollingLyrics?.hashCode() ?: 0)
        result = 31 * result + (supportLyricsnap?.hashCode() ?: 0)
        // contentHashCode hashes the array's elements, keeping the hash consistent with
        // contentEquals in equals; the array's own hashCode would depend on its identity.
        result = 31 * result + (badges?.contentHashCode() ?: 0)
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        result = 31 * result + seq
        return result
    }

    // badges goes through contentToString so the elements are printed, and a null array prints as
    // null instead of throwing.
    override fun toString(): String {
        return "FavouriteAudioContent(content=$content, json=$json, checksum=$checksum, name=$name, albumId=$albumId, albumTitle=$albumTitle, duration=$duration, explicit=$explicit, offair=$offair, needRefresh=$needRefresh, qualities=$qualities, mappedPID=$mappedPID, imageUrl=$imageUrl, imageUrlLarge=$imageUrlLarge, artist=$artist, composer=$composer, lyricist=$lyricist, arranger=$arranger, producer=$producer, label=$label, copyright=$copyright, lyrics=$lyrics, rollingLyrics=$rollingLyrics, supportLyricsnap=$supportLyricsnap, badges=${badges.contentToString()}, lastUpdate=$lastUpdate, seq=$seq)"
    }
}
