/*
 * Hosts one of three content-selection screens, edit, download or undo download, for a list of
 * content ids. start packs the type, an optional tag, the ids, an image and a title into intent
 * extras. onCreate reads them back, picks a fragment from the type, copies the arguments into a
 * Bundle under the keys the fragment reads, and adds it to the content container. On recreation
 * the container already holds the restored fragment, so nothing is added twice. Any bad extra
 * makes onCreate finish the activity rather than show an empty screen.
 */
package com.ralvolin.moov.fragment.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;
import com.ralvolin.moov.fragment.select.edit.EditFragment;
import com.ralvolin.moov.utils.L;

import java.util.List;

public class SelectActivity extends BaseActivity {

    /**
     * Type codes sent as KEY_ARGS_TYPE. onCreate maps each one to its fragment, and any other
     * value, including the -1 default used when the extra is absent, ends the activity.
     */
    public static final int EDIT = 1;
    public static final int DOWNLOAD = 2;
    public static final int UN_DOWNLOAD = 3;

    public static void start(@NonNull Context context,
                             int type,
                             @Nullable List<String> contentIds,
                             String image,
                             String title) {
        // Tagless overload. It suits DOWNLOAD and UN_DOWNLOAD, while EDIT without a tag is
        // rejected in onCreate.
        start(context, type, null, contentIds, image, title);
    }

    public static void start(@NonNull Context context,
                             int type,
                             @Nullable String tag,
                             @Nullable List<String> contentIds,
                             String image,
                             String title) {
        try {
            // Nothing is launched for a null or empty list, so this path never starts the activity
            // without ids.
            if (contentIds == null || contentIds.size() == 0) {
                return;
            }

            Intent intent = new Intent(context, SelectActivity.class);
            intent.putExtra("KEY_ARGS_TYPE", type);
            if (!TextUtils.isEmpty(tag)) {
                intent.putExtra("KEY_ARGS_TAG", tag);
            }
            // The list travels as a String array, which onCreate reads back with
            // getStringArrayExtra.
            String[] ids = contentIds.toArray(new String[contentIds.size()]);
            intent.putExtra("KEY_ARGS_CONTENTS", ids);
            intent.putExtra("KEY_ARGS_IMAGE", image);
            intent.putExtra("KEY_ARGS_TITLE", title);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_download);

        try {
            // A non-null fragment here means the system restored it after recreation, so the
            // extras are not read again.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_content_container);
            if (fragment == null) {

                Intent intent = getIntent();
                int type = intent.getIntExtra("KEY_ARGS_TYPE", -1);
                String tag = intent.getStringExtra("KEY_ARGS_TAG");
                String[] ids = intent.getStringArrayExtra("KEY_ARGS_CONTENTS");
                String title = intent.getStringExtra("KEY_ARGS_TITLE");
                if (ids == null || ids.length == 0) {
                    throw new IllegalArgumentException("empty list");
                }

                String image = intent.getStringExtra("KEY_ARGS_IMAGE");

                Bundle args = new Bundle();
                args.putString("KEY_ARGS_TITLE", title);
                args.putString("KEY_ARGS_IMAGE", image);
                // The ids reach the fragment under KEY_ARGS_CONTENT_IDS, a different key from the
                // intent's KEY_ARGS_CONTENTS.
                args.putStringArray("KEY_ARGS_CONTENT_IDS", ids);


                L.i("title ->" + title);
                L.i("image ->" + image);

                switch (type) {
                    case EDIT: {
                        if (TextUtils.isEmpty(tag)) {
                            throw new IllegalArgumentException("missing tag");
                        }
                        fragment = new EditFragment();
                        args.putString("KEY_ARGS_TAG", tag);
                        break;
                    }
                    case DOWNLOAD:
                        fragment = new MultiDownloadFragment();
                        break;
                    case UN_DOWNLOAD:
                        fragment = new MultiUnDownloadFragment();
                        break;
                }

                // Reached when type matched no case, for example a missing extra read as -1. This
                // exception and the ones above all land in the catch below, which finishes the
                // activity.
                if (fragment == null) {
                    throw new IllegalArgumentException("cannot init fragment");
                }

                fragment.setArguments(args);

                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                trx.add(R.id.activity_content_container, fragment);
                trx.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected boolean isSupportInsetLayout() {
        return true;
    }
}
