/*
 * Collects share text through chained calls that each append to one StringBuilder and return the
 * same builder. toString then yields the result. Null or blank tags and text are skipped. The
 * resource overloads look up their strings through the wrapped Context.
 */
package hk.norrezo.feature.share

import android.content.Context
import android.content.ContextWrapper

class ShareMessageBuilder(context: Context) : ContextWrapper(context) {

    private val sb = StringBuilder()

    fun addTag(resId: Int): ShareMessageBuilder = addTag(getString(resId))
    fun addText(resId: Int): ShareMessageBuilder = addText(getString(resId))

    fun addTag(tag: String?): ShareMessageBuilder {
        if (!tag.isNullOrBlank())
            sb.append("#$tag ")
        return this
    }

    fun addText(text: String?): ShareMessageBuilder {
        if (!text.isNullOrBlank())
            sb.append("$text ")
        return this
    }

    /**
     * No trailing space is added after the URL, so text appended next runs straight into it unless
     * nextLine is called first.
     */
    fun addUrl(url: String): ShareMessageBuilder {
        if (url.isBlank())
            return this

        return this.also {
            sb.append(url)
        }
    }

    fun nextLine(): ShareMessageBuilder {
        sb.append("\n")
        return this
    }

    override fun toString(): String {
        return sb.toString()
    }

}
