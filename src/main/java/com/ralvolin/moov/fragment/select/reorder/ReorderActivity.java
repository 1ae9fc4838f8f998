/*
 * Hosts a single ReorderFragment built from a tag passed in the launch intent, and adds it only
 * when the content container does not already hold a fragment.
 */
package com.ralvolin.moov.fragment.select.reorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;

import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;

public class ReorderActivity extends BaseActivity {

    /**
     * The tag goes under the same extra key that onCreate reads back, so the two strings must stay
     * in step.
     */
    public static void start(@NonNull Context context, @NonNull String tag) {
        Intent intent = new Intent(context, ReorderActivity.class);
        intent.putExtra("KEY_ARGS_TAG", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reorder);

        ReorderFragment fragment = (ReorderFragment) getSupportFragmentManager().findFragmentById(R.id.activity_content_container);
        // After a recreation such as rotation, the fragment manager restores the earlier fragment,
        // so a new one is built only on first launch; without this check a second copy would be
        // added. The second argument is always an empty string here.
        if (fragment == null) {
            fragment = ReorderFragment.newInstance(getIntent().getStringExtra("KEY_ARGS_TAG"), "");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.activity_content_container, fragment);
            transaction.commit();
        }
    }

    @Override
    protected boolean isSupportInsetLayout() {
        return true;
    }
}
