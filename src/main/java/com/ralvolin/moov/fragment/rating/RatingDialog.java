/*
 * Shows a two-step feedback prompt in a MaterialDialog whose body is a list of choices. The
 * constructor only prepares a builder. build creates the dialog, binds the views, and fills the
 * RecyclerView with a CustomAdapter starting in scene 1 with four choices. Each ItemVH reports a
 * tap as a scene and position pair through Callback. The callback in build either closes the
 * dialog and calls a RatingManager action, or, for scene 1 position 1, switches the header and
 * adapter to scene 2 with two choices without closing the dialog.
 */
package com.ralvolin.moov.fragment.rating;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.BaseVH;

import hk.norrezo.therapy.R;

public class RatingDialog
{
  private CustomAdapter mAdapter;
  private MaterialDialog.Builder mBuilder;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  private final RatingManager mRatingManager;
  @BindView(R.id.subtitle)
  TextView mSubtitleView;
  @BindView(butterknife.R.id.title)
  TextView mTitleView;
  
  /**
   * Only the builder is made here. No dialog or views exist yet, so mRecyclerView and both text
   * views stay null until build binds them.
   */
  public RatingDialog(Activity activity, RatingManager ratingManager)
  {
    this.mRatingManager = ratingManager;
    this.mBuilder = new MaterialDialog.Builder(activity).theme(Theme.LIGHT).buttonRippleColorRes(com.ralvolin.moov.R.color.DarkGrey).customView(com.ralvolin.moov.R.layout.dialog_rating, false);
  }
  
  /**
   * Scenes 1 and 2 each set title and subtitle from their own strings. Any other value leaves both
   * views unchanged.
   */
  private void initHeader(int scene)
  {
    if (scene != 1)
    {
      if (scene == 2)
      {
        this.mTitleView.setText(com.ralvolin.moov.R.string.comment_scene2_title);
        this.mSubtitleView.setText(com.ralvolin.moov.R.string.comment_scene2_message);
      }
      return;
    }
    this.mTitleView.setText(com.ralvolin.moov.R.string.comment_scene1_title);
    this.mSubtitleView.setText(com.ralvolin.moov.R.string.comment_scene1_message);
  }
  
