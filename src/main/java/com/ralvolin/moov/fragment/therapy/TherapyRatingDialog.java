/*
 * Runs a rating dialog in steps: the user first taps one of three face buttons or skip, then picks
 * a reminder time (after happy or fine) or a reason (after sad), and any list choice closes the
 * dialog. The int field scene records which step is showing. update rebuilds the title, header and
 * mList for a step, and the adapter renders mList. The item-click and back-key handlers branch on
 * scene to decide what each row means. Every dismissal ends in onDismiss, which resets the therapy
 * start time in TherapyManager.
 */
package com.ralvolin.moov.fragment.therapy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.jakewharton.rxbinding.view.RxView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.dagger.component.DaggerFragmentComponent;
import com.ralvolin.moov.utils.L;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public final class TherapyRatingDialog extends DialogFragment {

    /**
     * Both injected fields are package-private so the generated injector in this package can
     * assign them; they stay null until onCreateView runs the component inject.
     */
    @Inject AppHolder mAppHolder;
    @Inject TherapyManager mTherapyManager;

    private TextView mTitle;
    private ImageButton mHappy;
    private ImageButton mFine;
    private ImageButton mSad;
    private ImageView mIcon;
    private View mIcons;
    private View mHeader;
    private ListView mListView;

    private CustomAdapter mAdapter;
    /**
     * Row labels for the current step; update clears and refills it and the adapter reads it
     * directly, so the positions seen by the click handler follow the order items are added in
     * update.
     */
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * Current step: 0 is face buttons plus skip, 1 is reminder choices, 2 is reason choices; the
     * click and back-key handlers read it.
     */
    private int scene = 0;

    public static TherapyRatingDialog newInstance() {

        return new TherapyRatingDialog();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection has to run first because update, the handlers and getDateFormat use mAppHolder
        // and mTherapyManager.
        DaggerFragmentComponent.builder()
                .appComponent(App.AppComponent())
                .build()
                .inject(this);

        View view = inflater.inflate(R.layout.dialog_therapy_rating, container, false);

        mTitle = (TextView) view.findViewById(R.id.dialog_therapy_rating_title);
        mListView = (ListView) view.findViewById(R.id.dialog_therapy_rating_list_view);
        mHeader = view.findViewById(R.id.dialog_therapy_rating_header);
        mIcons = view.findViewById(R.id.dialog_therapy_rating_icons);
        mIcon = (ImageView) view.findViewById(R.id.dialog_therapy_rating_icon);
        mHappy = (ImageButton) view.findViewById(R.id.dialog_therapy_rating_happy);
        mFine = (ImageButton) view.findViewById(R.id.dialog_therapy_rating_fine);
        mSad = (ImageButton) view.findViewById(R.id.dialog_therapy_rating_sad);

        // The title fades in after 100 ms and the happy and sad buttons slide in after 200 ms,
        // giving a staggered entrance.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        anim.setStartOffset(100);
        anim.setDuration(450);
        mTitle.startAnimation(anim);

        Animation toLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_slide_to_left);
        Animation toRight = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_slide_to_right);
        toLeft.setStartOffset(200);
        toRight.setStartOffset(200);
        mHappy.startAnimation(toLeft);
        mSad.setAnimation(toRight);

        // update runs before the adapter exists, so its notifyDataSetChanged is skipped; the
        // adapter created next reads the already filled mList.
        update(scene);

        mAdapter = new CustomAdapter();
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

                // A row index means something different in each step, so the position is
                // interpreted by scene; in step 0 the only row is skip.
                switch (scene) {
                    //choose happy/fine/sad to trigger a new scene
                    case 0:
                        switch (i) {
                            case 0: //skip
                                post("skip", "mt_feedback");
                                break;
                        }
                        break;
                    //choose reminder, set a remind date
                    case 1:
                        switch (i) {
                            case 0: //tomorrow
                                // Reminder one day out at the same clock time as the therapy
                                // start; a null date from a parse failure only drops the toast.
                                Date notifyDate = getRemindDate(1);
                                if (notifyDate != null) {
                                    String notifyTime = getDateFormat().format(notifyDate);
                                    // With the English pattern "dd MMM, hh:mm aa" the replace
                                    // turns the comma separator into " at ", giving "dd MMM at
                                    // hh:mm aa"; the Chinese pattern has no ", " and is shown
                                    // unchanged.
                                    Toast.makeText(getActivity(), getString(R.string.music_therapy_set_reminder_complete) + notifyTime.replace(", ", " at "), Toast.LENGTH_LONG).show();
                                }
                                post("tomorrow", "mt_reminder");
                                break;
                            case 1: //next week
                                Date notifyDate2 = getRemindDate(7);
                                if (notifyDate2 != null) {
                                    String notifyTime = getDateFormat().format(notifyDate2);
                                    Toast.makeText(getActivity(), getString(R.string.music_therapy_set_reminder_complete) + notifyTime.replace(", ", " at "), Toast.LENGTH_LONG).show();
                                }
                                post("next week", "mt_reminder");
                                break;
                            case 2: // skip

                                post("skip", "mt_reminder");

                                break;
                        }
                        break;
                    //choose a reason
                    case 2:
                        switch (i) {
                            case 0: //clear
                                post("clear", "mt_feedback_satisfy");
                                Toast.makeText(getContext(), R.string.music_therapy_comment_thanks, Toast.LENGTH_LONG).show();
                                break;
                            case 1: //wide
                                post("wide", "mt_feedback_satisfy");
                                Toast.makeText(getContext(), R.string.music_therapy_comment_thanks, Toast.LENGTH_LONG).show();
                                break;
                            case 2: //details
                                post("details", "mt_feedback_satisfy");
                                Toast.makeText(getContext(), R.string.music_therapy_comment_thanks, Toast.LENGTH_LONG).show();
                                break;
                            case 3:
                                post("skip", "mt_feedback_satisfy");
                                // Skipping the reason bumps a counter in TherapyManager;
                                // onClickSad bypasses this step once getSkipTimes reaches 3.
                                mTherapyManager.addTherapyCommentSkipTimes();
                                break;
                        }
                        break;
                }

                // Any row tap in any step closes the dialog; the state-loss variant does not fail
                // if the host has already saved its state.
                dismissAllowingStateLoss();
            }
        });

        // The face buttons move to another step instead of closing the dialog; rxClick throttles
        // their clicks.
        rxClick(mHappy).subscribe(v -> onClickHappy());
        rxClick(mFine).subscribe(v -> onClickFine());
        rxClick(mSad).subscribe(v -> onClickSad());

        try {
            // The no-title feature has to be requested before the dialog's content is set, so it
            // happens here while the view is being built; any exception in this block is only
            // printed and the view is still returned.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);

            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    // Back posts a skip for the current step and returns false, so the dialog's
                    // default handling of the key still runs.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        switch (scene) {
                            case 0:
                                post("skip", "mt_feedback");
                                break;
                            case 1:
                                post("skip", "mt_reminder");
                                break;
                            case 2:
                                post("skip", "mt_feedback_satisfy");
                                break;
                            default:
                                break;
                        }

                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Reconfigures the header and rebuilds mList for step s. Steps 1 and 2 hide the three face
     * buttons, show a single icon and recolor the header. Any other value leaves the views
     * unchanged but still refreshes the list.
     */
    private void update(int s) {

        switch (s) {
            case 0: //first scene
                mTitle.setText(R.string.rate_music_therapy);
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
                anim.setDuration(150);
                mTitle.startAnimation(anim);
                mList.clear();
                mList.add(getString(R.string.tutorial_dialog_skip));
                break;
            case 1: //choose happy/fine
                GAEvent.PopupReminder( "popup", "/music_therapy/reminder").post();
                mTitle.setText(R.string.music_therapy_set_reminder);
                mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                mIcon.setImageResource(R.drawable.ico_popup_reminder);
                mIcon.setVisibility(View.VISIBLE);
                mIcons.setVisibility(View.GONE);
                mHeader.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Green));
                setHeaderAnim();
                mList.clear();
                mList.add(getString(R.string.music_therapy_set_reminder_tmr));
                mList.add(getString(R.string.music_therapy_set_reminder_next_week));
                mList.add(getString(R.string.tutorial_dialog_skip));
                break;
            case 2://choose dislike, ask for the reason
                GAEvent.PopupReminder("popup", "/music_therapy/feedback/not_satisfy").post();
                mTitle.setText(R.string.music_therapy_comment);
                mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
                mIcon.setImageResource(R.drawable.ico_popup_reason);
                mIcon.setVisibility(View.VISIBLE);
                mIcons.setVisibility(View.GONE);
                setHeaderAnim();
                mHeader.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Blue));
                mList.clear();
                mList.add(getString(R.string.music_therapy_comment_choice1));
                mList.add(getString(R.string.music_therapy_comment_choice2));
                mList.add(getString(R.string.music_therapy_comment_choice3));
                mList.add(getString(R.string.tutorial_dialog_skip));
                break;
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    /**
     * Circular reveal of the header, centred horizontally on the tapped button and vertically on
     * the header, with a radius that reaches the farthest corner. Example: a header of 300 x 120
     * at top 0 and a button centre x of 60 give cx 60 and cy 60. The radii are max(60, 240) = 240
     * and max(60, 60) = 60, so finalRadius = hypot(240, 60) ≈ 247.4.
     */
    private void setCircleRevealAnim(View button) {
        int cx = (button.getLeft() + button.getRight()) / 2;
        int cy = (mHeader.getTop() + mHeader.getBottom()) / 2;
        int finalRadiusX = Math.max(cx, mHeader.getWidth() - cx);
        int finalRadiusY = Math.max(cy, mHeader.getHeight() - cy);
        float finalRadius = (float) Math.hypot(finalRadiusX, finalRadiusY);
        SupportAnimator animator = ViewAnimationUtils.createCircularReveal(mHeader, cx, cy, 0f, finalRadius);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Scales the title from 0 to full size over 150 ms. The icon then scales over 350 ms after a
     * 150 ms delay, so it grows once the title has finished.
     */
    private void setHeaderAnim() {
        AnimatorSet titleSet = new AnimatorSet();
        ObjectAnimator titleGlideXAnim = ObjectAnimator.ofFloat(mTitle, "scaleX", 0f, 1f);
        ObjectAnimator	titleGlideYAnim = ObjectAnimator.ofFloat(mTitle,  "scaleY", 0f, 1f);
        titleSet.playTogether(Glider.glide(Skill.CircEaseInOut, 150, titleGlideXAnim),
                Glider.glide(Skill.CircEaseInOut, 150, titleGlideYAnim));
        titleSet.setDuration(150);
        titleSet.start();

        AnimatorSet iconSet = new AnimatorSet();
        ObjectAnimator iconGlideXAnim = ObjectAnimator.ofFloat(mIcon, "scaleX", 0f, 1f);
        ObjectAnimator	iconGlideYAnim = ObjectAnimator.ofFloat(mIcon,  "scaleY", 0f, 1f);
        iconSet.playTogether(Glider.glide(Skill.CircEaseInOut, 350, iconGlideXAnim),
                Glider.glide(Skill.CircEaseInOut, 350, iconGlideYAnim));
        iconSet.setStartDelay(150);
        iconSet.setDuration(350);
        iconSet.start();
    }

    @Override public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
        // Runs on every dismissal path, including row taps, the back key, an outside touch and the
        // sad-limit branch.
        mTherapyManager.resetTherapyStartTime();
    }

    public void show(@NonNull FragmentManager manager) {

        show(manager, "TherapyRatingDialog");
    }

    private Observable<Void> rxClick(@NonNull View view) {

        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap cannot run a step change twice.
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds a date that is days ahead of now and keeps the hour and minute of the therapy start
     * time. HH:mm comes from the start time and yyyy-MM-dd from now plus days, and the two are
     * parsed together. The offset is computed in int milliseconds; 7 days is 604,800,000, which is
     * within int range. Returns null if formatting or parsing throws.
     */
    private Date getRemindDate(int days) {
        try {
            String jsonStrTime = new SimpleDateFormat("HH:mm", Locale.US).format(mTherapyManager.getTherapyStartTime());
            L.d("startTime =" + jsonStrTime);
            String jsonStrNextDay = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis() + (days * 24 * 60 * 60 * 1000));
            L.d("remind time =" + jsonStrNextDay + " " + jsonStrTime);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(jsonStrNextDay + " " + jsonStrTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the fragment with a state-loss commit, so showing it after the host has saved state
     * does not throw; any other exception is printed and the dialog is not shown.
     */
    @Override public void show(FragmentManager manager, String tag) {
        try {
            final FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onClickHappy() {

        scene = 1;
        update(scene);
        setCircleRevealAnim(mHappy);
        post("happy", "mt_feedback");
    }

    private void onClickFine() {

        scene = 1;
        update(scene);
        setCircleRevealAnim(mFine);
        post("middle", "mt_feedback");
    }

    private void onClickSad() {

        if (mTherapyManager.getSkipTimes() >= 3) {// popup comment dialog over 3 times, then user 'skip' from always popup => stop popup
            Toast.makeText(getActivity(), R.string.music_therapy_comment_thanks, Toast.LENGTH_LONG).show();
            dismissAllowingStateLoss();
        } else {
            scene = 2;
            setCircleRevealAnim(mSad);
            update(scene);
        }
        // Posted in both branches, and in the first one after the dismissal has been requested.
        post("sad", "mt_feedback");
    }

    @NonNull
    private SimpleDateFormat getDateFormat() {

        // English gets a day-month pattern with 12-hour time and an English locale; otherwise a
        // month-day pattern and the Traditional Chinese locale are used. A new formatter is built
        // on each call.
        final boolean isEnglish = mAppHolder.isEnglish();

        final String dateFormat = isEnglish ? "dd MMM, hh:mm aa" : "MM月dd日 a hh:mm";
        final Locale locale = isEnglish ? Locale.ENGLISH : Locale.TRADITIONAL_CHINESE;

        return new SimpleDateFormat(dateFormat, locale);
    }

    private void post(@NonNull String action, @NonNull String category) {
    }

    private class CustomAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public CustomAdapter() {
            mInflater = LayoutInflater.from(getActivity());
        }

        /**
         * Any failure reading mList yields zero rows instead of an exception.
         */
        public int getCount() {

            try {
                return mList.size();
            } catch (Exception ex) {
                return 0;
            }
        }

        @Override public Object getItem(int i) {

            return mList.get(i);
        }

        @Override public long getItemId(int position) {

            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            final View result;
            // Gravity is applied again on every bind because rows are recycled: it is 19 unless
            // the list has a single row, as in step 0, which uses 17.
            int rid = 19;//left center_vertical
            if (convertView == null) {
                holder = new ViewHolder();
                result = mInflater.inflate(R.layout.dialog_therapy_list_item, parent, false);
                holder.txtChoice = (TextView) result.findViewById(R.id.dialog_therapy_list_item_text);
                holder.txtChoice.setGravity(rid);
                result.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                result = convertView;
            }

            String item = mList.get(position);
            holder.txtChoice.setText(item);
            // The last row, which is skip in every step, is drawn light grey; the other rows are
            // dark grey.
            holder.txtChoice.setTextColor(ContextCompat.getColor(TherapyRatingDialog.this.getContext(), position == getCount() - 1 ? R.color.LightGrey : R.color.DarkGrey));

            rid = getCount() == 1 ? 17 : 19;
            holder.txtChoice.setGravity(rid);
            return result;
        }

        private class ViewHolder {
            TextView txtChoice;
        }
    }
}
