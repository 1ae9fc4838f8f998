/*
 * A screen where the user picks music genres for runs. Dagger injects the API in onAttach, and
 * ButterKnife binds the views in onCreateView. onActivityCreated then sets up the toolbar action
 * button, reads the optional start program, wires the adapter and its selection stream, and starts
 * the genre loader whose results fill the adapter. Submitting posts the selected values once per
 * unchanged selection and records that a genre was picked. It then prepares a run session for the
 * start program and navigates to it, or goes back when no program was given.
 */
package com.ralvolin.moov.running.genre;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.layoutmanager.RunGenreLayoutManager;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.running.utils.unit.Dp;
import com.ralvolin.moov.core.utils.RxFacebookHelper;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.network.model.Root;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.obmemex.moovnext.view.BlurBackgroundView;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class RunGenreFragment extends BaseFragment
        implements LoaderManager.LoaderCallbacks<List<RunGenre>> {

    /**
     * Bundle key for the genre value list, which reaches RunGenreLoader through the loader args.
     */
    public final static String ARGS_GENRE_LIST = "ARGS_GENRE_LIST";
    /**
     * Bundle key for the optional RunProgram; when present, the screen becomes a step before
     * starting a run.
     */
    public final static String ARGS_RUN_RPOGRAM = "ARGS_RUN_RPOGRAM";

    public static final String TAG = "RunGenreFragment";

    private View mView;

    @Inject
    RunAPI mRunAPI;
    @Inject
    ClientInfo mClientInfo;

    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbar;
    /**
     * ButterKnife does not bind this button: it is inflated in onActivityCreated and set as the
     * action view of the toolbar's next menu item.
     */
    private TextView mBtnSubmit;

    @BindView(R.id.blurBackground)
    BlurBackgroundView mBlurBackground;

    @BindView(R.id.fragment_run_genre_tnc)
    TextView mTvTNC;

    @BindView(R.id.fragment_run_genre_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in initListeners; the loader callbacks check it for null before use.
     */
    private RunGenreAdapter mAdapter;

    /**
     * Null means the screen was opened without a program: the button reads done, and submitting
     * goes back instead of preparing a run.
     */
    private RunProgram mStartRunProgram;
    /**
     * Kept so that player preparation can be cancelled in onDestroyView; the chain also clears it
     * when it terminates.
     */
    private Subscription mPreparePlayerSub;
    /**
     * True after a successful genre post. Any selection emission clears it, so a second submit
     * with the same choice skips the network call.
     */
    private boolean mIsHistoryPosted;

    /**
     * genereList must be an ArrayList because of the cast, or a ClassCastException is thrown. Null
     * arguments are left out of the bundle, which is always attached.
     */
    public static RunGenreFragment newInstance(List<String> genereList, RunProgram startRunProgram) {

        Bundle args = new Bundle();
        if (genereList != null) {
            args.putStringArrayList(ARGS_GENRE_LIST, (ArrayList<String>) genereList);
        }
        if (startRunProgram != null) {
            args.putParcelable(ARGS_RUN_RPOGRAM, startRunProgram);
        }

        RunGenreFragment fragment = new RunGenreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are in place for every
        // later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_run_genre, container, false);
        Unbinder unbinder = ButterKnife.bind(this, mView);
        bindButterKnife(unbinder);
        return mView;
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mToolbar.setTitle(R.string.run_genre_pick_title);
        mToolbar.setNavigationOnClickListener(view -> onBackPress());

        mToolbar.inflateMenu(R.menu.menu_run_genre);
        MenuItem item = mToolbar.getMenu().findItem(R.id.action_next);

        mBtnSubmit = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.btn_run_genre_next, null);
        item.setActionView(mBtnSubmit);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress();
            }
        });

        // bindViews below depends on this field being set first.
        if (getArguments() != null) {
            mStartRunProgram = getArguments().getParcelable(ARGS_RUN_RPOGRAM);
        }
        if (mStartRunProgram != null) {
            AnalyticsApp.Companion.getInstance().setScreenName(getFragmentIndex(), "songenre preference");
        }

        // Order matters here. bindViews needs mStartRunProgram and mBtnSubmit. initListeners
        // creates mAdapter and subscribes to it before restartLoader can deliver data, so the
        // subscription also sees the emission from the first setData.
        bindViews();
        initListeners();

        restartLoader();
    }

    private void initListeners() {
        mAdapter = new RunGenreAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The subscription ends with the fragment lifecycle. Every emission resets
        // mIsHistoryPosted, including the one from setData when the genres load.
        mAdapter.getSelectedValueObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectedValues -> {
                    Log.d(TAG, "selectedValues = " + selectedValues);
                    mIsHistoryPosted = false;
                });

        mBtnSubmit.setOnClickListener((v) -> submitGenre());
    }

    private void bindViews() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new RunGenreLayoutManager.MarginDecoration());
        mRecyclerView.setLayoutManager(new RunGenreLayoutManager(getContext()));
        // On tablets the list gets 56 dp of horizontal padding on each side.
        if (isTablet()) {
            mRecyclerView.setPadding(
                    Dp.toPx(56),
                    0,
                    Dp.toPx(56),
                    0);
        }

        if (mStartRunProgram == null) {
            mBtnSubmit.setText(R.string.run_genre_btn_done);
        } else {
            mBtnSubmit.setText(R.string.run_genre_btn_next);
        }

        if (mStartRunProgram != null) {
            mBlurBackground.setImage(mStartRunProgram.getBgImage());
        } else {
            // Default image
            mBlurBackground.setImage(R.drawable.img_collection_bg);
        }
        mBlurBackground.showMask(true);

        String tnc = getString(R.string.run_genre_pick_tnc);
        // Without a program the button says done, so the terms text swaps the next label for the
        // done label to match.
        if (mStartRunProgram == null) {
            tnc = tnc.replace(getString(R.string.run_genre_btn_next), getString(R.string.run_genre_btn_done));
        }
        SpannableString spannableText = new SpannableString(tnc);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                L.d("open link");
                navigation.goToWeb("https://terms.example/tnc/apptnc.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        String highlightTNC = getString(R.string.run_genre_pick_tnc_highlight);
        // The highlight string must occur in tnc after the replacement; otherwise indexOf returns
        // -1 and setSpan throws.
        int highlightIdx = tnc.indexOf(highlightTNC);
        spannableText.setSpan(clickableSpan, highlightIdx, highlightIdx + highlightTNC.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvTNC.setText(spannableText);
        // LinkMovementMethod lets the ClickableSpan receive taps in the TextView.
        mTvTNC.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTNC.setHighlightColor(ContextCompat.getColor(getContext(), R.color.White15));
    }

    @Override
    public void onOfflineModeChanged(boolean isOfflineMode) {
        restartLoader();
    }

    protected void restartLoader() {
        // On first use, initLoader creates loader 0 through onCreateLoader with the fragment
        // arguments; after that it reuses the existing loader.
        getLoaderManager().initLoader(0, getArguments(), this);
    }

    @Override
    public boolean isMiniPlayerEnable() {
        return false;
    }

    private void submitGenre() {
        // Runs after the genres are posted, or at once if they were already posted for the current
        // selection.
        final Action0 postExecuteAction = () -> {
            if (mStartRunProgram != null) {

                // Personalization is used when cheer-up is both configured and enabled, or when
                // the user is logged in through the profile helper.
                boolean isCheerUpOn = RunPlayerConfig.isCheerUpConfigured() && RunPlayerConfig.isCheerUpEnabled();
                boolean isLoggedIn = getFbHelper().isLoggedIn();

                mPreparePlayerSub =
                        Observable.just(isCheerUpOn || isLoggedIn)
                                .flatMap(isPersonalization -> {
                                    // With personalization the profile is fetched as JSON on the
                                    // main thread; otherwise an empty JSON object is passed on.
                                    if (isPersonalization) {
                                        return RxFacebookHelper.profile(getActivity(), getFbHelper(), true)
                                                .flatMap(json -> {
                                                    return Observable.just(json);
                                                })
                                                .subscribeOn(AndroidSchedulers.mainThread());
                                    }
                                    return Observable.just(new JSONObject());
                                })
                                .flatMap(json -> {
                                    String id = json.optString("id", "");
                                    String cname = json.optString("name", "");

                                    // A missing or empty id or name becomes null; for example, the
                                    // empty JSON object gives a null cname and a null id to
                                    // prepareRunPlayer.
                                    id = id.isEmpty() ? null : id;
                                    cname = cname.isEmpty() ? null : cname;

                                    return RxRunPlayer.prepareRunPlayer(getContext(), mRunAPI, mStartRunProgram, cname, id)
                                            .compose(RxUtils.runFromNewThreadToMain());
                                })
                                .doOnTerminate(() -> {
                                    loading(false);

                                    if (mPreparePlayerSub != null) {
                                        mPreparePlayerSub.unsubscribe();
                                        mPreparePlayerSub = null;
                                    }
                                })
                                .subscribe(new SimpleSubscriber<RunSession>() {
                                    @Override
                                    public void onStart() {
                                        loading(true);
                                    }

                                    @Override
                                    public void onNext(RunSession session) {
                                        // A free-run program goes to the free run screen; any
                                        // other program goes to the program run screen.
                                        if (session.getRunProgram().isFreeRun()) {
                                            navigation.goToFreeRun(session);
                                        } else {
                                            navigation.goToProgramRun(session);
                                        }
                                    }
                                });
            } else {
                onBackPress();
            }
        };

        // Skips the post when this selection was already sent successfully.
        if (mIsHistoryPosted) {
            postExecuteAction.call();
        } else {
            // Posts the selected values to the update genre API off the main thread. Loading is
            // shown on subscribe and hidden on terminate, and the chain stops with the fragment
            // lifecycle.
            RxRunPlayer
                    .postGenre(mRunAPI.getUpdateRunGenreAPI(), mAdapter.getSelectedValues())
                    .compose(RxUtils.runFromNewThreadToMain())
                    .compose(bindToLifecycle())
                    .doOnTerminate(() -> loading(false))
                    .doOnSubscribe(() -> loading(true))
                    .subscribe(new SimpleSubscriber<GsonResponse<Root>>() {
                        @Override
                        public void onNext(GsonResponse<Root> response) {
                            // The persisted flag and mIsHistoryPosted are set before
                            // postExecuteAction runs. A later failure while preparing the player
                            // therefore does not trigger a re-post on the next tap unless the
                            // selection changed.
                            RunPlayerConfig.load().setBoolean("IS_PICKED_GENRE", true);
                            mIsHistoryPosted = true;

                            postExecuteAction.call();
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels player preparation that is still running when the view goes away.
        if (mPreparePlayerSub != null) {
            mPreparePlayerSub.unsubscribe();
            mPreparePlayerSub = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Loader<List<RunGenre>> onCreateLoader(int id, Bundle args) {
        // args is the fragment arguments bundle passed by restartLoader; a list that newInstance
        // never stored reaches RunGenreLoader as null.
        ArrayList<String> list = args.getStringArrayList(ARGS_GENRE_LIST);
        return new RunGenreLoader(getContext(), list);
    }

    @Override
    public void onLoadFinished(Loader<List<RunGenre>> loader, List<RunGenre> dataList) {
        // Guards the callback against running before initListeners has created the adapter.
        if (mAdapter != null) {
            mAdapter.setData(dataList);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<RunGenre>> loader) {
        if (mAdapter != null) {
            // Setting null makes the adapter report zero items and emit an empty selection, which
            // also resets mIsHistoryPosted.
            mAdapter.setData(null);
        }
    }
}
