/*
 * Header row, view type 614, showing the program's title, its badge image and the finish time.
 */
package com.ralvolin.moov.core.running.holder.model;

import android.content.Context;

import com.ralvolin.moov.R;
import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.running.models.RunProgram;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RunResultHeaderVM extends BaseVM {
    private RunProgram mRunProgram;
    private final Date mFinishDate;

    public RunResultHeaderVM(RunProgram runProgram, Date finishDate) {
        this.mRunProgram = runProgram;
        this.mFinishDate = finishDate;
    }

    public String getTitle() {
        return mRunProgram.getTitle();
    }

    public String getBadgeImage() {
        return mRunProgram.getBadgeImage();
    }

    /**
     * Formats as year-month-day hour:minute in the default time zone. Locale.US keeps the digits
     * ASCII. A new formatter is made per call, so none is shared between threads.
     */
    public String getFinishDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        return dateFormat.format(mFinishDate);
    }

    /**
     * The localized template must contain one string placeholder, which receives the formatted
     * finish time.
     */
    public String getFinishDateContent(Context context) {
        String format = context.getString(R.string.run_result_finish_date_format);
        return String.format(format, getFinishDate());
    }

    @Override
    public int getViewType() {
        return 614;
    }
}
