/*
 * Builds the list of view models for one detail screen of a run session, choosing what to show
 * from the display type given at construction. The choices are every played song followed by the
 * 667 view model, up to five cheered songs followed by a footer, or one head entry per supplied
 * cheer. getData also sets the title, so getTitle returns null until getData has run. hasContents
 * and getContents read the same session lists by display type and give false or null for any other
 * type.
 */
package com.ralvolin.moov.running.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.models.ViewModel;
import com.ralvolin.moov.core.running.holder.model.RunCheerContentHeadVM;
import com.ralvolin.moov.core.running.holder.model.RunCheerContentVM;
import com.ralvolin.moov.core.running.holder.model.RunCheerFooterVM;
import com.ralvolin.moov.core.running.models.RunCheer;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.fragment.BaseViewLoader;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.service.model.RunSession;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RunResultDetailLoader extends BaseViewLoader<BaseVM> {

    public static final String TAG = "RunContentsLoader";

    /**
     * Compared with equals against the three DISPLAY_ constants; a value matching none of them
     * makes getData return an empty list and leaves mTitle unset.
     */
    private final String mDisplayType;

    private final Content mContent;

    private final List<RunCheer> mRunCheers;

    private String mTitle;

    private RunSession mSession;

    public static final String DISPLAY_CHEERS = "DISPLAY_CHEERS";

    public static final String DISPLAY_CONTENT = "DISPLAY_CONTENT";

    public static final String DISPLAY_CHEERS_CONTENT = "DISPLAY_CHEERS_CONTENT";

    public RunResultDetailLoader(@NonNull Context context,
                                 RunSession session,
                                 String displayType,
                                 @Nullable Content content,
                                 @Nullable List<RunCheer> cheers) {
        super(context);

        mDisplayType = displayType;
        mContent = content;
        mRunCheers = cheers;
        mSession = session;
    }

    @Override
    protected List<BaseVM> getData() {

        List<BaseVM> list = new ArrayList<>();

        if (mDisplayType.equals(DISPLAY_CONTENT)) {

            mTitle = getContext().getString(R.string.run_chart_songs);

            int index = 0;
            if (!mSession.getPlayedContents().isEmpty()) {
                for (Content content : mSession.getPlayedContents()) {
                    // Each entry carries its position in play order, counted from 0, together with
                    // the full played list of the session.
                    list.add(createContent(1, content, index++));
                }
            }
            list.add(new ViewModel(667));
        } else if (mDisplayType.equals(DISPLAY_CHEERS_CONTENT)) {
            mTitle = getContext().getString(R.string.run_cheers_up_title);

            // Each triplet supplies a content, the cheers for it and an index; take(5) keeps at
            // most the first five, and toBlocking makes this call wait until all of them are
            // added, so the list is complete before the footer is appended.
            RxRunPlayer.getContentRunCheers(mSession).take(5)
                    .flatMap(triplets -> Observable.just(
                            createRunCheerContentVM(triplets.getFirst(), triplets.getSecond(),
                                    triplets.getThird())))
                    .toBlocking().forEach(list::add);

            list.add(createCheerFooter());

        } else if (mDisplayType.equals(DISPLAY_CHEERS)) {
            // Title and entries come from the content and cheers passed to the constructor rather
            // than from the session.
            mTitle = Text.subtitle(mContent);

            for (RunCheer cheer : mRunCheers) {
                list.add(createCheerHead(cheer));
            }
        }

        return list;
    }

    private RunCheerContentHeadVM createCheerHead(RunCheer cheer) {
        return new RunCheerContentHeadVM(cheer);
    }

    @NonNull
    private ContentVM createContent(int viewType, @NonNull Content content, int index) {
        return new ContentVM.Builder(content)
                .viewType(viewType)
                .index(index)
                .contents(mSession.getPlayedContents())
                .build();
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Checks for null as well as empty; the cheers-only type has no content list here and always
     * reports false.
     */
    public boolean hasContents() {
        if (mDisplayType.equals(DISPLAY_CONTENT)) {
            return mSession.getPlayedContents() != null && !mSession.getPlayedContents().isEmpty();
        } else if (mDisplayType.equals(DISPLAY_CHEERS_CONTENT)) {
            return mSession.getCheerContents() != null && !mSession.getCheerContents().isEmpty();
        } else {
            return false;
        }
    }

    public List<Content> getContents() {
        if (mDisplayType.equals(DISPLAY_CONTENT)) {
            return mSession.getPlayedContents();
        } else if (mDisplayType.equals(DISPLAY_CHEERS_CONTENT)) {
            return mSession.getCheerContents();
        } else {
            return null;
        }
    }

    /**
     * Built like createContent, but indexed within the session's cheer contents and wrapped
     * together with the cheers for that content.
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
     * With no FB link stats on the session this returns the 667 view model; otherwise the footer
     * shows those stats with the session's total cheer count.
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
