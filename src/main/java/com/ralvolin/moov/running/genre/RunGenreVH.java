/*
 * Binds one genre bubble: it loads the genre's image cropped to a circle and sets its title and
 * selection. On tap it flips the genre's selected flag, mirrors it on the view and notifies the
 * callback passed in.
 */
package com.ralvolin.moov.running.genre;

import android.view.View;

import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.views.BubbleView;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import rx.functions.Action1;

public class RunGenreVH extends BaseVH {
    private BubbleView mBubbleView;

    public RunGenreVH(View itemView) {
        super(itemView);
        // The item view itself must be a BubbleView, or this cast throws.
        mBubbleView = (BubbleView) itemView;
    }
    public BubbleView getBubbleView(){
        return mBubbleView;
    }
    @Override
    public void bind(final int position, Object... args) {
        final RunGenre runGenre = (RunGenre) args[0];

        Picasso.get().load(runGenre.getImageResId()).transform(new CropCircleTransformation()).into(mBubbleView.getImageView());
        mBubbleView.getTitleView().setText(runGenre.getTitleResId());
        mBubbleView.setSelected(runGenre.isSelected());

        // The adapter passes an Action1<Void>, so it is called with null: any other argument fails
        // the lambda's cast to Void.
        final Action1<Void> publisher = (Action1<Void>) args[1];
        // setOnClickListener replaces the previous listener, so a recycled holder always toggles
        // the genre from its latest bind.
        mBubbleView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runGenre.setSelected(!runGenre.isSelected());
                mBubbleView.setSelected(runGenre.isSelected());
                publisher.call(null);
            }
        });
    }
}
