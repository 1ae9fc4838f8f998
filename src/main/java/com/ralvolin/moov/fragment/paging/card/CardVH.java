/*
 * View holder for one card cell: it shows the card's title, image, up to five content lines and
 * optional ranking markers, and it reports taps and quick-play taps to a GridCallback. bind runs
 * inside a catch-all, so a bad item prints its stack trace and leaves the rest of the cell
 * unchanged. updatePlayStatus is called from outside to switch the quick-play icon.
 */
package com.ralvolin.moov.fragment.paging.card;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.CardVM;
import com.ralvolin.moov.core.utils.Text;
import android.widget.ImageView;

@SuppressWarnings({"unused", "WeakerAccess"})
class CardVH extends BaseVH {

    @BindView(R.id.title1) TextView mTitle1;
    @BindView(R.id.title2) TextView mTitle2;
    @BindView(R.id.title3) TextView mTitle3;
    @BindView(R.id.title4) TextView mTitle4;
    @BindView(R.id.title5) TextView mTitle5;
    @BindView(R.id.image) ImageView mImage;
    @BindView(R.id.rank1) View mRank1;
    @BindView(R.id.rank2) View mRank2;
    @BindView(R.id.rank3) View mRank3;
    @BindView(R.id.rank4) View mRank4;
    @BindView(R.id.rank5) View mRank5;
    @BindView(R.id.quick_play) ImageView mQuickPlay;
    @BindView(R.id.header_title) TextView mHeaderTitle;

    @NonNull
    private final GridCallback mCallback;

    CardVH(@NonNull ViewGroup parent, @NonNull GridCallback callback) {
        // ButterKnife fills the annotated fields from itemView here, before any bind call.
        super(R.layout.view_holder_card, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        try {
            CardVM card = (CardVM) object;
            mHeaderTitle.setText(card.getTitle());

            // An empty or null image URL shows the light placeholder color and makes no Picasso
            // request.
            if (TextUtils.isEmpty(card.getImage())) {
                mImage.setImageResource(R.color.placeholder_light);
            } else {
                Picasso().load(card.getImage())
                        .placeholder(R.color.placeholder_light)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(mImage);
            }

            // Each line shows the content at one index, so a card with three contents fills title1
            // to title3 and leaves title4 and title5 invisible.
            setText(mTitle1, card.getContents(), 0);
            setText(mTitle2, card.getContents(), 1);
            setText(mTitle3, card.getContents(), 2);
            setText(mTitle4, card.getContents(), 3);
            setText(mTitle5, card.getContents(), 4);

            // All five rank markers follow the single showRanking flag and become GONE, not
            // INVISIBLE, when it is off.
            mRank1.setVisibility(card.isShowRanking() ? View.VISIBLE : View.GONE);
            mRank2.setVisibility(card.isShowRanking() ? View.VISIBLE : View.GONE);
            mRank3.setVisibility(card.isShowRanking() ? View.VISIBLE : View.GONE);
            mRank4.setVisibility(card.isShowRanking() ? View.VISIBLE : View.GONE);
            mRank5.setVisibility(card.isShowRanking() ? View.VISIBLE : View.GONE);

            final String refType = card.getRefType();
            final String refValue = card.getRefValue();
            // Tapping the cell passes only the reference, with no shared view, transition name or
            // image.
            rxClick(itemView).subscribe(v -> mCallback.onGridClick(refType, refValue, null, null, null));
            rxClick(mQuickPlay).subscribe(v -> {
                try {
                    mCallback.onGridQuickPlay(refType, refValue);
                    // The analytics label joins title and refType: a title Hits with refType PP
                    // posts play_grid_playlist_song with Hits(PP). PAB uses play_grid_song, and
                    // any other type posts nothing. A null refType throws here after quick play
                    // was already requested, and the catch prints it.
                    switch (refType) {
                        case "PAB":
                            GAEvent.Song("play_grid_song", card.getTitle() + "(" + card.getRefType() + ")").post();
                            break;
                        case "PP":
                        case "PC":
                        case "PG":
                            GAEvent.Song("play_grid_playlist_song", card.getTitle() + "(" + card.getRefType() + ")").post();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Any failure hides the view with INVISIBLE so it keeps its space. That includes an index past
    // the end of the array, a null array, a null entry, or an exception from Text.subtitle.
    private void setText(@NonNull TextView textView, @NonNull Content[] contents, int position) {
        try {
            Content content = contents[position];
            textView.setText(Text.subtitle(content.getTitle(), content.getArtistName()));
            textView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updatePlayStatus(boolean isPlaying) {
        mQuickPlay.setImageResource(isPlaying ? R.drawable.ico_general_playing : R.drawable.ico_general_play);
    }
}
