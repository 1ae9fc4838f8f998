/*
 * Shows timed lyrics in a vertical scrolling list and keeps the current line highlighted. setLrc
 * reads the lyric text line by line, turns each line into time-stamped rows through createRows and
 * parseTime, sorts the rows by time and builds one TextView per row. Each of those TextViews is
 * tagged with its time in milliseconds, and credit lines for composers and lyricists are added at
 * the end with no time tag. seekLrcToTime reads the tags from the shared tvs list to pick a row
 * for a playback time, style it and scroll to it. seekLrcToTime does nothing until setLrc has run,
 * because tvs stays null before then.
 */
package com.ralvolin.moov.activity.audio.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.utils.LayoutUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class RollingLrcView extends ScrollView {
    /**
     * Distance in pixels from the top at which the current row is scrolled, set to half the screen
     * width minus 100. It is also the top padding of the row container, so even the first rows can
     * reach that position.
     */
    private int mOffset;
    private LinearLayout linearLayout;
    private List<LrcRow> mLrcRows;
    /**
     * Holds the TextViews of timed rows only, in the same sorted order as mLrcRows. Credit rows
     * are left out, so every element here carries a Long tag.
     */
    private ArrayList<TextView> tvs;

    private int mHighLightTextColor;
    private int mHighLightBackgroundColor;
    private int mNormalRowColor;

    /**
     * One lyric line: time is in milliseconds from parseTime, and content is the text shown.
     */
    private static class LrcRow {
        public LrcRow(long time, String content) {
            this.time = time;
            this.content = content;
        }

        long time;
        String content;
    }

    /**
     * Playback time of the last seekLrcToTime call. setLrc resets it to -1 so the first seek after
     * new lyrics always runs.
     */
    private long lastUpdateTime;

    public RollingLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOffset = LayoutUtil.getWidthInPixel(context) / 2 - 100;
        mHighLightTextColor = ContextCompat.getColor(context, R.color.Green);
        mHighLightBackgroundColor = ContextCompat.getColor(context, R.color.White15);
        mNormalRowColor = ContextCompat.getColor(context, R.color.White);

        linearLayout = new LinearLayout(context);
        // The 400 px bottom padding gives the last rows room to scroll up toward the offset.
        linearLayout.setPadding(0, mOffset, 0, 400);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(linearLayout);
    }

    public void setLrc(String composers, String lyrists, final String lrc) {
        lastUpdateTime = -1;
        mLrcRows = new ArrayList<>();

        if (!TextUtils.isEmpty(lrc)) {
            StringReader stringReader = new StringReader(lrc);
            BufferedReader bis = new BufferedReader(stringReader);

            try {
                String line;
                while ((line = bis.readLine()) != null) {
                    if (line.length() == 0)
                        continue;

                    // replace removes every byte-order mark in the line, not only the leading one,
                    // so createRows finds the "[" at index 0.
                    if (line.startsWith("\uFEFF"))
                        line = line.replace("\uFEFF", "");

                    // createRows returns null for lines that do not start with a timestamp, so
                    // those lines are dropped here.
                    List<LrcRow> rows = createRows(line);
                    if (rows != null && rows.size() > 0) {
                        for (LrcRow row : rows)
                            mLrcRows.add(row);
                    }
                }
            } catch (Exception e) {
                // An exception stops reading, but the rows parsed before it are still shown.
                e.printStackTrace();
            } finally {
                try {
                    bis.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
                stringReader.close();
            }
        }

        linearLayout.removeAllViews();
        // Collections.sort is stable, so rows with equal times keep their parse order, for example
        // the two halves of a line split at "|".
        Collections.sort(mLrcRows, new Comparator<LrcRow>() {
            @Override
            public int compare(LrcRow a, LrcRow b) {
                return a.time < b.time ? -1 : (a.time == b.time ? 0 : 1);
            }
        });
        tvs = new ArrayList<>();
        for (LrcRow row : mLrcRows) {
            TextView tv = createTextView(row.content, row.time);
            linearLayout.addView(tv);
            tvs.add(tv);
        }

        if (!TextUtils.isEmpty(composers)) {
            // The leading newline leaves a blank line between the last lyric and the credits.
            // Credit rows get a null tag and are not added to tvs, so seekLrcToTime never casts
            // their tags.
            composers = "\n" + getResources().getString(R.string.audio_player_composers) + " " + composers;
            TextView tv = createTextView(composers, null);
            linearLayout.addView(tv);
        }

        if (!TextUtils.isEmpty(lyrists)) {
            lyrists = getResources().getString(R.string.audio_player_lyrists) + " " + lyrists;
            TextView tv = createTextView(lyrists, null);
            linearLayout.addView(tv);
        }
    }

    /**
     * Builds a row with normal styling, where tag is the row's Long time or null for a credit row.
     * Padding is 16 px, setTextSize uses sp, and 1 dp of extra line spacing is converted to
     * pixels.
     */
    private TextView createTextView(String content, Object tag) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 16, 0, 16);
        tv.setText(content);
        tv.setTag(tag);
        tv.setTextSize(14f);
        tv.setTextColor(mNormalRowColor);
        tv.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), 1.0f);

        return tv;
    }

    /**
     * Highlights the last row whose time is <= time, scrolls it to mOffset from the top, and
     * styles every non-empty row with the same timestamp. Rows are in time order, as sorted by
     * setLrc; before the first timestamp, row 0 is chosen.
     */
    public void seekLrcToTime(long time) {
        if (lastUpdateTime == time)
            return;

        if (tvs == null || tvs.size() == 0)
            return;

        // Because the rows are sorted, the scan ends on the last row whose time is at most the
        // given time. For example, tags 0, 5000 and 12340 with time 8000 give index 1.
        int findIndex = 0;
        for (int i = 0; i < tvs.size(); i++) {
            long lrcRow = (Long) tvs.get(i).getTag();
            if (lrcRow <= time) {
                findIndex = i;
            }
        }

        // Restyling and scrolling happen only when the chosen row is not already highlighted, so
        // repeated seeks inside one line's time range change nothing.
        if (tvs.get(findIndex).getCurrentTextColor() != mHighLightTextColor) {
            tvs.get(findIndex).setTextColor(mHighLightTextColor);
            // getTop is measured inside the padded container, so subtracting mOffset puts the row
            // mOffset pixels below the top of the view.
            scrollTo(0, tvs.get(findIndex).getTop() - mOffset);

            // Highlight every non-empty row sharing the current timestamp
            for (TextView tv : tvs) {
                // Rows that share the timestamp but have empty text fall to the else branch and
                // get normal styling.
                if ((long) tv.getTag() == (long) tvs.get(findIndex).getTag()
                        && tv.getText().length() > 0) {
                    tv.setTextColor(mHighLightTextColor);
                    tv.setBackgroundColor(mHighLightBackgroundColor);
                    tv.setTypeface(null, Typeface.BOLD);
                    tv.setTextSize(18f);
                } else {
                    tv.setTextColor(mNormalRowColor);
                    tv.setBackgroundColor(Color.TRANSPARENT);
                    tv.setTypeface(null, Typeface.NORMAL);
                    tv.setTextSize(14f);
                }
            }
        }

        lastUpdateTime = time;
    }

    /**
     * Turns one lyric line into rows, one per timestamp in its bracket prefix, each carrying the
     * text after the last "]". It returns null when the line does not match or parsing throws. For
     * example, "[00:12.34][00:20.00]Hi" becomes "-00:12.34--00:20.00-", and splitting on "-"
     * yields times of 12340 and 20000 ms, each with "Hi".
     */
    private List<LrcRow> createRows(String standardLrcLine) {
        try {
            // Only lines starting with a "[mm:ss.xx]" timestamp are parsed
            if (standardLrcLine.indexOf("[") == 0 && standardLrcLine.indexOf("]") == 9) {
                int lastIndexOfRightBracket = standardLrcLine.lastIndexOf("]");
                String content = standardLrcLine.substring(lastIndexOfRightBracket + 1, standardLrcLine.length());
                String times = standardLrcLine.substring(0, lastIndexOfRightBracket + 1).replace("[", "-").replace("]", "-");
                String[] arrTimes = times.split("-");
                List<LrcRow> listLrcRows = new ArrayList<>();

                for (String time : arrTimes) {
                    // Empty pieces come from the leading "-" and from adjacent brackets.
                    if (time.trim().length() == 0)
                        continue;
                    // A "|" splits the content into two rows with the same time
                    if (content.contains("|")) {
                        // Only the first "|" splits the line, and any later "|" stays in the
                        // second row.
                        int idx = content.indexOf("|");
                        String firstLine = content.substring(0, idx);
                        String secondLine = content.substring(idx + 1);
                        listLrcRows.add(new LrcRow(parseTime(time), firstLine));
                        listLrcRows.add(new LrcRow(parseTime(time), secondLine));
                    } else {
                        listLrcRows.add(new LrcRow(parseTime(time), content));
                    }
                }

                return listLrcRows;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Converts "mm:ss" or "mm:ss.xx" to milliseconds, treating the digits after the dot as
     * hundredths and removing any non-digit characters. For example, "01:02.50" gives 60000 + 2000
     * + 500 = 62500, and "01:02" becomes "01:02.00" and gives 62000.
     */
    private Long parseTime(String sLrcTime) {
        String[] arrLrcTime = sLrcTime.split(":");
        if (!arrLrcTime[1].contains(".")) {
            arrLrcTime[1] += ".00";
        }
        String[] second = arrLrcTime[1].split("\\.");
        return (long) 60 * 1000 * Long.parseLong(arrLrcTime[0].replaceAll("\\D+", "").replaceAll("\r", "").replaceAll("\n", "").trim())
                + 1000 * Long.parseLong(second[0].replaceAll("\\D+", "").replaceAll("\r", "").replaceAll("\n", "").trim())
                + 10 * Long.parseLong(second[1].replaceAll("\\D+", "").replaceAll("\r", "").replaceAll("\n", "").trim());
    }
}
