/*
 * Shows one selection screen over a list of content ids. The screen is an edit, download or
 * un-download fragment chosen by a type code in the launching intent. start() packs the type, an
 * optional tag, the ids, an image and a title into extras. onCreate reads them back, copies them
 * into fragment arguments and adds the fragment to the content container. Any failure while
 * building the fragment is printed and the activity finishes.
 */
package com.ralvolin.moov.activity.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.edit.EditFragment;
import com.ralvolin.moov.utils.L;

import java.util.List;

public class SelectActivity extends BaseActivity {

  /**
   * Type codes read back from KEY_ARGS_TYPE. Any other value, including the -1 default for a
   * missing extra, leaves no fragment and closes the activity.
   */
  public static final int EDIT = 0x1;
  public static final int DOWNLOAD = 0x2;
  public static final int UN_DOWNLOAD = 0x3;

  /**
   * Overload with no tag. It works for DOWNLOAD and UN_DOWNLOAD, but EDIT then fails its tag check
   * in onCreate.
   */
  public static void start(Context context, int type, List<String> list, String image, String title) {
    start(context, type, null, list, image, title);
  }

  public static void start(Context context, int type, String tag, List<String> list, String image, String title) {
    try {
      // With a null or empty list nothing is launched and the caller is not told.
      if (list == null || list.size() == 0) return;
      Intent intent = new Intent(context, SelectActivity.class);
      // FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is not an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("KEY_ARGS_TYPE", type);
      if (!TextUtils.isEmpty(tag)) {
        intent.putExtra("KEY_ARGS_TAG", tag);
      }
      // The list is copied into a String[] extra, which onCreate reads with getStringArrayExtra.
      intent.putExtra("KEY_ARGS_CONTENTS", list.toArray(new String[list.size()]));
      intent.putExtra("KEY_ARGS_IMAGE", image);
      intent.putExtra("KEY_ARGS_TITLE", title);
      context.startActivity(intent);
    } catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public boolean isSupportInsetLayout() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.ralvolin.moov.R.layout.activity_multi_download);
    try {
      Fragment fragment = getSupportFragmentManager().findFragmentById(com.ralvolin.moov.R.id.activity_content_container);
      // A fragment already in the container means the activity was recreated and the fragment
      // manager restored it. Returning here avoids adding a second copy.
      if (fragment != null) return;

      Intent intent = getIntent();
      int type = intent.getIntExtra("KEY_ARGS_TYPE", -1);
      String tag = intent.getStringExtra("KEY_ARGS_TAG");
      String[] ids = intent.getStringArrayExtra("KEY_ARGS_CONTENTS");
      String title = intent.getStringExtra("KEY_ARGS_TITLE");
      // Repeats start()'s empty check, because the activity can also be opened by an intent that
      // did not come from start().
      if (ids == null || ids.length == 0) throw new IllegalArgumentException("empty list");
      String image = intent.getStringExtra("KEY_ARGS_IMAGE");

      Bundle args = new Bundle();
      args.putString("KEY_ARGS_TITLE", title);
      args.putString("KEY_ARGS_IMAGE", image);
      args.putStringArray("KEY_ARGS_CONTENT_IDS", ids);
      L.i("title ->" + title);
      L.i("image ->" + image);
      switch (type) {
        case EDIT:
          if (TextUtils.isEmpty(tag)) throw new IllegalArgumentException("missing tag");
          fragment = new EditFragment();
          // For EDIT, the title from the intent is replaced by the edit menu string, overwriting
          // the KEY_ARGS_TITLE value put above.
          args.putString("KEY_ARGS_TITLE", getString(com.ralvolin.moov.R.string.menu_dialog_edit));
          args.putString("KEY_ARGS_TAG", tag);
          break;
        case DOWNLOAD:
          fragment = new MultiDownloadFragment();
          break;
        case UN_DOWNLOAD:
          fragment = new MultiUnDownloadFragment();
          break;
      }
      // Reached when the type matched no case, for example -1 from a missing extra.
      if (fragment == null) throw new IllegalArgumentException("cannot init fragment");
      fragment.setArguments(args);
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(com.ralvolin.moov.R.id.activity_content_container, fragment);
      fragmentTransaction.commit();
    } catch (Exception e) {
      e.printStackTrace();
      finish();
    }
  }
}
