/*
 * Shows song lyrics as a list of selectable lines below a single message row. Each string emitted
 * by the model's displayLyrics flow is stored in the lyric snap VM, stripped of bracketed
 * timestamps and title, artist and album tags, split into lines and '|' pieces, and paired with a
 * parallel list of selection flags. Tapping a row toggles its flag, redraws the list and passes
 * the selected lines and all flags to the model. The adapter shifts every index by one because
 * position 0 is the message row, so lyricsList and isSelected are read together by index.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvolin.moov.R
import com.ralvolin.moov.databinding.FragmentLyricsnapLyricsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LyricsLyricsFragment : Hilt_LyricsLyricsFragment<FragmentLyricsnapLyricsBinding>(), AdapterView.OnItemClickListener {
    private var mAdapter: CustomAdapter? = null
    private var mLyricSnapVM: LyricSnapVM? = null
    private val lyricsList = ArrayList<String>()
    /**
     * One flag per lyricsList entry, matched by index; it can be replaced by the list returned
     * from getSelectedLyricsRef, so toggles then write into that list.
     */
    private var isSelected = ArrayList<Boolean>()

    override fun binding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) = FragmentLyricsnapLyricsBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model: LyricSnapViewModel? = this.model
        if (model != null) {
            val displayError = getString(R.string.lyrics_permission)//no permission
            model.lyricPermissionError = displayError

            mLyricSnapVM = model.lyricSnapVM
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    model.displayLyrics.collect { sLyrics: String? ->
                        var sLyrics = sLyrics
                        // Fetched before setLyrics runs; when it is non-null, that earlier
                        // selection is reused instead of building fresh flags.
                        val selectedLyrics = mLyricSnapVM!!.getSelectedLyricsRef()
                        sLyrics = sLyrics?.takeIf { it.isNotEmpty() } ?: ""
                        mLyricSnapVM?.setLyrics(sLyrics)
                        // The permission message is left untouched; other text is cleaned, so
                        // "[00:12.34]Hello" becomes "Hello" and "[ti:Song]" becomes "Song".
                        sLyrics = if (sLyrics != getString(R.string.lyrics_permission)) sLyrics.replace("\\[[0-9]{0,2}\\:[0-9]{0,2}\\.[0-9]{0,2}\\]".toRegex(), "")
                            .replace("\\[ti:".toRegex(), "")
                            .replace("\\[ar:".toRegex(), "")
                            .replace("\\[al:".toRegex(), "")
                            .replace("\\]".toRegex(), "")
                        else sLyrics //handle if no permission to scan

                        lyricsList.clear()
                        lyricsList.addAll(convertStringToArray(sLyrics))
                        val sSize = lyricsList.size
                        if (selectedLyrics == null) {
                            isSelected.clear()
                            for (i in 0 until sSize) isSelected.add(false)
                        } else isSelected = selectedLyrics
                        // A new adapter is built for every emission so the list is redrawn from
                        // the fresh lyricsList and isSelected.
                        mAdapter = CustomAdapter()
                        binding.list.adapter = mAdapter
                    }
                }
            }
        }
    }

    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The click listener is attached after the view exists, so binding.list is available here.
        binding.list.onItemClickListener = this
    }

    override fun onDestroy() {
        // Drops the VM reference so taps and collections after destruction skip the VM check.
        mLyricSnapVM = null
        super.onDestroy()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        try {
            // Throwing inside the try sends a non-applicable snap to the catch, so the tap leaves
            // the flags unchanged.
            if (mLyricSnapVM != null && !mLyricSnapVM!!.isApplicable(resources)) throw IllegalArgumentException("The lyrics snap is not applicable")
            // Row 0 is the message, so lyric rows map to index position - 1; tapping row 0 gives
            // index -1, which throws and is caught below.
            isSelected[position - 1] = !isSelected[position - 1]
            mAdapter!!.notifyDataSetChanged()
            model!!.onLyricSelected(getSelectedLyrics(), isSelected)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps lyric order, e.g. lines ["a","b","c"] with flags [true,false,true] give ["a","c"].
     */
    private fun getSelectedLyrics(): ArrayList<String> {
        val selectedLyrics: ArrayList<String> = ArrayList()
        val size = lyricsList.size
        for (i in 0 until size) {
            if (isSelected[i]) selectedLyrics.add(lyricsList[i])
        }
        return selectedLyrics
    }

    private fun convertStringToArray(lyrics: String?): ArrayList<String> {
        val result = ArrayList<String>()

        // Split every line longer than one character on '|'
        if (lyrics != null) {
            try {
                val stringStream = ByteArrayInputStream(lyrics.toByteArray(Charset.forName("UTF-8")))
                val reader = BufferedReader(InputStreamReader(stringStream))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    if (line!!.length <= 1) {
                        continue
                    }
                    // Pattern.quote makes '|' a literal separator rather than regex alternation;
                    // "one|two" yields "one" and "two", and "a||b" keeps an empty middle piece.
                    val lineArray = line!!.split(Pattern.quote("|").toRegex()).toTypedArray()
                    for (i in lineArray) result.add(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Serves lyricsList behind a leading message row, reading isSelected for each lyric row's
     * look.
     */
    inner class CustomAdapter : BaseAdapter() {
        private val mInflater: LayoutInflater

        inner class ViewHolder {
            var txtMsg: TextView? = null
            var txtLyric: TextView? = null
            var bg: LinearLayout? = null
            var chkBox: CheckBox? = null
        }

        override fun getCount(): Int {
            // One extra row for the message, so an empty lyrics list still shows a count of 1.
            return lyricsList.size + 1
        }

        override fun getItem(position: Int): Any {
            return lyricsList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getViewTypeCount(): Int {
            // Two view types keep the message and lyric layouts apart, so a recycled convertView
            // always carries a ViewHolder with the fields its position needs.
            return 2
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) 0 else 1
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder?
            if (convertView == null) {
                if (position == 0) {
                    convertView = mInflater.inflate(R.layout.fragment_lyricsnap_lyrics_msg, parent, false)
                    holder = ViewHolder()
                    holder.txtMsg = convertView.findViewById(R.id.txtMsg)
                } else {
                    convertView = mInflater.inflate(R.layout.fragment_lyricsnap_lyrics_item, parent, false)
                    holder = ViewHolder()
                    holder.bg = convertView.findViewById(R.id.bg)
                    holder.chkBox = convertView.findViewById(R.id.checkbox)
                    holder.txtLyric = convertView.findViewById(R.id.txtLyric)
                }
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            // The no-lyrics text is set only when the list is empty; otherwise the message layout
            // keeps its own text.
            if (position == 0 && lyricsList.size == 0) holder!!.txtMsg!!.setText(R.string.lyrics_no_lyrics) //no lyrics
            if (position > 0) {
                // Selected lines get a green background with white text, unselected ones the
                // normal background and primary text color, and the checkbox mirrors the same
                // flag.
                holder!!.bg!!.setBackgroundColor(getColor(if (isSelected[position - 1]) R.color.green_60C7BA else R.color.background_color))
                holder.txtLyric!!.setTextColor(getColor(if (isSelected[position - 1]) R.color.White else R.color.primary_text_color))
                holder.chkBox!!.isChecked = isSelected[position - 1]
                holder.txtLyric!!.text = lyricsList[position - 1]
            }
            return convertView!!
        }

        init {
            // The inflater comes from the hosting activity at the moment the adapter is created.
            mInflater = LayoutInflater.from(activity)
        }
    }
}
