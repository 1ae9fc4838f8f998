/*
 * Binds one content row of a list, in the audio or video layout, to a ContentVM and routes taps to
 * a Callback. bind fills the row through updateContent or showLoading, sets the index or ranking
 * number, wires the more button and row clicks, then resets the download, bookmark and play
 * indicators. The row click picks one of the two onListClick overloads, depending on whether the
 * item has a module and whether its contents must be fetched. showIndex and showRanking only take
 * effect when called before bind, since bind and updateContent read their flags.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.models.Content;
import com.ralvolin.moov.core.models.Module;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.general.ContentItemView;
import com.ralvolin.moov.fragment.Click;
import com.ralvolin.moov.service.audio.PlayLogger;

import java.util.List;

public final class ListVH extends BaseVH {

    public interface Callback extends Click {
        void onListClick(List<Content> contents, int index, boolean isVideo, Module module, PlayLogger.ProfileInfo profileInfo);
        void onListClick(List<Content> contents, int index, boolean isVideo, PlayLogger.ProfileInfo profileInfo);
    }

    private final boolean mIsVideo;
    @NonNull private final Callback mCallback;
    @BindView(R.id.view_holder_list_container) ContentItemView mContentItemView;
    private boolean isShowIndex = false;
    private boolean isShowRanking = false;

    public ListVH(@NonNull ViewGroup parent, @NonNull Callback callback, boolean isVideo) {
        // The video flag picks the layout here and is also passed through to every onListClick
        // call.
        super(isVideo ? R.layout.view_holder_list_video : R.layout.view_holder_list_audio, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
        mIsVideo = isVideo;
    }

    public ListVH showIndex() {
        isShowIndex = true;
        return this;
    }

    public ListVH showRanking() {
        isShowRanking = true;
        return this;
    }

    @Override
    public void bind(int position, @NonNull Object model) {
        // Models of any other type leave the row untouched.
        if (model instanceof ContentVM) {
            final ContentVM contentVM = (ContentVM) model;
            if (contentVM.getContent().isValid()) {
                updateContent(contentVM.getContent());
            } else {
                // Invalid content blanks the row with the retry form of the loading state, which
                // leaves the first text line empty.
                showLoading(true);
            }
            // Index takes precedence over ranking; both display the zero-based model index plus
            // one, so index 0 shows 1.
            if(isShowIndex){
                mContentItemView.setIndex(contentVM.getIndex()+1);
            }else if(isShowRanking){
                mContentItemView.setRanking(contentVM.getIndex()+1);
            }
            if (mContentItemView.getMore() != null) {
                click(mContentItemView.getMore(), v -> {
                    // The id sent with a more click is the model id only when the profile type is
                    // exactly "UPL"; any other or empty type sends -1.
                    final int id = !TextUtils.isEmpty(contentVM.getProfileType()) && contentVM.getProfileType().equals("UPL") ? contentVM.getId() : -1;
                    mCallback.onMoreClick(mContentItemView.getMore(), contentVM.getContent(), id);
                });
            }
            click(itemView, v -> {
                try {
                    // Taps on off-air content are ignored.
                    if (!contentVM.getContent().isOffair()) {
                        // Without a module, items needing a fetch go through the module overload
                        // with a null module, and all others go through the plain overload.
                        if (contentVM.getModule() == null)
                        {
                            if(contentVM.isNeedFetchContent()) {
                                mCallback.onListClick(contentVM.getContents(), contentVM.getIndex(), mIsVideo, null, new PlayLogger.ProfileInfo(contentVM.getProfileType(), contentVM.getProfileId()));
                            }
                            else{
                                mCallback.onListClick(contentVM.getContents(), contentVM.getIndex(), mIsVideo, new PlayLogger.ProfileInfo(contentVM.getProfileType(), contentVM.getProfileId()));
                            }
                        }
                        else
                        {
                            if(contentVM.isNeedFetchContent()) {
                                mCallback.onListClick(contentVM.getContents(), contentVM.getIndex(), mIsVideo, contentVM.getModule(), new PlayLogger.ProfileInfo(contentVM.getProfileType(), contentVM.getProfileId()));
                            }
                            else
                            {
                                // When no fetch is needed, the module's type and id travel inside
                                // the ProfileInfo instead of as the module argument.
                                mCallback.onListClick(contentVM.getContents(), contentVM.getIndex(), mIsVideo, new PlayLogger.ProfileInfo(contentVM.getProfileType(), contentVM.getProfileId(), contentVM.getModule().getModuleType(),contentVM.getModule().getModuleId()));
                            }
                        }
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            });

            /**
             * Parse different status that need to change icon in adapter
             */
            int downStatus = contentVM.getDownloadStatus();
            int quality = contentVM.getDownloadQuality();
            // Progress is always reset to 0 and bookmark state to false on bind; only the download
            // status and quality come from the model.
            int progress = 0;
            updateDownload(downStatus, progress, quality);
            updateBookmark(false);
            updatePlayStatus(isPlaying(contentVM.getRefValue()));
        }
    }

    /**
     * Return playing status for playing indicator usage.
     *
     * @param contentRefValue content ref value
     *
     * @return playing status
     */
    private boolean isPlaying(@Nullable String contentRefValue) {
        // A null or empty ref value short-circuits to false without querying the play queue.
        return !TextUtils.isEmpty(contentRefValue) && App.AppComponent().getPlayQueue().isPlaying(contentRefValue);
    }

    @Override
    public void updateContent(@NonNull Content content) {
        // In index mode the second line shows the artist name and the image view is left as it is;
        // otherwise it shows the derived subtitle and loads the artwork.
        if(isShowIndex){
            mContentItemView.setText1(content.getTitle());
            mContentItemView.setText2(content.getArtistName());
        }
        else {
            mContentItemView.setText1(content.getTitle());
            mContentItemView.setText2(Text.subtitle(content));
            mContentItemView.getImageView().setVisibility(View.VISIBLE);
            // Content with no image URL gets the dark audio placeholder directly instead of a load
            // request.
            if (TextUtils.isEmpty(content.getImage())) {
                mContentItemView.getImageView().setImageResource(R.drawable.placeholder_audio_dark);
            } else {
                // The request shows the same placeholder while loading and is cropped to fill the
                // image view; the tag groups it with other requests that share the tag, for
                // pausing or cancelling together.
                Picasso()
                        .load(content.getImage())
                        .placeholder(R.drawable.placeholder_audio_dark)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(mContentItemView.getImageView());
            }
        }

        mContentItemView.setIsExplicit(content.isExplicit());
        mContentItemView.setIsOffair(content.isOffair());
        mContentItemView.setIsLossless(content.isLossless());
        if (mContentItemView.getMore() != null) {
            // Off-air rows hide the more button with INVISIBLE, which keeps its space in the
            // layout.
            mContentItemView.getMore().setVisibility(content.isOffair() ? View.INVISIBLE : View.VISIBLE);
        }

    }

    @Override
    public void showLoading(boolean showRetry) {
        // With showRetry the first line is cleared instead of showing the loading text.
        mContentItemView.setText1(showRetry ? null : getString(R.string.loading));
        mContentItemView.setText2(null);
        mContentItemView.getImageView().setVisibility(View.INVISIBLE);
        // All badges are cleared so a recycled row does not keep the previous item's flags.
        mContentItemView.setIsExplicit(false);
        mContentItemView.setIsOffair(false);
        mContentItemView.setIsLossless(false);
        if (mContentItemView.getMore() != null) {
            mContentItemView.getMore().setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void updateDownload(int downloadStatus, int downloadProgress, int downloadQuality) {
        mContentItemView.setDownload(downloadStatus, downloadQuality);
        mContentItemView.setDownloadProgress(downloadProgress);
    }

    @Override
    public void updatePlayStatus(boolean isPlaying) {
        mContentItemView.setIsPlaying(isPlaying);
    }

    @Override
    public void updateBookmark(boolean isBookMark) {
        // The bookmark flag is forwarded to the row's more-control setter.
        mContentItemView.setMore(isBookMark);
    }
}
