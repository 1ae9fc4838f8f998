/*
 * Specialises ShareFragment for a finished run: the RunSession arrives in the fragment arguments,
 * extractArgs stores it, and bindViews fills the duration, calories, song and cheer counts, title
 * and finish date from it. Once the activity is created, the toolbar gets the send menu, and a
 * Facebook profile request fills the avatar and username and writes the Facebook id into the
 * session's run status before the run history is posted. Scrolling fades the toolbar background
 * from transparent to black. On finish the session is returned in the result Intent, and
 * terminateSubs ends the profile-and-post chain.
 */
package com.ralvolin.moov.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Root;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.running.utils.unit.Dp;
import com.ralvolin.moov.core.utils.FacebookHelper;
import com.ralvolin.moov.core.utils.RxFacebookHelper;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.ImageLoader;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.core.view.transformation.Circular;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ShareRunFragment extends ShareFragment {

    /**
     * Same key value as KEY_ARGS_RUN_SESSION; ShareRunActivity reads that key from its Intent
     * extras to decide whether to create this fragment.
     */
    public final static String EXTRA_RUN_SESSION = "RUN_SESSION";

    protected final static String KEY_ARGS_RUN_SESSION = "RUN_SESSION";

    @BindView(R.id.imgCover)
    ImageView ivCover;

    @BindView(R.id.fragment_share_run_fb_profile)
    ImageView ivProfile;

    @BindView(R.id.fragment_share_run_fb_username)
    TextView tvUsername;

    @BindView(R.id.view_run_status_duration)
    TextView tvDuration;

    @BindView(R.id.view_run_status_calories)
    TextView tvCalories;

    @BindView(R.id.view_run_status_songs)
    TextView tvSongsCount;

    @BindView(R.id.view_run_status_cheers)
    TextView tvCheersCount;

    @BindView(R.id.fragment_share_run_scrollview)
    NestedScrollView mScrollView;

    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbar;

    private Subscription mLoginSub;

    /**
     * desc arrives as text already resolved by the activity, and the image URL is stored under IMG
     * rather than IMG_URL.
     */
    public static ShareRunFragment newInstance(int type, String title, String subtitle, String imgUrl, String name, String message, String desc, String link, RunSession session) {
        ShareRunFragment fragment = new ShareRunFragment();

        Bundle args = new Bundle();
        args.putInt("FLAG", type);
        args.putString("TITLE", title);
        args.putString("SUBTITLE", subtitle);
        args.putString("IMG", imgUrl);
        args.putString("NAME", name);
        args.putString("MESSAGE", message);
        args.putString("DESC", desc);
        args.putString("LINK", link);
        args.putParcelable(KEY_ARGS_RUN_SESSION, session);
        fragment.setArguments(args);

        return fragment;
    }

    private RunSession mSession;

    /**
     * mSession must be set here before bindViews runs, because bindViews dereferences it without a
     * null check.
     */
    @Override
    protected void extractArgs(Bundle args) {
        super.extractArgs(args);

        mSession = args.getParcelable(KEY_ARGS_RUN_SESSION);
    }

    @Override
    protected void bindViews() {
        RunProgram program = mSession.getRunProgram();

        // The recorded duration is passed as seconds to the formatter; song and cheer counts are
        // the sizes of the session's played and cheer content lists.
        tvDuration.setText(Text.getTimeStringFromSecond(program.getRecordDuration()));
        tvCalories.setText(String.valueOf(program.getRecordCalories()));
        tvSongsCount.setText(String.valueOf(mSession.getPlayedContents().size()));
        tvCheersCount.setText(String.valueOf(mSession.getCheerContents().size()));

        // The run program's title and the finish date replace the title and subtitle values that
        // came in through the arguments.
        tvTitle.setText(mSession.getRunProgram().getTitle());
        tvSubtitle.setText(getFinishedDateString());
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Fades the toolbar background in once the content is scrolled past 56dp
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            L.d("scrollX = " + scrollX + "; scrollY = " + scrollY + "; " + "oldScrollX = " + oldScrollX + "; " + "oldScrollY" + oldScrollY);

            // Threshold T is 56dp in pixels. At or below T the background stays transparent. From
            // 2T onward, for example scrollY = 3T, percent is at least 1 and is clamped to 1,
            // which gives alpha 255, fully black.
            int AT_WHICH_SCROLL_Y_CHANGE_BACKGROUND = Dp.toPx(56);
            int scrollValue = scrollY - AT_WHICH_SCROLL_Y_CHANGE_BACKGROUND;

            // The listener can still fire after the view bindings have been cleared, when mToolbar
            // is null.
            if(mToolbar != null) {
                if (scrollValue > 0) {
                    float percent = scrollValue / Dp.toPx(56.0f);
                    L.d("percent = " + percent);
                    percent = Math.min(1.0f, Math.max(0.0f, percent));
                    mToolbar.setBackgroundColor(Color.argb((Math.round(255.0f * percent)), 0, 0, 0));
                } else {
                    mToolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
            }
        });
    }

    private String getFinishedDateString() {
        // Locale.US keeps the digits ASCII whatever the device language; the end time is treated
        // as epoch milliseconds and is formatted in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        String dateString = String.format(getString(R.string.run_result_finish_date_format), sdf.format(new Date(mSession.getEndTime())));

        return dateString;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Clearing the menu first leaves the send action as the only toolbar item, even if a menu
        // was inflated earlier.
        mToolbar.getMenu().clear();
        mToolbar.inflateMenu(R.menu.menu_send);

        rxNavigationClicks(mToolbar).subscribe(ignore -> onBackPress());

        rxItemClicks(mToolbar).subscribe(item -> shareContent());

        ImageLoader.Default(getContext(), ivCover, "https://music.example/running/images/app_fb_run.jpg?timeStamp=" + API.Companion.getTimeStamp());

        // Order matters: map runs before flatMap, so the Facebook id is already stored in the run
        // status when the history is posted. With an empty id the views and the id are left
        // untouched, but the post still happens.
        mLoginSub = RxFacebookHelper.profile(getActivity(), getFbHelper(), true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    String id = result.optString("id");
                    String name = result.optString("name");

                    if (!TextUtils.isEmpty(id)) {
                        String url = FacebookHelper.getProfilePicUri(id).toString();

                        if (!TextUtils.isEmpty(url)) {
                            Picasso.get()
                                    .load(url)
                                    .transform(new Circular())
                                    .centerCrop()
                                    .fit()
                                    .into(ivProfile);
                        }

                        tvUsername.setText(name);
                        mSession.getRunStatus().setFacebookId(id);
                    }

                    return result;
                })
                .flatMap(ignore -> postRunHistory())
                .doOnTerminate(this::terminateSubs)
                .subscribe(new SimpleSubscriber());
    }

    private Observable<GsonResponse<Root>> postRunHistory() {
        // The final argument is passed as true; RxUtils.runFromNewThreadToMain then sets the
        // threads the request runs and reports on.
        Observable<GsonResponse<Root>> result = RxRunPlayer.postRunHistory(getContext(), mSession, true);

        return result.compose(RxUtils.runFromNewThreadToMain());
    }

    @Override
    protected void activityFinish(boolean isShared) {
        // The session is attached whether or not sharing happened; only the result code depends on
        // isShared.
        Intent data = new Intent();
        data.putExtra(EXTRA_RUN_SESSION, mSession);

        getActivity().setResult(isShared ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);

        super.activityFinish(isShared);
    }

    @Override
    protected void terminateSubs() {
        super.terminateSubs();

        if (mLoginSub != null) {
            mLoginSub.unsubscribe();
            // Nulling the field makes repeated calls, such as from doOnTerminate and again later,
            // harmless.
            mLoginSub = null;
        }
    }

    @Override
    protected@LayoutRes int getLayoutRes() {
        return R.layout.fragment_share_run;
    }
}
