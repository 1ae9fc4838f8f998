/*
 * Assembles the summary list for a finished run session in a fixed order: a header with the
 * program and end time, a progress chart, a feedback block when feedback exists, a songs section
 * capped at five entries, and a cheers section. With no cheers, that section shows a header
 * without a show-all button and a settings card built from the Facebook login state. Otherwise it
 * shows up to five cheered songs and a footer. Sections are separated by the 667 view model. The
 * session and Facebook helper come from the constructor and are read again on each getData call.
 */
package com.ralvolin.moov.running.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.models.ViewModel;
import com.ralvolin.moov.core.running.holder.model.RunChartVM;
import com.ralvolin.moov.core.running.holder.model.RunCheerContentVM;
import com.ralvolin.moov.core.running.holder.model.RunCheerFooterVM;
import com.ralvolin.moov.core.running.holder.model.RunFeedbackAnsVM;
import com.ralvolin.moov.core.running.holder.model.RunFeedbackHeaderVM;
import com.ralvolin.moov.core.running.holder.model.RunFeedbackQuestionVM;
import com.ralvolin.moov.core.running.holder.model.RunResultCheerSettingsVM;
import com.ralvolin.moov.core.running.holder.model.RunResultHeaderVM;
import com.ralvolin.moov.core.running.holder.model.RunResultModuleHeaderVM;
import com.ralvolin.moov.core.running.models.RunCheer;
import com.ralvolin.moov.core.running.models.RunFeedback;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.utils.FacebookHelper;
import com.ralvolin.moov.fragment.BaseViewLoader;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.service.model.RunSession;
import com.ralvolin.moov.utils.L;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class RunResultLoader extends BaseViewLoader<BaseVM> {

    public static final String TAG = "RunResultLoader";
    /**
     * Tags given to RunResultModuleHeaderVM so each section header can be told apart.
     */
    public static final String TAG_SECTION_RUNNING_SONGS = "TAG_SECTION_RUNNING_SONGS";
    public static final String TAG_SECTION_RUNNING_CHEERS = "TAG_SECTION_RUNNING_CHEERS";
    public static final String TAG_SECTION_RUNNING_CHEERS_SONGS = "TAG_SECTION_RUNNING_CHEERS_SONGS";

    /**
     * Limits only the listed songs; the section header still counts every played song.
     */
    private static final int MAX_PLAYED_CONTENT_SUMMARY_COUNT = 5;

    private RunSession mSession;

    private FacebookHelper mFbHelper;

    public RunResultLoader(@NonNull Context context, RunSession session, FacebookHelper fbHelper) {
        super(context);

        mSession = session;
        mFbHelper = fbHelper;
    }

    @Override
    protected List<BaseVM> getData() {

        List<BaseVM> list = new ArrayList<>();

        list.add(createHeader(mSession));
        list.add(createRunChart(mSession));

        // The feedback rows and their 667 separator are both skipped when the session has no
        // feedback.
        if (mSession.getFeedback() != null) {
            list.addAll(createFeedback(mSession.getFeedback()));
            list.add(new ViewModel(667));
        }

        if (!mSession.getPlayedContents().isEmpty()) {

            RunResultModuleHeaderVM.Builder songs = new RunResultModuleHeaderVM.Builder(
                    TAG_SECTION_RUNNING_SONGS)
                    .count(mSession.getPlayedContents().size())
                    .text(R.string.run_chart_songs);
            // The header shows the full song count with a show-all button, while the loop below
            // lists no more than five entries.
            songs.showAllButton(true);
            list.add(new RunResultModuleHeaderVM(songs));

            int index = 0;
            for (Content content : mSession.getPlayedContents()) {
                list.add(createContent(content, index++));

                // index is incremented before this check, so with eight played songs entries 0 to
                // 4 are added and the loop stops once index reaches 5; with three songs all three
                // are added and the loop ends normally.
                if (index >= MAX_PLAYED_CONTENT_SUMMARY_COUNT) {
                    break;
                }
            }

            list.add(new ViewModel(667));
        }

        final List<RunCheer> runCheers = mSession.getRunCheers();
        // A null cheers list counts as zero, which selects the settings branch below.
        final int cheerSize = runCheers != null ? runCheers.size() : 0;

        RunResultModuleHeaderVM.Builder cheerSong = new RunResultModuleHeaderVM.Builder(
                TAG_SECTION_RUNNING_CHEERS_SONGS)
                .count(cheerSize)
                .text(R.string.run_cheers_up_title);

        if (cheerSize == 0) {
            cheerSong.showAllButton(false);
            list.add(new RunResultModuleHeaderVM(cheerSong));
            list.add(createCheerSettings());
            list.add(new ViewModel(667));
        } else {
            cheerSong.showAllButton(true);
            list.add(new RunResultModuleHeaderVM(cheerSong));

            // Each triplet gives a content, its cheers and an index; take(5) limits the section to
            // five songs, and toBlocking waits for all of them before the footer is appended.
            RxRunPlayer.getContentRunCheers(mSession).take(5)
                    .flatMap(triplets -> Observable.just(
                            createRunCheerContentVM(triplets.getFirst(), triplets.getSecond(),
                                    triplets.getThird())))
                    .toBlocking().forEach(list::add);

            list.add(createCheerFooter());
        }

        return list;
    }

    private RunResultCheerSettingsVM createCheerSettings() {
        // facebookId stays null unless the helper is logged in with a profile whose "id" is
        // non-empty; optString yields an empty string for a missing key, which TextUtils.isEmpty
        // also rejects.
        String facebookId = null;
        if (mFbHelper.isLoggedIn() && mFbHelper.getUserProfileObject() != null) {
            String rawId = mFbHelper.getUserProfileObject().optString("id");
            if (!TextUtils.isEmpty(rawId)) {
                facebookId = rawId;
            }
        }
        return RunResultCheerSettingsVM.newBuilder()
                .facebookId(facebookId)
                .isStarCheerEnabled(RunPlayerConfig.isCheerUpEnabled())
                .connectFBResId(R.string.run_connect_fb)
                .descLoginResId(R.string.run_cheers_desc_turn_on_cheerup)
                .descNotLoginResId(R.string.run_cheers_desc_login_fb)
                .knowMoreResId(R.string.run_cheers_know_more)
                .startCheerResId(R.string.run_cheers_start_cheer_up_lyric)
                .startedCheerResId(R.string.run_cheers_started_cheer_up_lyric)
                .iconResId(R.drawable.ico_results_cheerup)
                .build();
    }

    private List<BaseVM> createFeedback(RunFeedback feedback) {
        List<BaseVM> list = new ArrayList<>();
        list.add(new RunFeedbackHeaderVM(feedback));

        // Only a rating of 2 adds the question and the answer rows; any other rating yields just
        // the header. Answers are indexed from 0 in list order.
        if (feedback.getRating() == 2) {

            list.add(new RunFeedbackQuestionVM(feedback));
            int index = 0;
            for (String answer : feedback.getAnswers()) {
                list.add(new RunFeedbackAnsVM(feedback, index++, answer));
            }
        }

        return list;
    }

    private RunResultHeaderVM createHeader(RunSession session) {
        // The end time is passed to Date as milliseconds since the epoch.
        return new RunResultHeaderVM(session.getRunProgram(), new Date(session.getEndTime()));
    }

    private RunChartVM createRunChart(RunSession session) {
        final RunProgram program = session.getRunProgram();
        // A completed program always shows full progress and skips the calculation below.
        float progress = 1.f;

        if (!mSession.isProgramCompleted()) {
            // Running time is divided by 1000 and then by the program duration, then capped at 1:
            // a running time of 900000 with a duration of 1800 gives 0.5, while 2000000 with 1800
            // gives about 1.11, clamped to 1.0.
            progress = session.getRunningTime() / 1000.0f / program.getDuration();
            L.d(TAG, "progress = " + progress);
            progress = Math.min(progress, 1.0f);
        }

        final List<RunCheer> runCheers = mSession.getRunCheers();
        final int cheerSize = runCheers != null ? runCheers.size() : 0;

        return RunChartVM.newBuilder(program)
                .cheersCount(cheerSize)
                .songsCount(session.getPlayedContents().size())
                .isResult(true)
                .progress(progress)
                .build();
    }

    @NonNull
    private ContentVM createContent(@NonNull Content content, int index) {
        return new ContentVM.Builder(content)
                .viewType(1)
                .index(index)
                .contents(mSession.getPlayedContents())
                .build();
    }

    /**
     * Same construction as in the detail loader: the content is indexed within the session's cheer
     * contents, then wrapped with the cheers for that content.
     */
    @NonNull
    private RunCheerContentVM createRunCheerContentVM(@NonNull Content content,
                                                      @NonNull List<RunCheer> runCheers, int index) {
        ContentVM contentVM = new ContentVM.Builder(content)
                .viewType(1)
                .index(index)
                .contents(mSession.getCheerContents())
                .build();
        return RunCheerContentVM.newBuilder()
                .runCheers(runCheers)
                .contentVM(contentVM)
                .build();
    }

    /**
     * Falls back to the 667 view model when the session has no FB link stats; otherwise the footer
     * shows those stats with the total number of cheers in the session.
     */
    private BaseVM createCheerFooter() {
        if (mSession.getFBLinkStats() != null) {
            return new RunCheerFooterVM(
                    getContext().getString(R.string.run_cheers_up_footer),
                    mSession.getFBLinkStats(),
                    mSession.getRunCheers().size());
        } else {
            return new ViewModel(667);
        }
    }
}
