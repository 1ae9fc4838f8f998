/*
 * Dialog for picking a number of minutes on a SeekArc and starting or stopping a countdown.
 * Starting schedules an RTC_WAKEUP alarm whose PendingIntent sends a countdown-end command to
 * MusicService, and saves the target time, minutes and running flag in TimerConfig. The on-screen
 * countdown is a Handler runnable that ticks once a second from mMinute and mSecond. init()
 * rebuilds those fields from the stored target time on each resume, and onPause stops the ticking.
 * setToggle mirrors mStatus in the toggle icons, arc color, thumb and whether the arc can be
 * dragged.
 */
package com.ralvolin.moov.fragment.timer;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvolin.moov.R;
import com.ralvolin.moov.audio.CustomMediaControllerCompat;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.fragment.dialog.old.BaseDialog;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.view.SeekArc;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimerFragment extends BaseDialog {

    public static final String ACTION_TIMER_SLEEP = "com.ralvolin.moov.ACTION_TIMER_SLEEP";
    private static final int INTERVAL = 1 * 1000;
    private SeekArc mSeekArc;
    private TextView mCount;
    private TextView mCount2;
    private TextView mUnit;
    private TextView mRemaining;
    private View mToggle;
    private View mToggleOn;
    private View mToggleOff;
    private View mCancel;
    /**
     * True while a countdown is shown as running; it also decides whether the runnable posts
     * itself again.
     */
    private boolean mStatus = false;
    /**
     * Minutes selected on the arc, or whole minutes left while running.
     */
    private int mProgress = 40;
    private int mColorGreen;
    private int mColorGreen50;
    /**
     * Remaining time split for the ticking display; only kept up to date while a countdown runs.
     */
    private int mMinute = 0;
    private int mSecond = 0;
    private String mUnitSecond = "";
    private Handler mHandler = new Handler();

    private Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            try {
                // At 0:00 the arc goes back to the stored minutes and mStatus is cleared, which
                // stops the repost at the end of this same pass.
                if (mMinute == 0 && mSecond == 0) {
                    mProgress = TimerConfig.getProgress();
                    mSeekArc.setProgress(mProgress);
                    mCount.setText("" + mProgress);
                    mUnit.setText(R.string.sleep_timer_unit_minute);
                    mStatus = false;
                    setToggle();
                    mHandler.removeCallbacks(mCountDown);
                }

                // With minutes left, the minutes go in the large field, the seconds with their
                // unit in the second field, and the arc follows the minutes; in the last minute
                // the seconds are shown alone.
                if (mMinute >= 0) {
                    if (mMinute > 0 && mSecond >= 0) {
                        mCount.setText("" + mMinute);
                        mCount2.setText(mSecond + mUnitSecond);
                        mUnit.setText(R.string.sleep_timer_unit_minute);
                        mSeekArc.setProgress(mMinute);

                    } else if (mMinute == 0 && mSecond >= 0) {
                        mCount.setText("" + mSecond);
                        mUnit.setText(R.string.sleep_timer_unit_second);
                        mCount2.setText("");
                    }

                    mSecond--;

                    // Borrow a minute when the seconds go negative. At 2:00 the display shows 2
                    // and 0, mSecond drops to -1, becomes 59, and mMinute becomes 1, so the next
                    // tick shows 1:59.
                    if (mSecond < 0) {
                        mSecond = mSecond + 60;
                        mMinute = mMinute - 1;
                    }

                    // The runnable reposts only while running, so clearing mStatus or calling
                    // removeCallbacks ends the loop.
                    if (mStatus) {
                        mHandler.postDelayed(mCountDown, INTERVAL);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static TimerFragment newInstance() {

        return new TimerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mUnitSecond = getString(R.string.sleep_timer_unit_second);
        mColorGreen = getResources().getColor(R.color.Green);
        mColorGreen50 = getResources().getColor(R.color.Green50);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSeekArc.setOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {

                // Progress set by code, such as from init or the ticks, is ignored so it cannot
                // stop a running timer.
                if (!fromUser) return;

                // Dragging to 0 leaves the previous selection in mProgress.
                if (progress == 0) return;

                mProgress = progress;

                mCount.setText("" + mProgress);
                mUnit.setText(R.string.sleep_timer_unit_minute);
                mCount2.setText("");

                // Changing the duration while running cancels both the alarm and the ticking
                // instead of silently keeping the old end time.
                if (mStatus) {
                    mHandler.removeCallbacks(mCountDown);
                    cancelTimer();
                    mStatus = false;
                    setToggle();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {

            }

            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {
            }
        });

        mToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stopping cancels the alarm, stops the ticks and shows the stored minutes again.
                if (mStatus) {
                    mCount2.setText("");
                    cancelTimer();
                    mHandler.removeCallbacks(mCountDown);
                    mStatus = false;
                    mProgress = TimerConfig.getProgress();
                    mSeekArc.setProgress(mProgress);
                    mCount.setText("" + mProgress);
                    mUnit.setText(R.string.sleep_timer_unit_minute);
                } else {
                    GAEvent.MusicPlayer("start_timer", mProgress + "_mins").post();
                    // Any earlier alarm is cancelled before the new one is scheduled, so one
                    // countdown-end alarm is pending at a time.
                    cancelTimer();
                    setTimer(mProgress);
                    mStatus = true;
                }

                setToggle();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws after
                    // the activity state has been saved.
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_timer, container, false);

        mSeekArc = (SeekArc) v.findViewById(R.id.fragment_timer_seek);
        mCount = (TextView) v.findViewById(R.id.fragment_timer_count);
        mCount2 = (TextView) v.findViewById(R.id.fragment_timer_count2);
        mUnit = (TextView) v.findViewById(R.id.fragment_timer_unit);
        mRemaining = (TextView) v.findViewById(R.id.fragment_timer_remaining);
        mToggle = v.findViewById(R.id.fragment_timer_toggle);
        mToggleOn = v.findViewById(R.id.fragment_timer_toggle_on);
        mToggleOff = v.findViewById(R.id.fragment_timer_toggle_off);
        mCancel = v.findViewById(R.id.fragment_timer_cancel_button);

        // getDialog() is null when this fragment is not shown as a dialog, so the window tweaks
        // are wrapped in the try.
        try {
            getDialog().getWindow().setBackgroundDrawableResource(R.color.Transparent);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resyncs the display from the stored state, since ticks were stopped while
        // paused.
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the on-screen ticking stops here; the alarm stays scheduled and still reaches
        // MusicService.
        mHandler.removeCallbacks(mCountDown);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Besides cancelling the alarm, this stores the target as now and the running flag as false,
     * so a later init takes the idle branch.
     */
    private void cancelTimer() {
        try {
            AlarmManager am = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            am.cancel(getPendingIntent());

            TimerConfig.setTargetTime(System.currentTimeMillis());
            TimerConfig.setIsRunning(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTimer(int duration) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Adds the duration to the MINUTE field and lets the lenient Calendar carry the
            // overflow, e.g. 14:50:30 plus 40 gives MINUTE 90, which becomes 15:30:30. The
            // milliseconds keep their current value.
            calendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE) + duration,
                    calendar.get(Calendar.SECOND));
            AlarmManager am = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

            // On KitKat and later set() may be delivered late or batched, so setExact is used
            // there to fire at the computed time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), getPendingIntent());
            } else {
                am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), getPendingIntent());
            }

            // Persisted so init can rebuild the countdown whenever the dialog is reopened.
            TimerConfig.setTargetTime(calendar.getTimeInMillis());
            TimerConfig.setProgress(duration);
            TimerConfig.setIsRunning(true);

            String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
            Log.e("TAG", "SET TIMER : " + time);


            CustomMediaControllerCompat.INSTANCE.timer(getActivity());

            // init reads the target just saved. For 40 minutes, a few milliseconds have passed, so
            // (target - now) / 1000 gives 2399 s and the countdown starts at 39:59.
            init();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 104 with this service intent identifies the timer's PendingIntent.
     * FLAG_CANCEL_CURRENT cancels any earlier one with the same identity before making a new one,
     * so an intent handed out before can no longer be sent.
     */
    public PendingIntent getPendingIntent() {

        Intent intent = new Intent(getContext(), MusicService.class);
        intent.setAction("com.ralvolin.moov.player.ACTION_CMD");
        intent.putExtra("CMD_NAME", "CMD_TIMER_COUNTDOWN_END");
        PendingIntent pendingIntent = PendingIntent.getService(getContext(), 104, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        return pendingIntent;
    }

    private void init() {
        // Any pending tick is removed first so a repeated resume or setTimer does not start a
        // second loop.
        mHandler.removeCallbacks(mCountDown);

        // A running flag whose target time has already passed falls through to the idle branch.
        if (TimerConfig.isRunning() && TimerConfig.getTargetTime() > System.currentTimeMillis()) {
            long remaining = (TimerConfig.getTargetTime() - System.currentTimeMillis()) / 1000;
            // E.g. a target 125,500 ms ahead gives 125 s, which is 2 minutes and 5 seconds.
            mProgress = (int) (remaining / 60);
            mMinute = mProgress;
            mSecond = (int) (remaining % 60);
            mStatus = true;
            mCountDown.run();
        } else {
            mProgress = TimerConfig.getProgress();
            mSeekArc.setProgress(mProgress);
            mCount.setText("" + mProgress);
            mStatus = false;
        }

        setToggle();
    }

    private void setToggle() {

        try {
            // While running, the off icon shows, the arc turns the 50 green, the thumb is hidden
            // and dragging is locked, and the remaining label appears; when idle, all of this is
            // reversed.
            mToggleOn.setVisibility((mStatus) ? View.INVISIBLE : View.VISIBLE);
            mToggleOff.setVisibility((mStatus) ? View.VISIBLE : View.INVISIBLE);
            mSeekArc.setProgressColor((mStatus) ? mColorGreen50 : mColorGreen);
            mSeekArc.setThumbVisibility(!mStatus);
            mSeekArc.setAllowProgressChange(!mStatus);
            mRemaining.setVisibility((mStatus) ? View.VISIBLE : View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
