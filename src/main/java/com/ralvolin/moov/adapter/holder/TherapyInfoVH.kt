/*
 * Binds one therapy info row: a title, a description that can expand, a button label and an image
 * that is loaded with picasso or replaced by a placeholder colour. On construction the holder
 * measures a 16sp text size and the screen width once. bindVM uses these values to estimate how
 * many lines the description wraps to. It does this by breaking each newline-separated line into
 * word chunks that fit the width. Below three estimated lines the more toggle is hidden; otherwise
 * tapping the description or the toggle switches between expanded and collapsed and swaps the
 * toggle label.
 */
package com.ralvolin.moov.adapter.holder

import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import at.blogc.android.views.ExpandableTextView
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R
import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.LayoutUtil
import com.ralvolin.moov.base.utils.bindView

class TherapyInfoVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_therapy_info, parent) {

    data class VM(
            val title: String,
            val desc: String,
            val image: String,
            val buttonText: String,
            val buttonRefType: String,
            val buttonRefValue: String
    ) : BaseVM(buttonRefType, buttonRefValue) {
        init {
            // THERAPY_TEXT_INFO is the view type that identifies this holder's rows.
            viewType = ViewType.THERAPY_TEXT_INFO
        }
    }

    private val titleView: TextView by bindView(R.id.title)

    private val descView: ExpandableTextView by bindView(R.id.desc)

    val buttonView: View by bindView(R.id.button)

    private val buttonTextView: TextView by bindView(R.id.button_text)

    private val imageView: ImageView by bindView(R.id.image)

    val moreView: TextView by bindView(R.id.more)

    private var textSizeInPx: Int = 0
    private var screenWidth: Int = 0

    /**
     * If measuring fails, both values become -1, which setExpandableTextView reads as unmeasured,
     * so the more toggle is then shown for every description.
     */
    init {
        try {
            textSizeInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    16F, parent.context.resources.displayMetrics).toInt()
            screenWidth = LayoutUtil.getWidthInPixel(parent.context)

        } catch (e: Exception) {
            textSizeInPx = -1
            screenWidth = -1
        }
    }

    fun bindVM(vm: VM) {
        titleView.text = vm.title

        descView.apply {
            setExpandableTextView(vm.desc)
            setTextColor(ContextCompat.getColor(context, R.color.DarkGrey))
            setShadowLayer(0F, 0F, 0F, ContextCompat.getColor(context, R.color.White))
        }

        buttonTextView.text = vm.buttonText

        if (vm.image.isBlank()) {
            imageView.setImageResource(R.color.placeholder_light)

        } else {
            picasso.load(vm.image)
                    .placeholder(R.color.placeholder_light)
                    .centerInside()
                    .fit()
                    .into(imageView)
        }
    }

    private fun setExpandableTextView(articleBody: String) {
        // -1 means the line count could not be measured
        var amount = -1
        // When measurement failed, amount stays -1, falls through to the else branch and the
        // toggle stays visible.
        if(textSizeInPx != -1 && screenWidth != -1) {
            amount = 0
            // Trailing empty lines are dropped, and an inner blank line splits into no words, so
            // blank lines add nothing to the count.
            val lines = articleBody.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (line in lines) {
                val paint = Paint()
                paint.textSize = textSizeInPx.toFloat()
                val chunks = splitWordsIntoStringsThatFit(line, screenWidth.toFloat(), paint)
                amount += chunks.size
            }
        }

        descView.apply {
            text = articleBody
            setInterpolator(OvershootInterpolator())
        }
        // For example, a body of two short lines gives amount 2 and hides the toggle, and an empty
        // body gives 0 and hides it too.
        if(amount > -1 && amount < 3) { //not expand view
            moreView.visibility = View.GONE
        } else{//expand view
            moreView.visibility = View.VISIBLE
            descView.setOnClickListener { clickEvent() }
            moreView.setOnClickListener { clickEvent() }
        }
    }

    private fun clickEvent(){
        try {
            // Any exception from expand or collapse is printed and the label is left unchanged.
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
    /**
     * Greedy word wrap: a word narrower than the width is added whole, while a wider word is first
     * cut into character pieces. Words still held in chunk after the loop form the final line.
     */
    private fun splitWordsIntoStringsThatFit(source: String, maxWidthPx: Float, paint: Paint): List<String> {
        val chunks = ArrayList<String>()
        val chunk = ArrayList<String>()
        val words = source.split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (word in words) {
            // The test is strict, so a word exactly as wide as the limit goes to
            // splitIntoStringsThatFit, which returns it whole because that function uses <=.
            if (paint.measureText(word) < maxWidthPx) {
                processFitChunk(maxWidthPx, paint, chunks, chunk, word)
            } else {
                for (wordChunk in splitIntoStringsThatFit(word, maxWidthPx, paint)) {
                    processFitChunk(maxWidthPx, paint, chunks, chunk, wordChunk)
                }
            }
        }
        if (chunk.isNotEmpty()) {
            chunks.add(TextUtils.join(" ", chunk))
        }
        return chunks
    }

    /**
     * Scans growing prefixes from startIndex. When a prefix reaches the width, the text up to the
     * previous character is emitted and scanning restarts at that character. For example, if "abc"
     * measures at or above the width while "ab" is below it, "ab" is emitted and the next piece
     * begins at "c".
     */
    private fun splitIntoStringsThatFit(source: String, maxWidthPx: Float, paint: Paint): List<String> {
        if (TextUtils.isEmpty(source) || paint.measureText(source) <= maxWidthPx) {
            return listOf(source)
        }
        val chunks = ArrayList<String>()
        var startIndex = 0
        for (index in 1..source.length) {
            if (paint.measureText(source.substring(startIndex, index)) >= maxWidthPx) {
                chunks.add(source.substring(startIndex, index - 1))
                startIndex = index - 1
            }
            // The remaining tail is always added once the scan reaches the end of the string.
            if (index == source.length) {
                chunks.add(source.substring(startIndex, index))
            }
        }
        return chunks
    }

    /**
     * result and currentLine belong to the caller, which keeps them across words and flushes
     * currentLine after the last word. The width is measured on the words joined with single
     * spaces.
     */
    private fun processFitChunk(maxWidth: Float, paint: Paint, result: ArrayList<String>, currentLine: ArrayList<String>, chunk: String) {
        currentLine.add(chunk)
        if (paint.measureText(TextUtils.join(" ", currentLine)) >= maxWidth) {
            // NOTE: The chunk is taken off the full line and starts the next line
            currentLine.removeAt(currentLine.size - 1)
            result.add(TextUtils.join(" ", currentLine))
            currentLine.clear()
            currentLine.add(chunk)
        }
    }
}
