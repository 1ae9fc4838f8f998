/*
 * Shows a run session's result detail as a scrolling list. newInstance stores the session, display
 * type, content and cheers as arguments, and onAttach reads them back into fields.
 * onActivityCreated adds a default feedback question, sets up the toolbar, adapter and background,
 * then restarts loader 0. RunResultDetailLoader builds the view models from those fields, and
 * onLoadFinished sets the title, may add an add-to-playlist menu, and hands the list to the
 * adapter. The drawer stays locked closed while the view exists.
 */
package com.ralvolin.moov.running.result;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvolin.moov.MainActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.running.models.RunCheer;
import com.ralvolin.moov.core.running.models.RunFeedback;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.DividerItemDecoration;
import com.ralvolin.moov.fragment.MultiTypeAdapter;
import com.ralvolin.moov.fragment.MultiTypeCallback;
import com.ralvolin.moov.running.loader.RunResultDetailLoader;
import com.ralvolin.moov.running.service.model.RunSession;
import com.obmemex.moovnext.view.BlurBackgroundView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RunResultDetailFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<BaseVM>> {
  /**
   * Argument keys; the content is stored under the cheer-content key.
   */
  private static final String KEY_ARGS_SESSION = "KEY_ARGS_SESSION";
  private static final String KEY_ARGS_DISPLAY_TYPE = "KEY_ARGS_DISPLAY_TYPE";
  private static final String KEY_ARGS_CHEER_CONTENT_ID = "KEY_ARGS_CHEER_CONTENT_ID";
  private static final String KEY_ARGS_RUN_CHEERS = "KEY_ARGS_RUN_CHEERS";

  @BindView(R.id.fragment_toolbar) ToolbarView mToolbar;
  @BindView(R.id.fragment_profile_blurBackground) BlurBackgroundView mBackground;
  @BindView(R.id.fragment_profile_recycler_view) RecyclerView mRecyclerView;

  private MultiTypeAdapter mAdapter;
  private RunSession mSession;
  private String mDisplayType;
  private Content mContent;
  private ArrayList<RunCheer> mRunCheers;

  /**
   * content and runCheers may be null; Bundle stores the nulls, and reading them back gives null.
   */
  public static RunResultDetailFragment newInstance(@NonNull RunSession session, @NonNull String displayType, @Nullable Content content, @Nullable ArrayList<RunCheer> runCheers) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_ARGS_SESSION, session);
    bundle.putString(KEY_ARGS_DISPLAY_TYPE, displayType);
    bundle.putParcelable(KEY_ARGS_CHEER_CONTENT_ID, content);
    bundle.putParcelableArrayList(KEY_ARGS_RUN_CHEERS, runCheers);

    RunResultDetailFragment f = new RunResultDetailFragment();
    f.setArguments(bundle);
    return f;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // If reading the arguments fails, for example because the bundle is null, the error is printed
    // and the fields are left null.
    try {
      Bundle bundle = getArguments();
      mSession = bundle.getParcelable(KEY_ARGS_SESSION);
      mDisplayType = bundle.getString(KEY_ARGS_DISPLAY_TYPE);
      mContent = bundle.getParcelable(KEY_ARGS_CHEER_CONTENT_ID);
      mRunCheers = bundle.getParcelableArrayList(KEY_ARGS_RUN_CHEERS);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_run_result_detail, container, false);
    Unbinder unbinder = ButterKnife.bind(this, view);
    bindButterKnife(unbinder);

    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // view types that get a divider
    List<Integer> whiteList = new ArrayList<>();
    whiteList.add(1);
    whiteList.add(5);
    whiteList.add(4);
    whiteList.add(2);
    whiteList.add(514);
    whiteList.add(620);
    whiteList.add(622);

    // Change animations are turned off so items rebound in place are redrawn without a cross-fade.
    RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }

    mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), true).whiteList(whiteList));

    // The cast fails if the host is not MainActivity or the activity is null; the exception is
    // ignored so the view is still returned.
    try {
      ((MainActivity) getActivity()).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    } catch (Exception e) {
    }

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // A session with no feedback gets a default one, made from the question string and four answer
    // strings, so the loader always has feedback to show.
    if (mSession != null && mSession.getFeedback() == null) {
      List<String> contents = new ArrayList<>();
      contents.add(getString(R.string.run_feedback_ans1));
      contents.add(getString(R.string.run_feedback_ans2));
      contents.add(getString(R.string.run_feedback_ans3));
      contents.add(getString(R.string.run_feedback_ans4));
      mSession.setFeedback(new RunFeedback(0, getString(R.string.run_feedback_question), contents, 0));
    }

    // The loading state starts here and is cleared in onLoadFinished.
    loading(true);

    // Style 3 is used when this is the root fragment and 2 otherwise; a navigation click goes
    // back.
    mToolbar.setStyle(isRootFragment() ? 3 : 2);
    rxNavigationClicks(mToolbar).subscribe(x -> onBackPress());

    // The adapter must exist before restartLoader, because onLoadFinished and onLoaderReset call
    // setData on it.
    mAdapter = getAdapter();
    mRecyclerView.setAdapter(mAdapter);

    // bindViews reads mSession.getRunProgram(), so it needs the session argument to have been read
    // in onAttach.
    bindViews();

    initListeners();

    restartLoader();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes the drawer lock set in onCreateView, and ignores failures in the same way.
    try {
      ((MainActivity) getActivity()).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    } catch (Exception e) {
    }
  }

  @Override
  public void onOfflineModeChanged(boolean isOffline) {
    // Reloads the list so it matches the new offline state.
    restartLoader();
  }

  protected void restartLoader() {
    // Replaces any loader with id 0 with a new one from onCreateLoader, so each reload reads the
    // current field values.
    getLoaderManager().restartLoader(0, null, this);
  }

  private MultiTypeAdapter getAdapter() {
    // Play, star, more and grid clicks are passed to inherited helpers; grid clicks open the
    // profile and ignore the view and sub-media arguments. The other callbacks do nothing, and
    // isRunResultBadgeVisible returns 0.
    return new MultiTypeAdapter(true, new MultiTypeCallback() {
      @Override
      public void onPlay(@NonNull String mediaId) {
        // The given mediaId is passed on as is.
        play(mediaId);
      }

      @Override
      public void onAllClick(com.ralvolin.moov.base.model.Module module) {

      }

      @Override
      public void onAllClick(String code) {

      }

      @Override
      public void onStar(String mediaId, String mediaType, boolean isStar) {
        star(mediaId, mediaType, isStar);
      }

      @Override
      public void onMore(@NonNull Content content, int position) {
        showMore(content, position);
      }

      @Override
      public void onGridClick(@NonNull String mediaId, @NonNull String mediaType, @Nullable View view, @Nullable String submediaId, @Nullable String submediaType) {
        goToProfile(mediaId, mediaType, null);
      }

      @Override
      public void onButtonVHClick(String title, String name, String value, String catTitle, String url) {
        // ignore
      }

      @Override
      public void onRunButtonVHClick(RunProgram runProgram) {

      }

      @Override
      public void onFeedbackAnsSelect(RunFeedback feedback, int selectedPosition) {

      }

      @Override
      public void onFeedbackEmotionSelect(RunFeedback feedback, int selectedPosition) {

      }

      @Override
      public void onCheersClick(@NonNull List<? extends RunCheer> runCheers, @NonNull Content content) {

      }

      @Override
      public void onClickOfflineMode() {

      }

      @Override
      public void onClickRetry() {

      }

      @Override
      public void onRunResultHeaderViewLayout(View resultHeaderView) {
      }

      @Override
      public int isRunResultBadgeVisible() {
        return 0;
      }

      @Override
      public void onRunResultCheerSettingsKnowMoreClick() {

      }

      @Override
      public void onRunResultCheerSettingsStartCheerClick() {

      }

      @Override
      public void onRunResultCheerSettingsFacebookClick() {

      }
    });
  }

  private void bindViews() {
    mBackground.setImage(mSession.getRunProgram().getBgImage());
    mBackground.setVisibility(View.VISIBLE);
    mBackground.setImage(R.drawable.img_general_running_background);
    mBackground.showMask(true);
  }

  private void initListeners() {
    if (mToolbar != null) {
      mToolbar.setNavigationOnClickListener(v -> onBackPress());
    }
  }

  @Override
  public Loader<List<BaseVM>> onCreateLoader(int i, Bundle bundle) {
    // Gives the loader everything read from the arguments, including the default feedback that may
    // have been added to the session.
    return new RunResultDetailLoader(getContext(), mSession, mDisplayType, mContent, mRunCheers);
  }

  @Override
  public void onLoaderReset(Loader<List<BaseVM>> loader) {
    // Clears the list when the loader is reset; the check covers a reset that comes when no
    // adapter has been set.
    if (mAdapter != null)
      mAdapter.setData(null);
  }

  @Override
  public void onLoadFinished(Loader<List<BaseVM>> loader, List<BaseVM> data) {
    // This cast holds because onCreateLoader only creates RunResultDetailLoader.
    RunResultDetailLoader l = (RunResultDetailLoader) loader;

    if (mToolbar != null && l.getTitle() != null) {
      mToolbar.setTitle(l.getTitle());
    }

    if (l.hasContents()) {
      // The menu is cleared before it is inflated, so repeated loads do not stack duplicate add
      // items.
      mToolbar.getMenu().clear();
      mToolbar.inflateMenu(R.menu.menu_add);
      mToolbar.setOnMenuItemClickListener(item -> {
        try {
          // Maps each content to its ref value and collects the values into one list, blocking
          // until done; for example, three contents give three ids for addToPlaylist.
          List<String> ids = Observable.from(l.getContents())
              .flatMap(content -> Observable.just(content.getRefValue()))
              .toList().toBlocking().first();
          addToPlaylist(null, null, ids);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Returning false reports the menu click as not consumed.
        return false;
      });
    }

    loading(false);
    mAdapter.setData(data);
  }
}
