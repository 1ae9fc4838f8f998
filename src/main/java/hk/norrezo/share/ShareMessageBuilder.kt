/*
 * Accumulates a share message in a StringBuilder through chained calls, taking strings directly or
 * resolving resource ids through the wrapped context; toString returns the text so far.
 */
package hk.norrezo.share

import android.content.Context
import android.content.ContextWrapper

class ShareMessageBuilder(context: Context) : ContextWrapper(context) {
    private val sb = StringBuilder()

    fun addTag(resId: Int): ShareMessageBuilder {
        return addTag(getString(resId))
    }

    /**
     * Null or blank tags are skipped; others become "#tag " with a trailing space, e.g. "#Title
     * #MOOV ".
     */
    fun addTag(tag: String?): ShareMessageBuilder {
        if (tag.isNullOrBlank()) {
            return this
        }
        sb.append("#${tag} ")
        return this
    }

    fun addText(resId: Int): ShareMessageBuilder {
        return addText(getString(resId))
    }

    fun addText(text: String?): ShareMessageBuilder {
        if (text.isNullOrBlank()) {
            return this
        }
        sb.append("$text ")
        return this
    }

    fun nextLine(): ShareMessageBuilder {
        sb.append("\n")
        return this
    }

    /**
     * URLs get no separator, so a following nextLine supplies the break.
     */
    fun addUrl(url: String): ShareMessageBuilder {
        if (url.isBlank()) {
            return this
        }
        sb.append(url)
        return this
    }

    override fun toString(): String {
        return sb.toString()
    }
}
