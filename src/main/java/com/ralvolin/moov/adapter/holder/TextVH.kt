/*
 * Shows a block of text that can expand and collapse, with a toggle that appears only when the
 * text is estimated to need three or more lines. The constructor measures a 16sp text size in
 * pixels and the screen width once. setExpandableTextView uses them to wrap each newline-separated
 * paragraph word by word with Paint.measureText, and it cuts words too wide for one line into runs
 * of characters. bindVM chooses the text color and shadow from the view type before setting the
 * text.
 */
package com.ralvolin.moov.adapter.holder

import android.animation.TimeInterpolator
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat

import at.blogc.android.views.ExpandableTextView

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.base.utils.bindView

class TextVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_text, parent) {

    private val descView: ExpandableTextView by bindView(R.id.desc)
    private val moreView: TextView by bindView(R.id.more)
    /**
     * Both fields become -1 if measuring throws, which turns off the line estimate, so the toggle
     * is always shown.
     */
    private var textSizeInPx: Int = 0
    private var screenWidth: Int = 0

    init {
        try {
            val context = parent.context
            textSizeInPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f,
                    context.resources.displayMetrics
                ).toInt()
            // No padding is subtracted, so each estimated line is taken to span the whole screen
            // width.
            screenWidth = LayoutUtil.getWidthInPixel(parent.context)
        } catch (e: Exception) {
            textSizeInPx = -1
            screenWidth = -1
        }

    }

    fun bindVM(vm: VM) {
        // View type TEXT_LIGHT draws dark text with no shadow; every other type draws white text
        // with a drop shadow.
        if (itemViewType == ViewType.TEXT_LIGHT) {
            descView.setTextColor(ContextCompat.getColor(descView.context, R.color.DarkGrey))
            descView.setShadowLayer(0f, 0f, 0f, Color.parseColor("#80000000"))
        } else {
            descView.setTextColor(ContextCompat.getColor(descView.context, R.color.White))
            descView.setShadowLayer(4f, 0f, 2f, Color.parseColor("#80000000"))
        }

        setExpandableTextView(vm.text)
    }

    private fun setExpandableTextView(text: String) {
        // Estimated number of rendered lines; -1 when it cannot be measured
        var lineCount = -1

        if (textSizeInPx != -1 && screenWidth != -1) {
            // Trailing empty paragraphs are dropped, and a blank paragraph in the middle adds 0
            // lines. For "a\n\nb c" with short words, the counts are 1 + 0 + 1, so lineCount is 2
            // and the toggle is hidden.
            lineCount = 0
            text.split("\n".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
                .forEach { lineCount += splitWordsIntoStringsThatFit(it, screenWidth.toFloat(), Paint().apply { textSize = textSizeInPx.toFloat() }).size }
        }
        descView.text = text
        descView.setInterpolator(OvershootInterpolator())
        // An estimate of 0 to 2 lines hides the toggle. An estimate of -1 or of 3 and more shows
        // it and routes clicks on both the text and the toggle to clickEvent.
        if (lineCount > -1 && lineCount < 3) {
            moreView.visibility = View.GONE
        } else {
            moreView.visibility = View.VISIBLE
            descView.setOnClickListener {
                clickEvent()
            }
            moreView.setOnClickListener {
                clickEvent()
            }
        }
    }

    private fun clickEvent() {
        try {
            // The toggle's label follows the state: it reads "more" after collapsing and "hide"
            // after expanding.
            if (descView.isExpanded) {
                descView.collapse()
                moreView.setText(R.string.profile_more)
            } else {
                descView.expand()
                moreView.setText(R.string.profile_hide)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun splitWordsIntoStringsThatFit(source: String, maxWidthPx: Float, paint: Paint): List<String> {
        val lines = ArrayList<String>()
        val currentLine = ArrayList<String>()
        // Splitting on single whitespace characters makes repeated spaces produce empty chunks.
        // These measure zero width and are still joined into lines, while trailing empty chunks
        // are dropped.
        for (chunk in source.split("\\s".toRegex()).dropLastWhile { it.isEmpty() }) {
            if (paint.measureText(chunk) < maxWidthPx) {
                processFitChunk(maxWidthPx, paint, lines, currentLine, chunk)
            } else {
                val chunks = splitIntoStringsThatFit(chunk, maxWidthPx, paint)
                for (chunkChunk in chunks) {
                    processFitChunk(maxWidthPx, paint, lines, currentLine, chunkChunk)
                }
            }
        }

        // The last, unfinished line is flushed so it is counted.
        if (!currentLine.isEmpty()) {
            lines.add(TextUtils.join(" ", currentLine))
        }
        return lines
    }

    private fun splitIntoStringsThatFit(source: String, maxWidthPx: Float, paint: Paint): List<String> {
        // Text grows one character at a time, and when it reaches maxWidthPx the run without its
        // last character is emitted. At 10px per character and a width of 25, "abcdef" gives "ab",
        // "cd", "ef".
        if (TextUtils.isEmpty(source) || paint.measureText(source) <= maxWidthPx) {
            return listOf(source)
        }

        val sourceStrings = ArrayList<String>()
        var start = 0
        var end = 1
        for (i in 1..source.length) {
            val chunk = source.substring(start, end)
            if (paint.measureText(chunk) >= maxWidthPx) {
                val _chunk = source.substring(start, end - 1)
                sourceStrings.add(_chunk)
                start = end - 1
            }
            if (end == source.length) {
                val finalChunk = source.substring(start, end)
                sourceStrings.add(finalChunk)
            }
            end += 1
        }
        return sourceStrings
    }

    /**
     * The chunk is added to the current line, and if the joined line reaches maxWidth, the line as
     * it stood before this chunk is emitted. For example, at a width of 100 with "hello" at 50px,
     * adding "world" joins to 110px, so "hello" is emitted and "world" starts the next line.
     */
    private fun processFitChunk(maxWidth: Float, paint: Paint, result: ArrayList<String>, currentLine: ArrayList<String>, chunk: String) {
        currentLine.add(chunk)
        if (paint.measureText(TextUtils.join(" ", currentLine)) >= maxWidth) {
            currentLine.removeAt(currentLine.size - 1)
            result.add(TextUtils.join(" ", currentLine))
            currentLine.clear()
            currentLine.add(chunk)
        }
    }

    /**
     * The view type defaults to TEXT, which uses the white shadowed text style.
     */
    data class VM(val text: String, override var viewType: Int = ViewType.TEXT) : BaseVM()
}
