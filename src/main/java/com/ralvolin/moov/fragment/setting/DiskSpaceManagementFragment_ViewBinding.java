/*
 * Binds DiskSpaceManagementFragment's views and click handlers from an inflated layout, and undoes
 * them in unbind. The constructor looks up each id and casts it to its field type. For the device,
 * SD and delete rows it keeps the view so that unbind can clear its listener. Clicks pass through
 * DebouncingOnClickListener to onDeviceClick, onSDCardClick and onDeleteClick. unbind works only
 * once; a second call throws IllegalStateException.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ListItemView;
import com.ralvolin.moov.core.view.ToolbarView;

public final class DiskSpaceManagementFragment_ViewBinding implements Unbinder {
  private DiskSpaceManagementFragment target;

  private View deviceView;
  private View sdCardView;
  private View deleteView;

  @UiThread
  public DiskSpaceManagementFragment_ViewBinding(DiskSpaceManagementFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at lookup, and the description string names
    // the field or method in that error.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbarView'", ToolbarView.class);
    view = Utils.findRequiredView(source, R.id.fragment_setting_disk_space_device, "field 'mDevice' and method 'onDeviceClick'");
    target.mDevice = Utils.castView(view, R.id.fragment_setting_disk_space_device, "field 'mDevice'", ListItemView.class);
    deviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_setting_disk_space_sd, "field 'mSDCard' and method 'onSDCardClick'");
    target.mSDCard = Utils.castView(view, R.id.fragment_setting_disk_space_sd, "field 'mSDCard'", ListItemView.class);
    sdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSDCardClick();
      }
    });
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.fragment_setting_disk_space_info, "field 'mInfo'", ListItemView.class);
    // The delete row only has a click handler and no field in the fragment, so only its view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.fragment_setting_disk_space_delete, "method 'onDeleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiskSpaceManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast instead of clearing the fields again.
    this.target = null;

    target.mToolbarView = null;
    target.mDevice = null;
    target.mSDCard = null;
    target.mInfo = null;

    deviceView.setOnClickListener(null);
    deviceView = null;
    sdCardView.setOnClickListener(null);
    sdCardView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
