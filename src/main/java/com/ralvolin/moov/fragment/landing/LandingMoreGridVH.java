/*
 * Shows a tile with a fixed album image for a content group and reports taps to a Callback. The
 * tap passes the group's reference type, reference value and title. bind must receive a
 * ContentGroupVM. The highlight flag fixed at construction selects the argument given to the
 * PlaceHolder transformation.
 */
package com.ralvolin.moov.fragment.landing;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.view.transformation.PlaceHolder;

public final class LandingMoreGridVH extends BaseVH {

  public interface Callback {
    /**
     * Receives the tapped group's reference type, reference value and title.
     */
    void onMoreClick(String refType, String refValue, String profileName);
  }

  @BindView(R.id.view_holder_more_image)
  ImageView mImage;

  private final Callback mCallback;
  private final boolean mIsHighlight;

  public LandingMoreGridVH(@NonNull ViewGroup parent, Callback callback, boolean isHighlight) {
    super(R.layout.view_holder_landing_more_grid, parent);
    // Binds mImage against itemView, which must be the inflated tile layout containing
    // view_holder_more_image.
    ButterKnife.bind(this, itemView);

    mCallback = callback;
    mIsHighlight = isHighlight;
  }

  @Override
  public void bind(int position, Object object) {
    // object must be a ContentGroupVM, or the cast throws ClassCastException.
    final ContentGroupVM contentGroup = (ContentGroupVM) object;

    App.AppComponent().getPicasso()
       .load(R.drawable.ic_landing_album)
       .transform(new PlaceHolder(mIsHighlight ? 5 : 4))
       .tag("PICASSO_TAG")
       .into(mImage);

    // The group is read when the tap fires, so the callback gets the values of the group last
    // bound to this holder.
    click(itemView, (aVoid) -> mCallback.onMoreClick(contentGroup.getRefType(), contentGroup.getRefValue(), contentGroup.getTitle()));
  }
}
