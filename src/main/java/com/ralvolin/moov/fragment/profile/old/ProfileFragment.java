/*
 * Shows a content profile page picked by a ref type and ref value: a collapsing header with an
 * image and a title above a RecyclerView of mixed item view models. onAttach reads the arguments
 * from newInstance, and the views are set up in onCreateView and onActivityCreated, which then
 * starts loader 0. onLoadFinished fills the header, the toolbar menu and the adapter, or sends
 * failures through handleShowErrorPageEvent to a BlockerView. The header image URL also goes to
 * PaletteExtractor, whose callbacks tint the background, and scrolling fades the image out as the
 * toolbar title fades in. Run items start the player through startRunPlayer, which either prepares
 * a session or first asks for a genre.
 */
package com.ralvolin.moov.fragment.profile.old;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.ScrimInsetsFrameLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Module;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.base.parser.json.ContentException;
import com.ralvolin.moov.common.utils.GradientBackground;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.audio.event.PlayerActionEvent;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.running.models.RunCheer;
import com.ralvolin.moov.core.running.models.RunFeedback;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.core.utils.LayoutUtil;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxFacebookHelper;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.core.view.blocker.BlockerView;
import com.ralvolin.moov.core.view.overlay.RunUpgradeOverlayView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.BaseViewLoader;
import com.ralvolin.moov.fragment.ContentLoader;
import com.ralvolin.moov.fragment.DividerItemDecoration;
import com.ralvolin.moov.fragment.ErrorPageEvent;
import com.ralvolin.moov.fragment.MultiTypeAdapter;
import com.ralvolin.moov.fragment.MultiTypeCallback;
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;
import com.ralvolin.moov.fragment.landing.LandingFragment;
import com.ralvolin.moov.fragment.menu.MenuChangeEvent;
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.exception.GsonResponseException;
import com.ralvolin.moov.running.RunPlayerConfig;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.genre.RunGenreFragment;
import com.ralvolin.moov.running.player.fragment.FreeRunPlayerFragment;
import com.ralvolin.moov.running.player.fragment.ProgramRunPlayerFragment;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.share.ShareImpl;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.utils.picasso.PicassoUtil;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ProfileFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<BaseVM>>, PaletteExtractor.Callback {
    /**
     * Bundle keys written by newInstance and read back in onAttach; both sides rely on these same
     * constants.
     */
    private static final String KEY_ARGS_REF_TYPE = "KEY_ARGS_REF_TYPE";
    private static final String KEY_ARGS_REF_VALUE = "KEY_ARGS_REF_VALUE";
    private static final String KEY_ARGS_REF_TITLE = "KEY_ARGS_REF_TITLE";
    private static final String KEY_ARGS_REF_AUTO_PLAY = "KEY_ARGS_REF_AUTO_PLAY";

    @BindView(R.id.fragment_profile_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.background)
    ScrimInsetsFrameLayout mBackground;
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.activity_profile_title)
    TextView titleTextView;
    @BindView(R.id.activity_profile_subtitle)
    TextView subtitleTextView;
    @BindView(R.id.blocker_view_container)
    FrameLayout mBlockerViewContainer;

    @Inject
    RxBus mRxBus;
    @Inject
    AppHolder mAppHolder;
    @Inject
    Picasso mPicasso;
    /**
     * Screen height in pixels, set in onActivityCreated; a quarter of it is the scroll distance
     * over which the header fades fully.
     */
    private int mScreenHeight = 0;
    /**
     * Running sum of vertical scroll deltas, counted only once the header image is loaded, so
     * scrolling before then does not shift the fade.
     */
    private int mScrollY;
    /**
     * Start as given in the arguments but are replaced by the loaded profile's values in
     * onLoadFinished; later reloads, module clicks and the more-menu category use the replaced
     * values.
     */
    private String refType = "";
    private String refValue = "";
    private String title = "";
    private boolean isAutoPlay = false;
    private PaletteExtractor mPaletteExtractor;
    private MultiTypeAdapter mAdapter;
    private BlockerView mBlockerView;
    /**
     * Set once a load with data finishes; until then the scroll listener leaves the image alpha
     * and the title alpha untouched.
     */
    private boolean mIsBackgroundLoaded = false;
    /**
     * Header image URL from the last load; it is null before the first load with data and is
     * passed on to module detail pages.
     */
    private String image;
    /**
     * Set while a run session is being prepared; startRunPlayer will not start a second
     * preparation while it is set, and onDestroyView unsubscribes it.
     */
    private Subscription mPreparePlayerSub;

    public ProfileFragment() {
    }

    /**
     * Builds the fragment with its arguments; a null or empty title is not stored, so onAttach
     * then reads null for it.
     */
    public static ProfileFragment newInstance(@NonNull String refType, @NonNull String refValue, @Nullable String title, boolean isAutoPlay) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle b = new Bundle();
        b.putString(KEY_ARGS_REF_TYPE, refType);
        b.putString(KEY_ARGS_REF_VALUE, refValue);
        if (!TextUtils.isEmpty(title)) {
            b.putString(KEY_ARGS_REF_TITLE, title);
        }
        b.putBoolean(KEY_ARGS_REF_AUTO_PLAY, isAutoPlay);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach so the injected fields are ready for anything the
        // base class does during attach.
        AndroidSupportInjection.inject(this);

        super.onAttach(activity);

        // Any failure reading the arguments, such as a missing bundle, is printed and leaves the
        // field defaults in place, and the menu event is then not sent.
        try {
            Bundle b = getArguments();
            refType = b.getString(KEY_ARGS_REF_TYPE);
            refValue = b.getString(KEY_ARGS_REF_VALUE);
            title = b.getString(KEY_ARGS_REF_TITLE);
            isAutoPlay = b.getBoolean(KEY_ARGS_REF_AUTO_PLAY);
            // Posts a MenuChangeEvent carrying this profile's ref type and value on the app-wide
            // bus each time the fragment attaches.
            App.AppComponent().getRxBus().send(new MenuChangeEvent.Builder().refType(refType).refValue(refValue).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        bindButterKnife(ButterKnife.bind(this, view));

        // Registers this fragment as the palette callback, so the extract call in onLoadFinished
        // ends in onPaletteLoaded or onPaletteFailed.
        mPaletteExtractor = App.AppComponent().getPaletteExtractor();
        mPaletteExtractor.setCallback(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // view types that get a divider
        List<Integer> whiteList = new ArrayList<>();
        // Only items whose view type is in this list get a divider from the decoration below.
        whiteList.add(1);
        whiteList.add(5);
        whiteList.add(4);
        whiteList.add(2);
        whiteList.add(500);
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Turning off change animations stops the default cross-fade when an item is rebound in
        // place.
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), true).whiteList(whiteList));

        // The layout's own expanded title is hidden so only titleTextView shows while expanded;
        // once collapsed, the title is drawn in white.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mToolbar.setNavigationOnClickListener(v -> onBackPress());
        mToolbar.setTitle(title);
        titleTextView.setText(title);
        subtitleTextView.setText("MOOV");

        // The toolbar style depends on whether this fragment is the root of its stack.
        mToolbar.setStyle(isRootFragment() ? 7 : 6);

        // The loading indicator stays on until onLoadFinished clears it.
        loading(true);

        // Screen height and the adapter are set before the listeners and the loader start, because
        // onScrolled divides by the height and onLoadFinished returns early without an adapter.
        mScreenHeight = LayoutUtil.getScreenSize(this).y;
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);

        initListeners();

        restartLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mPreparePlayerSub != null) {
            mPreparePlayerSub.unsubscribe();
            mPreparePlayerSub = null;
        }
    }

    /**
     * Builds the adapter whose callback sends item actions to this fragment; callbacks with empty
     * bodies make those item actions do nothing on this page.
     */
    private MultiTypeAdapter getAdapter() {
        return new MultiTypeAdapter(true, new MultiTypeCallback() {

            @Override
            public void onFeedbackAnsSelect(RunFeedback renderData, int itemId) {
                // Feedback choices are written straight onto the item's RunFeedback object; a null
                // item is ignored.
                if (renderData != null) {
                    renderData.setSelectedAnsId(itemId);
                }
            }

            @Override
            public void onFeedbackEmotionSelect(RunFeedback renderData, int rating) {
                if (renderData != null) {
                    renderData.setRating(rating);
                }
            }

            @Override
            public int isRunResultBadgeVisible() {
                // Run result badges are always shown on this page.
                return View.VISIBLE;
            }

            @Override
            public void onPlay(@NonNull String videoId) {
                ProfileFragment.this.play(videoId);
            }

            @Override
            public void onStar(String id, String title, boolean isStarred) {
                star(id, title, isStarred);
            }

            @Override
            public void onMore(@NonNull Content content, int position) {
                showMore(content, position);
            }

            @Override
            public void onGridClick(@NonNull String refType, @NonNull String refValue, @Nullable View view, @Nullable String imgUrl, @Nullable String title) {
                // Opens the tapped grid item's profile; the view, image URL and title passed in
                // are not used.
                goToProfile(refType, refValue, null);
            }

            @Override
            public void onAllClick(String title) {
            }

            @Override
            public void onAllClick(Module module) {
                // Opens the module's detail page with this profile's current ref type, ref value
                // and header image, which is null until a load has finished.
                goToModuleDetail(refType, refValue, module, image);
            }

            @Override
            public void onButtonVHClick(String text, String action, String refType, String refValue, String spmTag) {

            }

            @Override
            public void onRunButtonVHClick(@NonNull RunProgram item) {
                L.e("?", item.getTitle() + "/" + item.getModuleType() + "/" + item.getModuleId());
                // Free runs and programs post different analytics paths, the program path ending
                // with its title, before the player is started.
                if (item.isFreeRun()) {
                    GAEvent.RunProgram("click", "/running/start_free_run").post();
                } else {
                    GAEvent.RunProgram("click", "/running/start_run/" + item.getTitle()).post();
                }
                startRunPlayer(item);
            }

            @Override
            public void onCheersClick(@NonNull List<? extends RunCheer> selectedList, @NonNull Content content) {

            }

            @Override
            public void onRunResultHeaderViewLayout(View headerView) {

            }

            @Override
            public void onRunResultCheerSettingsKnowMoreClick() {

            }

            @Override
            public void onRunResultCheerSettingsFacebookClick() {

            }

            @Override
            public void onRunResultCheerSettingsStartCheerClick() {

            }

            @Override
            public void onClickRetry() {

            }

            @Override
            public void onClickOfflineMode() {

            }
        });
    }

    private void startRunPlayer(@NonNull RunProgram runProgram) {
        // Returns without doing anything when the access check denies it.
        if (AccessControlUtils.isDeny(38)) return;

        // The player action event is sent even when a preparation is already running; only the
        // preparation below is guarded.
        mRxBus.send(new PlayerActionEvent(18));

        if (mPreparePlayerSub != null) return;

        // The Action0 is created and called at once, so its body runs synchronously on the calling
        // thread.
        new Action0() {
            @Override
            public void call() {
                // Users who have already picked a genre go straight to session preparation; the
                // others are first sent to RunGenreFragment.
                boolean isPickedGenre = RunPlayerConfig.load().getBoolean("IS_PICKED_GENRE", false);
                boolean needFacebook = RunPlayerConfig.isCheerUpConfigured() && RunPlayerConfig.isCheerUpEnabled();

                if (isPickedGenre) {
                    // The Facebook profile is fetched when cheer-up is both configured and
                    // enabled, or when the user is already logged in; otherwise an empty
                    // JSONObject is passed on, so the next step sees no id or name.
                    mPreparePlayerSub = Observable.just(needFacebook || getFbHelper().isLoggedIn())
                            .flatMap(loadFacebook -> {
                                if (loadFacebook) {
                                    return RxFacebookHelper.profile(getActivity(), getFbHelper(), true)
                                            .flatMap(Observable::just)
                                            .subscribeOn(AndroidSchedulers.mainThread());
                                }

                                return Observable.just(new JSONObject());
                            })
                            .flatMap(profile -> {
                                String facebookId = profile.optString("id", "");
                                String facebookName = profile.optString("name", "");

                                // An empty id or name is turned into null before the session is
                                // prepared, so prepareRunPlayer gets no empty strings from here.
                                if (facebookId.isEmpty()) {
                                    facebookId = null;
                                }
                                if (facebookName.isEmpty()) {
                                    facebookName = null;
                                }

                                // Session preparation runs off the main thread and its result is
                                // delivered back on the main thread.
                                return RxRunPlayer.prepareRunPlayer(getContext(), runProgram, facebookName, facebookId)
                                        .compose(RxUtils.runFromNewThreadToMain());
                            })
                            .doOnNext(runSession1 -> {
                                // When the prepared session carries a Facebook id and cheer-up is
                                // enabled, a cheer-up share link is posted to Facebook; its result
                                // goes to a SimpleSubscriber and is not otherwise used.
                                String facebookId = runSession1.getRunStatus().getFacebookId();
                                String thumbImageUrl = "https://app.example/running/images/cheerup_thumb.jpg?timeStamp=" + API.Companion.getTimeStamp();
                                if (!TextUtils.isEmpty(facebookId) && RunPlayerConfig.isCheerUpEnabled()) {
                                    ShareImpl.Running share = new ShareImpl.Running(runSession1);
                                    String link = share.getFullShareUrl("cheer_up");

                                    L.d("shareLink = " + link);
                                    RxFacebookHelper.shareLink(getActivity(), getFbHelper(), getString(R.string.share_running_title) + title,
                                            null, "APP.EXAMPLE", getString(R.string.share_running_pump_song), link, thumbImageUrl)
                                            .subscribe(new SimpleSubscriber());
                                }
                            })
                            .doOnTerminate(() -> {
                                // On completion or error, loading is cleared and the subscription
                                // field is reset, so a later run button tap can prepare again.
                                loading(false);

                                if (mPreparePlayerSub != null) {
                                    mPreparePlayerSub.unsubscribe();
                                    mPreparePlayerSub = null;
                                }
                            })
                            .subscribe(new SimpleSubscriber<RunSession>() {

                                @Override
                                public void onStart() {
                                    // Loading is turned on as soon as the chain is subscribed,
                                    // before any Facebook or preparation work.
                                    loading(true);
                                }

                                @Override
                                public void onNext(RunSession runSession) {
                                    try {
                                        // Free-run sessions open the free-run player and program
                                        // sessions the program player; navigation failures are
                                        // only printed.
                                        if (runSession.getRunProgram().isFreeRun()) {
                                            toFragment(FreeRunPlayerFragment.newInstance(runSession), false);
                                        } else {
                                            toFragment(ProgramRunPlayerFragment.newInstance(runSession), false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else {
                    // The genre request is bound to the fragment lifecycle and is not stored in
                    // mPreparePlayerSub, so the one-at-a-time guard does not cover this branch.
                    RxRunPlayer.getGenre(getActivity(), true)
                            .compose(bindToLifecycle())
                            .compose(RxUtils.runFromNewThreadToMain())
                            .doOnTerminate(() -> loading(false))
                            .subscribe(new SimpleSubscriber<List<String>>() {

                                @Override
                                public void onStart() {
                                    loading(true);
                                }

                                @Override
                                public void onNext(List<String> items) {
                                    super.onNext(items);
                                    try {
                                        // Opens the genre picker with the fetched genre names and
                                        // the run program that was tapped.
                                        toFragment(RunGenreFragment.newInstance(items, runProgram), false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        }.call();
    }

    private void initListeners() {
        // Resets the accumulated scroll whenever the listeners are installed.
        mScrollY = 0;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    if (mIsBackgroundLoaded) {
                        mScrollY += dy;
                        // The fade spans a quarter of the screen: on a 1920 px screen the span is
                        // 480 px, so after 240 px of scroll alphaValue is 0.5 and the image alpha
                        // is 255 minus 127.5, truncated to 127, while the title alpha is 0.5.
                        // Scrolling back lowers the sum, and the clamp keeps both values in range
                        // beyond either end.
                        float scaleFactor = 1.0f / (mScreenHeight / 4);
                        float alphaValue = mScrollY * scaleFactor;

                        // 0 <= alphaValue <= 1
                        alphaValue = Math.min(Math.max(alphaValue, 0.0f), 1.0f);
                        // 255 >= alpha >= 0
                        int alpha = (int) (255.0f - alphaValue * 255.0f);
                        mImageView.setAlpha(alpha);

                        if (mToolbar != null) {
                            mToolbar.setTitleAlpha(alphaValue);
                        }
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });
        // A second listener pauses Picasso requests tagged PICASSO_TAG during scrolling; the
        // header load in onLoadFinished uses the same tag.
        mRecyclerView.addOnScrollListener(PicassoUtil.INSTANCE.pauseListener(mPicasso, "PICASSO_TAG"));
    }

    @Override
    public void onOfflineModeChanged(boolean isOfflineMode) {
        // Reloads the page whenever offline mode changes, so content for the new mode replaces the
        // current list.
        restartLoader();
    }

    protected void restartLoader() {
        // Restarting loader 0 drops any earlier result and calls onCreateLoader again with the
        // current refType and refValue; getProfileLoader looks up the same id.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<List<BaseVM>> onCreateLoader(int id, Bundle args) {
        return new ProfileLoader(getContext(), refType, refValue);
    }

    @Override
    public void onLoadFinished(Loader<List<BaseVM>> loader, List<BaseVM> data) {
        try {
            // Loading is cleared first, so every outcome below, errors included, leaves the
            // indicator off.
            loading(false);

            // A loader exception is rethrown so that it reaches the catch block below, which picks
            // the error page.
            BaseViewLoader l = (BaseViewLoader) loader;
            if (l.throwException())
                throw l.getException();

            // The profile's ref type and value replace those from the arguments, and the analytics
            // screen name becomes the title followed by the ref type in parentheses, for example
            // "Hits(PAB)".
            if (getProfileLoader() != null && getProfileLoader().getProfile() != null) {
                Profile profile = getProfileLoader().getProfile();
                refType = profile.getRefType();
                refValue = profile.getRefValue();
                AnalyticsApp.Companion.getInstance().setScreenName(getFragmentIndex(), profile.getTitle() + "(" + profile.getRefType() + ")");
            }

            if (mAdapter == null)
                return;

            // Empty results show an error page only in offline mode; online, the page stays as it
            // is, with loading turned off.
            if (data == null || data.size() == 0) {
                if (mAppHolder.isOfflineMode()) {
                    handleShowErrorPageEvent(new ErrorPageEvent(0));
                }
                return;
            }

            // The loader is also used as a ContentLoader for the title, image and show-more flag;
            // a failed cast lands in the catch block like any other error.
            ContentLoader contentLoader = (ContentLoader) loader;
            if (contentLoader.getTitle() != null) {
                // A loader title replaces the argument title in both the toolbar and the header
                // text.
                title = contentLoader.getTitle();
                if (mToolbar != null) {
                    mToolbar.setTitle(title);
                    titleTextView.setText(title);
                }
            }

            image = contentLoader.getImage();
            // The header image is loaded with the tag the scroll listener pauses on, and the same
            // URL goes to palette extraction, whose result arrives through the palette callbacks.
            mPicasso.load(image).centerCrop().fit().tag("PICASSO_TAG").into(mImageView);
            mPaletteExtractor.extract(image);

            switch (refType) {
                case "PAB":
                case "PCO":
                default:
                    // Every ref type shows the header image.
                    mImageView.setVisibility(View.VISIBLE);
                    break;
            }
            // From here on, the scroll listener fades the header.
            mIsBackgroundLoaded = true;

            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        if (mRecyclerView != null) {
                            mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Run profiles get a settings menu whose item opens the run settings page.
            if (refType.equals("PRU") || refType.equals("PRUP")) {
                mToolbar.getMenu().clear();
                mToolbar.inflateMenu(R.menu.menu_setting);
                mToolbar.setOnMenuItemClickListener(menuItem -> {
                    try {
                        toFragment(new SettingRunFragment(), false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                });

                // The tutorial overlay runs when the RUN_UNIT_TUTORIAL flag is true or unset. It
                // waits for a layout pass so the menu view has a position, and the listener
                // removes itself first so that it fires once.
                if (RunPlayerConfig.load().getBoolean("RUN_UNIT_TUTORIAL", true)) {
                    mToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                if (mToolbar == null) return;

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    mToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    mToolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }

                                // Anchors the overlay at the centre of the first ActionMenuView in
                                // window coordinates: a view at (900, 40) sized 120 by 96 gives
                                // the point (960, 88). Only the first such child gets an overlay.
                                for (int i = 0, count = mToolbar.getChildCount(); i < count; i++) {
                                    View child = mToolbar.getChildAt(i);

                                    if (child instanceof ActionMenuView) {
                                        int[] locationXY = new int[2];
                                        child.getLocationInWindow(locationXY);

                                        locationXY[0] += child.getWidth() / 2;
                                        locationXY[1] += child.getHeight() / 2;

                                        final Point p = new Point(locationXY[0], locationXY[1]);
                                        final RunUpgradeOverlayView overlay = new RunUpgradeOverlayView(getContext(), p);
                                        // The overlay's listener dismisses it through
                                        // dismissOverlaySheet.
                                        overlay.setListener(() -> {
                                            try {
                                                dismissOverlaySheet(0);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });

                                        try {
                                            showOverlaySheet(overlay);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else if (contentLoader.isShowMore()) {
                // Other profiles that allow it get the default menu, whose item opens a bottom
                // sheet for the loaded profile and posts an analytics click.
                mToolbar.getMenu().clear();
                mToolbar.inflateMenu(R.menu.menu_default);
                mToolbar.setOnMenuItemClickListener(menuItem -> {
                    try {
                        Profile profile = ((ProfileLoader) loader).getProfile();
                        showBottomSheet(new ProfileBottomSheet.Builder().profile(profile).build());

                        // Maps the ref type to an analytics category; types not listed keep
                        // "album". Any error in this handler is swallowed.
                        String sCategory = "album";
                        switch (refType) {
                            case "PAB":
                                sCategory = "album";
                                break;
                            case "PP":
                                sCategory = "playlist";
                                break;
                            case "PAT":
                                sCategory = "artist";
                                break;
                            case "PCO":
                                sCategory = "concert";
                                break;
                        }
                        GAEvent.Explore("click_more", sCategory).post();
                    } catch (Exception ignore) {
                    }
                    return false;
                });
            }

            // The auto-play flag is consumed by the first load with data, so later reloads see it
            // as false.
            if (isAutoPlay) {
                isAutoPlay = false;
            }

            // Data reaches the adapter last, after the header and the toolbar are set.
            mAdapter.setData(data);

        } catch (Exception e) {
            e.printStackTrace();

            // Only one level of cause is unwrapped, so a loader exception that wraps a
            // ContentException is matched by its cause.
            Throwable t = e;
            Throwable c = t.getCause();
            if (c != null) {
                t = c;
            }

            // A Gson error with the failed-result-code message, or a content error, becomes error
            // type 2 and every other failure type 3; handleShowErrorPageEvent maps these to pages
            // 3 and 4.
            if ((t instanceof GsonResponseException && t.getMessage().equals("Network.Error.FailResultCode")) || t instanceof ContentException) {
                handleShowErrorPageEvent(new ErrorPageEvent(2));
            } else {
                handleShowErrorPageEvent(new ErrorPageEvent(3));
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<List<BaseVM>> loader) {
        // Clears the list when the loader's data is released.
        if (mAdapter != null)
            mAdapter.setData(null);
    }

    @Nullable
    private ProfileLoader getProfileLoader() {
        // Returns only a ProfileLoader registered under id 0; anything else gives null.
        Loader loader = getLoaderManager().getLoader(0);
        if (loader != null && loader instanceof ProfileLoader)
            return (ProfileLoader) loader;

        return null;
    }

    protected void showErrorPage(int errorCode) {
        // Does nothing when the views are unbound or the fragment is not added, so errors that
        // arrive after teardown are dropped.
        if (mBlockerViewContainer == null || !isAdded())
            return;

        // Any earlier blocker is removed, so at most one error page sits in the container.
        if (mBlockerView != null)
            mBlockerViewContainer.removeView(mBlockerView);

        mBlockerView = new BlockerView(getActivity(), errorCode);
        mBlockerView.setListener(new BlockerView.Listener() {
            @Override
            public void onBackClick() {
                // Back navigates first and then removes the page.
                onBackPress();
                dismissErrorPage();
            }

            @Override
            public void onRetryClick() {
                // Retry removes the page and reloads with the current ref type and value.
                dismissErrorPage();
                restartLoader();
            }

            @Override
            public void onHomeClick() {
                // In offline mode, going home is refused with a toast and the error page stays;
                // online, the page is removed and the landing page opens.
                if (mAppHolder.isOfflineMode()) {
                    Toast.makeText(getActivity(), R.string.blocker_view_subtitle_need_online_access, Toast.LENGTH_LONG).show();
                } else {
                    dismissErrorPage();
                    toFragment(LandingFragment.Companion.newInstance(), true);
                }
            }

            @Override
            public void toggleOfflineMode(boolean isOfflineMode) {
                // Removes the page, then switches offline mode as requested.
                dismissErrorPage();
                switchOfflineMode(isOfflineMode);
            }
        });
        // The blocker has no padding and fills the whole container.
        mBlockerView.setPadding(0, 0, 0, 0);

        mBlockerViewContainer.addView(mBlockerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void dismissErrorPage() {
        // Removes the view but keeps the mBlockerView reference, so the next showErrorPage removal
        // and the type 6 check still see it.
        if (mBlockerView != null && mBlockerViewContainer != null)
            mBlockerViewContainer.removeView(mBlockerView);
    }

    protected void handleShowErrorPageEvent(ErrorPageEvent event) {
        // Error types 0 to 3 show pages 1 to 4 in order, type 6 removes any page, and every other
        // type is ignored.
        switch (event.getErrorType()) {
            case 0:
                showErrorPage(1);
                break;
            case 1:
                showErrorPage(2);
                break;
            case 2:
                showErrorPage(3);
                break;
            case 3:
                showErrorPage(4);
                break;
            case 6:
                if (mBlockerView != null) {
                    dismissErrorPage();
                }
                break;
        }
    }

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor palette, boolean generated) {
        try {
            // The palette's dark muted colour tints the outer background, the list's gradient and
            // the collapsed toolbar scrim alike; any failure while applying it falls back to
            // onPaletteFailed.
            mBackground.setBackgroundColor(palette.getDarkMutedColor());
            mRecyclerView.setBackground(GradientBackground.createDrawable(palette.getDarkMutedColor()));
            collapsingToolbarLayout.setContentScrimColor(palette.getDarkMutedColor());
        } catch (Exception e) {
            e.printStackTrace();

            onPaletteFailed();
        }
    }

    @Override
    public void onPaletteFailed() {
        try {
            // The fallback applies the DarkGrey resource to the same three surfaces; errors here
            // are only printed.
            int color = getColor(R.color.DarkGrey);

            mBackground.setBackgroundColor(color);
            mRecyclerView.setBackground(GradientBackground.createDrawable(color));
            collapsingToolbarLayout.setContentScrimColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
