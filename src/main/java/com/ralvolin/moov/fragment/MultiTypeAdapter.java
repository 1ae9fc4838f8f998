/*
 * Drives a RecyclerView whose rows come from a list of BaseVM models, each of which reports its
 * own view type. getViewType reads that type, onCreateViewHolder maps it to a holder class, and
 * onBindViewHolder hands the model to that holder. For models that support it, onBindViewHolder
 * also plays an entry animation and calls the base class's content and download hooks. One
 * MultiTypeCallback is shared by every holder that takes one. setData and showError replace the
 * whole list, while updateStarStatus and updatePlayStatus refresh only the row whose content
 * reference matches.
 */
package com.ralvolin.moov.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.BottomRetryVH;
import com.ralvolin.moov.core.holder.ErrorVH;
import com.ralvolin.moov.core.holder.GridGroupVH;
import com.ralvolin.moov.core.holder.MDBannerVH;
import com.ralvolin.moov.core.holder.MDGridArtistVH;
import com.ralvolin.moov.core.holder.MDGridProfileVH;
import com.ralvolin.moov.core.holder.MDListArtistVH;
import com.ralvolin.moov.core.holder.MDListAudioVH;
import com.ralvolin.moov.core.holder.MDListVideoVH;
import com.ralvolin.moov.core.holder.MDModuleHeaderVH;
import com.ralvolin.moov.core.holder.MDTextVH;
import com.ralvolin.moov.core.holder.ProfileButtonVH;
import com.ralvolin.moov.core.holder.SectionCountVH;
import com.ralvolin.moov.core.holder.SimpleVH;
import com.ralvolin.moov.core.holder.SpecialProfileHeaderVH;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.holder.model.ErrorVM;
import com.ralvolin.moov.core.holder.model.ProfileDescVM;
import com.ralvolin.moov.core.running.holder.RunChartVH;
import com.ralvolin.moov.core.running.holder.RunCheerFooterVH;
import com.ralvolin.moov.core.running.holder.RunFeedbackAnsVH;
import com.ralvolin.moov.core.running.holder.RunFeedbackHeaderVH;
import com.ralvolin.moov.core.running.holder.RunFeedbackQuestionVH;
import com.ralvolin.moov.core.running.holder.RunResultChartVH;
import com.ralvolin.moov.core.running.holder.RunResultCheerContentHeadVH;
import com.ralvolin.moov.core.running.holder.RunResultCheerContentVH;
import com.ralvolin.moov.core.running.holder.RunResultCheerSettingsVH;
import com.ralvolin.moov.core.running.holder.RunResultHeaderVH;
import com.ralvolin.moov.core.running.holder.RunResultModuleHeaderVH;
import com.ralvolin.moov.fragment.download.DownloadSupport;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends BaseRecyclerAdapter {

    /**
     * Handed to each holder constructor that takes a callback, and to MDBannerVH at bind time;
     * because MultiTypeCallback extends all their callback interfaces, one object serves every one
     * of them.
     */
    @NonNull private final MultiTypeCallback mCallback;

    /**
     * Rows as passed to setData or built by showError; while null, getCount reports 0 and
     * getViewType reports FOOTER_PADDING.
     */
    protected List<BaseVM> mData;
    /**
     * Highest position that has played its entry animation; starting at -1 lets position 0 animate
     * on its first bind.
     */
    private int mLastPosition = -1;

    public MultiTypeAdapter(boolean isDarkTheme, boolean showFooter, @NonNull MultiTypeCallback callback) {
        super(isDarkTheme, showFooter);
        mCallback = callback;
    }

    /**
     * Same as the three-argument form with showFooter set to true.
     */
    public MultiTypeAdapter(boolean isDarkTheme, @NonNull MultiTypeCallback callback) {
        this(isDarkTheme, true, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context,
                                     @NonNull ViewGroup parent,
                                     int viewType) {
        // Several types share a holder class: LIST_ITEM_CHART reuses the audio row, both error
        // types reuse ErrorVH, and the four grid group types reuse GridGroupVH, which receive the
        // viewType to tell the variants apart.
        switch (viewType) {
            case ViewType.LIST_ITEM_AUDIO:
                return new MDListAudioVH(parent, mCallback);
            case ViewType.LIST_ITEM_VIDEO:
                return new MDListVideoVH(parent, mCallback);
            case ViewType.LIST_ITEM_CHART:
                return new MDListAudioVH(parent, mCallback);
            case ViewType.LIST_ITEM_ARTIST:
                return new MDListArtistVH(parent, mCallback);
            case ViewType.GRID_ITEM_PROFILE:
                return new MDGridProfileVH(parent, mCallback);
            case ViewType.GRID_ITEM_ARTIST:
                return new MDGridArtistVH(parent, mCallback);
            case ViewType.BANNER:
                return new MDBannerVH(parent);
            case ViewType.SECTION_COUNT:
                return new SectionCountVH(parent);
            case ViewType.CONTENT_NOT_AVAILABLE:
                return new ErrorVH(parent, viewType, mCallback);
            case ViewType.UNSTABLE_NETWORK:
                return new ErrorVH(parent, viewType, mCallback);
            case ViewType.GRID_ITEM_GROUP_AUDIO:
            case ViewType.GRID_ITEM_GROUP_VIDEO:
            case ViewType.GRID_ITEM_GROUP_PROFILE:
            case ViewType.GRID_ITEM_GROUP_ARTIST:
                return new GridGroupVH(parent, mCallback, viewType);
            case ViewType.PROFILE_MODULE_HEADER_LIST:
            case ViewType.PROFILE_MODULE_HEADER_GRID:
                return new MDModuleHeaderVH(parent, mCallback);
            case ViewType.PROFILE_HEADER:
            case ViewType.SPECIAL_PROFILE_HEADER:
                return new SpecialProfileHeaderVH(parent);
            case ViewType.PROFILE_DESC:
                return new MDTextVH(parent);
            case ViewType.PROFILE_BUTTON:
                return new ProfileButtonVH(parent, mCallback);
            case ViewType.PROFILE_RUN_CHART:
                return new RunChartVH(parent);
            case ViewType.RUN_RESULT_MODULE_HEADER:
                return new RunResultModuleHeaderVH(parent, mCallback);
            case ViewType.RUN_RESULT_HEADER:
                return new RunResultHeaderVH(parent, mCallback);
            case ViewType.RUN_RESULT_CHART:
                return new RunResultChartVH(parent);
            case ViewType.RUN_RESULT_FEEDBACK_HEADER:
                return new RunFeedbackHeaderVH(parent, mCallback);
            case ViewType.RUN_RESULT_FEEDBACK_QUESTION:
                return new RunFeedbackQuestionVH(parent);
            case ViewType.RUN_RESULT_FEEDBACK_ANS:
                return new RunFeedbackAnsVH(parent, mCallback);
            case ViewType.RUN_RESULT_CHEER_SETTINGS:
                return new RunResultCheerSettingsVH(parent, mCallback);
            case ViewType.RUN_RESULT_CHEER_CONTENT:
                return new RunResultCheerContentVH(parent, mCallback);
            case ViewType.RUN_RESULT_CHEER_FOOTER:
                return new RunCheerFooterVH(parent);
            case ViewType.RUN_RESULT_CHEER_CONTENT_HEAD:
                return new RunResultCheerContentHeadVH(parent);
            case ViewType.FOOTER_RETRY:
                // The retry footer gets the adapter itself and the base class's theme flag instead
                // of the shared callback.
                return new BottomRetryVH(parent, this, mIsDarkTheme);
            case ViewType.SECTION_FOOTER:
                return new SimpleVH(R.layout.view_holder_md_section_footer, parent);
            // Any type without a case, for example LIST_ITEM_PROFILE, GRID_ITEM_AUDIO or
            // FOOTER_PADDING, yields null.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position, int viewType) {
        try {
            // Throws for a null list or an index past the end; the catch below then skips binding,
            // animation and subscriptions for this row.
            BaseVM vm = mData.get(position);

            // The banner also needs the callback, a text holder showing a profile description gets
            // only its string, and every other holder gets the model itself.
            if (holder instanceof MDBannerVH) {
                holder.bind(position, vm, mCallback);
            } else if (holder instanceof MDTextVH && vm instanceof ProfileDescVM) {
                holder.bind(position, ((ProfileDescVM) vm).getDescription());
            } else {
                holder.bind(position, vm);
            }

            // Animates only rows below any animated before, so scrolling back up does not replay
            // it: with mLastPosition at 7, binding 8 animates and raises the mark, while rebinding
            // 5 does not. The new mark comes from the holder's adapter position, not from the bind
            // argument.
            if (position > mLastPosition) {
                holder.startAnimation();
                mLastPosition = holder.getAdapterPosition();
            }

            // Content rows get the base class's fetch and bookmark subscription. Download-capable
            // rows are checked separately, so a model can get both, and are subscribed by their
            // reference value.
            if (vm instanceof ContentVM) {
                ContentVM contentVM = (ContentVM) vm;
                fetchContent(holder, vm);
                subscribeBookmarkStatus(holder, contentVM);
            }

            if (vm instanceof DownloadSupport) {
                fetchDownloadInfo(holder, vm);
                subscribeDownloadStatus(holder, vm.getRefValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseVH holder) {
        // Stops any animation started in onBindViewHolder once the row leaves the window.
        holder.clearAnimation();
    }

    @Override
    public int getViewType(int position) {
        // A null list or an out-of-range position maps to FOOTER_PADDING, e.g. position 10 of a
        // ten-row list.
        try {
            return mData.get(position).getViewType();
        } catch (Exception e) {
            return ViewType.FOOTER_PADDING;
        }
    }

    @Override
    public int getCount() {
        try {
            return mData.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void showError(int errorType) {
        // Replaces the rows with a fresh one-row list; mLastPosition is left unchanged.
        mData = new ArrayList<>();

        // Only errorType 3 shows the unstable-network row; every other value, including 0 or
        // negatives, shows content-not-available.
        if (errorType != 3) {
            mData.add(new ErrorVM(ViewType.CONTENT_NOT_AVAILABLE));
        } else {
            mData.add(new ErrorVM(ViewType.UNSTABLE_NETWORK));
        }

        notifyDataSetChanged();
    }

    public void setData(List<BaseVM> data) {
        // Keeps the caller's list itself rather than a copy; null is accepted and reads as empty.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Moves the animation threshold: setting -1 makes every row animate again on its next bind.
     */
    public void setLastPosition(int position) {
        mLastPosition = position;
    }

    /**
     * Both update methods take the same path: null content becomes a null reference, which the
     * private overload ignores.
     */
    public void updateStarStatus(@Nullable Content content) {
        notifyItemChanged(content == null ? null : content.getRefValue());
    }

    public void updatePlayStatus(@Nullable Content content) {
        notifyItemChanged(content == null ? null : content.getRefValue());
    }

    /**
     * A null or empty reference, or one with no matching row, changes nothing, and any exception
     * is printed instead of thrown.
     */
    private void notifyItemChanged(@Nullable String refValue) {
        try {
            if (TextUtils.isEmpty(refValue)) {
                return;
            }

            int position = getContentPosition(refValue);
            if (position != -1) {
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the mData index of the first ContentVM whose reference equals refValue, or -1 if
     * there is none. Non-content rows are counted but never matched, so the index is the position
     * onBindViewHolder reads: for [banner, content a, content b], a lookup of b returns 2. With
     * duplicate references only the first row is found.
     */
    private int getContentPosition(@NonNull String refValue) {
        int position = 0;
        if (mData != null) {
            for (BaseVM vm : mData) {
                if ((vm instanceof ContentVM) && refValue.equals(vm.getRefValue())) {
                    return position;
                }
                position++;
            }
        }
        return -1;
    }
}
