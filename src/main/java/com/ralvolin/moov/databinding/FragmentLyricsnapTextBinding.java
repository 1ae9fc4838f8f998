/*
 * Binds the fragment_lyricsnap_text layout, a LinearLayout root that combines a ColorPicker with
 * three sub-layouts for alignment, shadow and size. bind finds each child by id, and for the three
 * container views it immediately hands the found view to the matching child binding's bind. The
 * result therefore exposes nested binding objects instead of raw views. Lookups run in the order
 * alignment, color picker, shadow, size, and the first failure at either level ends binding with
 * an exception.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.lyricsnap.view.ColorPicker;

public final class FragmentLyricsnapTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the alignment_container view; its getRoot returns that same found view.
   */
  @NonNull
  public final FragmentLyricsnapTextAlignmentBinding alignmentContainer;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final FragmentLyricsnapTextShadowBinding textShadowContainer;

  @NonNull
  public final FragmentLyricsnapTextSizeBinding textSizeContainer;

  private FragmentLyricsnapTextBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentLyricsnapTextAlignmentBinding alignmentContainer,
      @NonNull ColorPicker colorPicker,
      @NonNull FragmentLyricsnapTextShadowBinding textShadowContainer,
      @NonNull FragmentLyricsnapTextSizeBinding textSizeContainer) {
    this.rootView = rootView;
    this.alignmentContainer = alignmentContainer;
    this.colorPicker = colorPicker;
    this.textShadowContainer = textShadowContainer;
    this.textSizeContainer = textSizeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attach is false so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_lyricsnap_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.alignment_container;
      View alignmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (alignmentContainer == null) {
        break missingId;
      }
      // Binding the nested view here can itself throw, naming a missing inner child such as
      // center_align, before colorPicker is ever looked up; it also throws ClassCastException if
      // that view is not a LinearLayout.
      FragmentLyricsnapTextAlignmentBinding binding_alignmentContainer = FragmentLyricsnapTextAlignmentBinding.bind(alignmentContainer);

      id = R.id.colorPicker;
      ColorPicker colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.text_shadow_container;
      View textShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (textShadowContainer == null) {
        break missingId;
      }
      FragmentLyricsnapTextShadowBinding binding_textShadowContainer = FragmentLyricsnapTextShadowBinding.bind(textShadowContainer);

      id = R.id.text_size_container;
      View textSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textSizeContainer == null) {
        break missingId;
      }
      // All three nested bindings are built before the outer instance, so a returned
      // FragmentLyricsnapTextBinding always has every nested field fully bound.
      FragmentLyricsnapTextSizeBinding binding_textSizeContainer = FragmentLyricsnapTextSizeBinding.bind(textSizeContainer);

      return new FragmentLyricsnapTextBinding((LinearLayout) rootView, binding_alignmentContainer,
          colorPicker, binding_textShadowContainer, binding_textSizeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
