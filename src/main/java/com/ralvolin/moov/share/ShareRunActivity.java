/*
 * Hosts the run-sharing screen: callers build an Intent with getIntent (or launch directly with
 * start), and onCreate reads those extras back and adds a single share fragment to the container.
 * A ShareRunFragment is chosen when the extras carry a RunSession under
 * ShareRunFragment.KEY_ARGS_RUN_SESSION, otherwise a plain ShareFragment. The activity also
 * supplies the injected DaggerWrapper to its base class and tints and toggles the progress bar
 * when loading is called. Any failure while reading the extras finishes the activity instead of
 * showing an empty screen.
 */
package com.ralvolin.moov.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.running.service.model.RunSession;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ShareRunActivity extends BaseActivity {

    /**
     * Request-code constant; when this screen is launched for a result,
     * ShareRunFragment.activityFinish reports RESULT_OK or RESULT_CANCELED with the session
     * attached.
     */
    public final static int REQUEST_SHARING = 200;

    public static void start(@NonNull Context context, int flag, @NonNull String title, @NonNull String subtitle, @Nullable String name, @NonNull String imgUrl, @StringRes int desc, @NonNull String link) {
        Intent intent = getIntent(context, flag, title, subtitle, name, imgUrl, desc, link);

        context.startActivity(intent);
    }

    /**
     * Keys written here must match the ones onCreate reads; DESC is a string resource id and is
     * resolved to text only in onCreate.
     */
    public static Intent getIntent(@NonNull Context context, int flag, @NonNull String title, @NonNull String subtitle, @Nullable String name, @NonNull String imgUrl, @StringRes int desc, @NonNull String link) {
        Intent intent = new Intent(context, ShareRunActivity.class);
        intent.putExtra("FLAG", flag);
        intent.putExtra("TITLE", title);
        intent.putExtra("SUBTITLE", subtitle);

        // NAME is left out when null or empty, so onCreate then reads null for it.
        if (!TextUtils.isEmpty(name))
            intent.putExtra("NAME", name);

        intent.putExtra("IMG_URL", imgUrl);
        intent.putExtra("DESC", desc);
        intent.putExtra("LINK", link);

        return intent;
    }

    @Inject
    DaggerWrapper mDaggerWrapper;

    @BindView(R.id.activity_share_loading)
    ProgressBar mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mDaggerWrapper and the base class's injected
        // members are set before fragments restored from saved state are re-attached.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_run);

        ButterKnife.bind(this);

        Bundle args = getIntent().getExtras();

        try {
            int type = args.getInt("FLAG", 0);
            String title = args.getString("TITLE");
            String subtitle = args.getString("SUBTITLE");
            String img = args.getString("IMG_URL");
            String name = args.getString("NAME");
            String message = args.getString("MESSAGE");
            String link = args.getString("LINK");
            // A missing DESC extra gives id 0, which getString rejects by throwing; the catch
            // below then finishes the activity.
            String desc = getString(args.getInt("DESC"));
            RunSession session = args.getParcelable(ShareRunFragment.KEY_ARGS_RUN_SESSION);

            // After a recreation the fragment manager restores the existing fragment, so adding
            // another here would stack a duplicate in the container.
            if (savedInstanceState == null) {
                ShareFragment fragment;

                if (session != null) {
                    fragment = ShareRunFragment.newInstance(type, title, subtitle, img, name, message, desc, link, session);
                } else {
                    fragment = ShareFragment.newInstance(type, title, subtitle, img, name, message, desc, link);
                }

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.activity_share_container, fragment)
                        .commit();
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Covers null extras and unresolvable resources alike: the screen closes rather than
            // staying blank.
            finish();
        }
    }

    @Override
    protected boolean isSupportInsetLayout() {
        return true;
    }

    @Override
    public DaggerWrapper daggerWrapper() {
        return mDaggerWrapper;
    }

    @Override
    public void loading(boolean isLoading) {
        try {
            int color = ContextCompat.getColor(this, R.color.Green);
            mLoading.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

            mLoading.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
