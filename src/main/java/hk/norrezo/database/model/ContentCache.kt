/*
 * Stores one cached content item per type and id as a Room row, flattening the network Content
 * model into plain columns. Content.convert builds a row from a network object. The nested Update
 * classes each carry a key plus one flag, so that a single column of an existing row can be
 * rewritten. Equality and hashing are written by hand so that the badges array compares by its
 * elements.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import com.ralvolin.moov.network.model.Content
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person
import java.util.Calendar
import java.util.Date

/**
 * The embedded Key's columns, prefixed content_, form the composite primary key, so no two rows
 * can share a type and id.
 */
@Entity(
    tableName = "content_cache",
    primaryKeys = ["content_type", "content_id"],
    indices = [Index(value = ["content_type", "content_id"], unique = true)]
)
/**
 * Every column is non-null; convert stores absent source text as empty strings. The List, Array
 * and Date columns can only be stored through Room type converters.
 */
data class ContentCache(

    @Embedded(prefix = "content_")
    val content: Key,

    @ColumnInfo(name = "json")
    val json: String,

    @ColumnInfo(name = "checksum")
    val checksum: String,

    @ColumnInfo(name = "content_name")
    val name: String,

    @ColumnInfo(name = "album_id")
    val albumId: String,

    @ColumnInfo(name = "album_title")
    val albumTitle: String,

    @ColumnInfo(name = "duration")
    val duration: Int,

    @ColumnInfo(name = "explicit")
    val explicit: Boolean,

    @ColumnInfo(name = "offair")
    val offair: Boolean,

    @ColumnInfo(name = "need_refresh")
    val needRefresh: Boolean,

    @ColumnInfo(name = "qualities")
    val qualities: String,

    @ColumnInfo(name = "mapped_pid")
    val mappedPID: String,

    @ColumnInfo(name = "isrc", defaultValue = "")
    val isrc: String,

    @ColumnInfo(name = "image_url")
    val imageUrl: String,

    @ColumnInfo(name = "image_url_large")
    val imageUrlLarge: String,

    @ColumnInfo(name = "artist")
    val artist: List<Person>,

    @ColumnInfo(name = "composer")
    val composer: List<Person>,

    @ColumnInfo(name = "lyricist")
    val lyricist: List<Person>,

    @ColumnInfo(name = "arranger")
    val arranger: List<Person>,

    @ColumnInfo(name = "producer")
    val producer: List<Person>,

    @ColumnInfo(name = "label")
    val label: String,

    @ColumnInfo(name = "copyright")
    val copyright: String,

    @ColumnInfo(name = "lyrics")
    val lyrics: String,

    @ColumnInfo(name = "rolling_lyrics")
    val rollingLyrics: String,

    @ColumnInfo(name = "support_lyricsnap")
    val supportLyricsnap: Boolean,

    @ColumnInfo(name = "badges")
    val badges: Array<String>,

    /**
     * last update date time
     */
    @ColumnInfo(name = "date")
    val lastUpdate: Date = Calendar.getInstance().time,
) {

    // isrc is not part of equality; badges are compared by content
    override fun equals(other: Any?): Boolean {
        // The same instance returns true without comparing any fields.
        if (this === other) return true
        // Requires the exact same runtime class, so null or a subclass never matches; this is what
        // lets the cast below succeed.
        if (javaClass != other?.javaClass) return false

        other as ContentCache

        // Fields are compared in declaration order, and the first difference returns false.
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
        // Arrays use reference equality under ==, so contentEquals is needed for two rows with the
        // same badges to compare equal.
        if (!badges.contentEquals(other.badges)) return false
        // lastUpdate defaults to the construction time, so two rows built from the same data a
        // moment apart are not equal unless the date is copied.
        if (lastUpdate != other.lastUpdate) return false

        return true
    }

    // Combines the same fields as equals, with isrc left out here too, so equal objects always
    // give equal hashes. Each step multiplies by 31 and adds the next hash, wrapping on Int
    // overflow.
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + json.hashCode()
        result = 31 * result + checksum.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + albumId.hashCode()
        result = 31 * result + albumTitle.hashCode()
        // duration is already an Int, so it is added directly as its own hash.
        result = 31 * result + duration
        result = 31 * result + explicit.hashCode()
        result = 31 * result + offair.hashCode()
        result = 31 * result + needRefresh.hashCode()
        result = 31 * result + qualities.hashCode()
        result = 31 * result + mappedPID.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + imageUrlLarge.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + composer.hashCode()
        result = 31 * result + lyricist.hashCode()
        result = 31 * result + arranger.hashCode()
        result = 31 * result + producer.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + copyright.hashCode()
        result = 31 * result + lyrics.hashCode()
        result = 31 * result + rollingLyrics.hashCode()
        result = 31 * result + supportLyricsnap.hashCode()
        // contentHashCode pairs with contentEquals in equals, so arrays with the same elements
        // hash alike.
        result = 31 * result + badges.contentHashCode()
        result = 31 * result + lastUpdate.hashCode()
        return result
    }

    // Holds only the key columns and offair, named as in content_cache, so it maps onto one row's
    // offair flag without carrying the other columns.
    data class UpdateOffair(

        @Embedded(prefix = "content_")
        val content: Key,

        @ColumnInfo(name = "offair")
        val offair: Boolean

    )

    // Same shape as UpdateOffair, but for the need_refresh flag.
    data class UpdateRefresh(

        @Embedded(prefix = "content_")
        val content: Key,

        @ColumnInfo(name = "need_refresh")
        val needRefresh: Boolean

    )

}

/**
 * Builds a ContentCache from a network Content. refType and refValue become the key, and every
 * nullable text becomes an empty string; for example, a null albumId is stored as "". Person lists
 * are copied with toMutableList, while badges keeps the same array, and lastUpdate is set to now.
 * json and checksum default to empty strings when they are not passed.
 */
fun Content.convert(json: String="", checksum: String = "") = ContentCache(
  content = Key(this.refType, this.refValue),
  json = json,
  checksum = checksum,
  name = this.title,
  albumId = this.albumId ?: "",
  albumTitle = this.albumTitle ?: "",
  duration = this.duration,
  explicit = this.isExplicit,
  offair = this.isOffair,
  qualities = this.qualities ?: "",
  needRefresh = this.needRefresh,
  mappedPID = this.mappedProductID ?: "",
  isrc = this.isrc ?: "",
  imageUrl = this.imageNormal ?: "",
  imageUrlLarge = this.imageLarge ?: "",
  artist = this.artists.toMutableList(),
  composer = this.composers.toMutableList(),
  lyricist = this.lyricists.toMutableList(),
  arranger = this.arrangers.toMutableList(),
  producer = this.producers.toMutableList(),
  label = this.label ?: "",
  copyright = this.copyright ?: "",
  lyrics =  this.lyrics ?: "",
  rollingLyrics = this.rollingLyrics ?: "",
  supportLyricsnap = this.isSupportLyricSnap,
  badges = this.badges,
  lastUpdate = Calendar.getInstance().time
)
