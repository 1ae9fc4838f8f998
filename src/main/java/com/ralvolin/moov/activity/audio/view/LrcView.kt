/*
 * Shows a track's lyrics in one of three child views from the inflated layout: a time-synced
 * RollingLrcView, a plain TextView, or a no-lyrics placeholder. initLrc reads extra string keys
 * from the media metadata and picks the view, preferring rolling lyrics over plain lyrics. It also
 * records the media id and whether rolling mode is on. changeCurrent depends on that flag, so
 * seeking only happens after initLrc has chosen rolling lyrics.
 */
package com.ralvolin.moov.activity.audio.view

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvolin.moov.R

class LrcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Media id from the last initLrc call that had metadata; it is kept even when that track
     * showed the placeholder.
     */
    private var lastMediaId: String? = null
    /**
     * True only while the rolling view is visible; changeCurrent reads this flag, and initLrc uses
     * it to skip repeat calls.
     */
    private var isRollingLrc = false

    init {

        LayoutInflater.from(context).inflate(R.layout.view_lrc, this, true)
    }

    fun initLrc(mediaMetadata: MediaMetadataCompat?) {
        if (mediaMetadata != null) {

            val key = mediaMetadata.description.mediaId
            // nothing to do when the same track's rolling lyrics are already shown
            if (lastMediaId == null || !lastMediaId!!.equals(key) || !isRollingLrc) {

                lastMediaId = key

                val lyrics = mediaMetadata.getString("com.ralvolin.moov.metadata.LYRICS")
                val rolling = mediaMetadata.getString("com.ralvolin.moov.metadata.ROLLING_LYRICS")
                val composers = mediaMetadata.getString("com.ralvolin.moov.metadata.COMPOSERS_TITLE")
                val lyricists = mediaMetadata.getString("com.ralvolin.moov.metadata.LYRICISTS_TITLE")
                // Rolling lyrics win even when plain lyrics are also present.
                if (!TextUtils.isEmpty(rolling)) {
                    isRollingLrc = true
                    findViewById<TextView>(R.id.lrc_view).visibility = View.GONE
                    findViewById<RollingLrcView>(R.id.rolling_lrc_view).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.no_lrc_view).visibility = View.GONE
                    findViewById<RollingLrcView>(R.id.rolling_lrc_view).setLrc(composers, lyricists, rolling)
                    // Returning false leaves the long click unconsumed.
                    findViewById<RollingLrcView>(R.id.rolling_lrc_view).setOnLongClickListener { false }
                    return
                }
                if (!TextUtils.isEmpty(lyrics)) {
                    isRollingLrc = false
                    findViewById<TextView>(R.id.lrc_view).visibility = View.VISIBLE
                    findViewById<RollingLrcView>(R.id.rolling_lrc_view).visibility = View.GONE
                    findViewById<TextView>(R.id.no_lrc_view).visibility = View.GONE
                    // For example, lyrics "A", composers "X" and no lyricists give "A\n", then the
                    // composers label, a space and "X\n", then a final "\n".
                    var lrc = "$lyrics\n"
                    if (!TextUtils.isEmpty(composers)) {
                        lrc += """${resources.getString(R.string.audio_player_composers)} $composers
"""
                    }
                    if (!TextUtils.isEmpty(lyricists)) {
                        lrc += """${resources.getString(R.string.audio_player_lyrists)} $lyricists
"""
                    }
                    lrc += "\n"
                    findViewById<TextView>(R.id.lrc_view).text = lrc
                    return
                }
            } else {

                return
            }
        }

        // Reached for null metadata, or when neither lyrics key has text; clearing the flag stops
        // changeCurrent from seeking.
        isRollingLrc = false
        findViewById<TextView>(R.id.lrc_view).visibility = View.GONE
        findViewById<RollingLrcView>(R.id.rolling_lrc_view).visibility = View.GONE
        findViewById<TextView>(R.id.no_lrc_view).visibility = View.VISIBLE
    }

    /**
     * Widens the time to Long and passes it unchanged, so it must use the unit
     * RollingLrcView.seekLrcToTime expects.
     */
    fun changeCurrent(time: Int) {
        if (isRollingLrc) {
            findViewById<RollingLrcView>(R.id.rolling_lrc_view).seekLrcToTime(time.toLong())
        }
    }

}