  public MaterialDialog build()
  {
    MaterialDialog dialog = this.mBuilder.build();
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(com.ralvolin.moov.R.drawable.bg_rounded_dialog);
    }
    // Binding must follow mBuilder.build, because the annotated views live inside the dialog's
    // custom layout.
    ButterKnife.bind(this, dialog);
    this.mRecyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
    // The callback handles taps from the list. In scene 1, position 0 posts an event, closes the
    // dialog and opens the store page, position 2 skips, and position 3 stores never ask.
    // Exceptions thrown by any action are printed instead of propagating out of the click.
    this.mAdapter = new CustomAdapter(1, new Callback()
    {
      @Override
      public void choice(int scene, int position)
      {
        try
        {
          switch (scene)
          {
          case 1: 
            switch (position)
            {
            case 0: 
              GAEvent.Comments("click_loveit").post();
              dialog.dismiss();
              RatingDialog.this.mRatingManager.googlePlay(dialog.getContext());
              return;
            case 1: 
              GAEvent.Comments("click_improvement").post();
              // This rebuilds the list in place. The header is retitled and mScene is changed on
              // the same adapter. notifyDataSetChanged then makes getItemCount return 2 and
              // rebinds the rows with scene 2 strings while the dialog stays open.
              RatingDialog.this.initHeader(2);
              RatingDialog.this.mAdapter.mScene = 2;
              RatingDialog.this.mAdapter.notifyDataSetChanged();
              return;
            case 2: 
              GAEvent.Comments("click_later").post();
              dialog.dismiss();
              RatingDialog.this.mRatingManager.skip();
              return;
            case 3: 
              GAEvent.Comments("click_never_ask").post();
              dialog.dismiss();
              RatingDialog.this.mRatingManager.neverAsk();
              return;
            default: 
              return;
            }
          case 2: 
            // In scene 2, position 0 opens the mail composer through RatingManager.email, which
            // records a skip itself. Position 1 only records a skip.
            switch (position)
            {
            case 0: 
              GAEvent.Comments("click_leave_comments").post();
              dialog.dismiss();
              RatingDialog.this.mRatingManager.email(dialog.getContext());
              return;
            case 1: 
              GAEvent.Comments("click_comment_later").post();
              dialog.dismiss();
              RatingDialog.this.mRatingManager.skip();
              return;
            default: 
              return;
            }
          default: 
            return;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    });
    // The display event fires when the dialog is shown, not when it is built, so building a dialog
    // that is never shown records nothing.
    dialog.setOnShowListener(new DialogInterface.OnShowListener()
    {
      @Override
      public void onShow(DialogInterface dialogInterface)
      {
        GAEvent.Comments("display_popup").post();
      }
    });
    this.mRecyclerView.setAdapter(this.mAdapter);
    return dialog;
  }
  
  /**
   * mScene drives both the row count and the string for each row. build starts it at 1, and only
   * the scene 1 position 1 tap changes it to 2.
   */
  private static class CustomAdapter
    extends RecyclerView.Adapter<RatingDialog.ItemVH>
  {
    private final Callback mCallback;
    private int mScene = 1;
    
    CustomAdapter(int scene, Callback callback)
    {
      this.mScene = scene;
      this.mCallback = callback;
    }
    
    // String resource of the choice at the given position in the current scene, or -1
    public int getItem(int position)
    {
      int scene = this.mScene;
      if (scene != 1)
      {
        if (scene == 2)
        {
          if (position == 0) {
            return com.ralvolin.moov.R.string.comment_scene2_choice1;
          }
          if (position == 1) {
            return com.ralvolin.moov.R.string.comment_scene2_choice2;
          }
        }
      }
      else
      {
        if (position == 0) {
          return com.ralvolin.moov.R.string.comment_scene1_choice1;
        }
        if (position == 1) {
          return com.ralvolin.moov.R.string.comment_scene1_choice2;
        }
        if (position == 2) {
          return com.ralvolin.moov.R.string.comment_scene1_choice3;
        }
        if (position == 3) {
          return com.ralvolin.moov.R.string.comment_scene1_choice4;
        }
      }
      return -1;
    }
    
    @Override
    public int getItemCount()
    {
      // The row counts match getItem: 4 for scene 1, 2 for scene 2, and 0 for any other scene,
      // which gives an empty list.
      int scene = this.mScene;
      if (scene != 1)
      {
        if (scene != 2) {
          return 0;
        }
        return 2;
      }
      return 4;
    }
    
    @Override
    public void onBindViewHolder(RatingDialog.ItemVH holder, int position)
    {
      // The scene and string resource go into the varargs in that order. ItemVH.bind reads args[0]
      // as the scene and args[1] as the resource, so the two sides must stay in step.
      holder.bind(position, Integer.valueOf(this.mScene), Integer.valueOf(getItem(position)));
    }
    
    @Override
    public RatingDialog.ItemVH onCreateViewHolder(ViewGroup parent, int viewType)
    {
      // Every row shares the adapter's single Callback instance.
      return new RatingDialog.ItemVH(parent, this.mCallback);
    }
  }
  
  private static class ItemVH
    extends BaseVH
  {
    private RatingDialog.Callback mCallback;
    /**
     * Field initialisers run after the BaseVH constructor returns, so itemView is already set when
     * findViewById runs.
     */
    private TextView mTextView = (TextView)this.itemView.findViewById(com.ralvolin.moov.R.id.text);
    
    public ItemVH(ViewGroup parent, RatingDialog.Callback callback)
    {
      super(com.ralvolin.moov.R.layout.view_holder_dialog_rating_item, parent);
      this.mCallback = callback;
    }
    
    @Override
    public void bind(int position, Object... args)
    {
      try
      {
        // The scene and position are captured in the click listener at bind time. A rebind after
        // the scene changes installs a new listener that reports the new scene.
        final int scene = (Integer)args[0];
        final int textRes = (Integer)args[1];
        this.mTextView.setText(textRes);
        this.itemView.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View view)
          {
            // With a null callback the row simply ignores taps.
            if (RatingDialog.ItemVH.this.mCallback != null) {
              RatingDialog.ItemVH.this.mCallback.choice(scene, position);
            }
          }
        });
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  public static interface Callback
  {
    void choice(int scene, int position);
  }
}
