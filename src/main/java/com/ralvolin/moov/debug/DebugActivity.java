/*
 * Hosts the debug screens, where a bottom navigation bar switches the content area between three
 * fragments. onCreate binds the views, tints the system bars on Lollipop and later, and wires up
 * the navigation listener. It then shows the general fragment first. Every switch goes through
 * selectItem, which replaces the current fragment with a new instance.
 */
package com.ralvolin.moov.debug;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;

public class DebugActivity extends BaseActivity {

    public static final String SECRET = "moovnextndebug";

    @BindView(R.id.activity_debug_navigation)
    BottomNavigationView mNavigationView;

    FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debug);
        // Binding has to follow setContentView so the navigation view can be found, because
        // mNavigationView is used right after.
        ButterKnife.bind(this);

        // Status and navigation bar colours can only be set from API 21 onward, so older devices
        // keep the theme's bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //noinspection deprecation
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Green500));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.Green500));
        }

        mFragmentManager = getSupportFragmentManager();

        // Menu ids map to positions 0 to 2. An unknown id selects no fragment, but returning true
        // still marks the tapped item as selected.
        mNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_info:
                    selectItem(0);
                    break;
                case R.id.action_tool:
                    selectItem(1);
                    break;
                case R.id.action_ui:
                    selectItem(2);
                    break;
            }

            return true;
        });

        // -1 falls to the default branch, so the screen opens on the general fragment, the same
        // one position 0 shows.
        selectItem(-1);
    }

    /**
     * Builds a new fragment on every call instead of reusing one, so tab state is not kept between
     * switches.
     */
    private void selectItem(int position) {
        if (mFragmentManager == null)
            return;

        try {
            Fragment fragment;

            // Any position other than 1 or 2, including 0 and -1, shows the general fragment.
            switch (position) {
                case 1:
                    fragment = DebugToolsFragment.newInstance();
                    break;
                case 2:
                    fragment = DebugUIFragment.newInstance();
                    break;
                default:
                    fragment = DebugGeneralFragment.newInstance();
                    break;
            }

            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.replace(R.id.activity_debug_content, fragment);
            // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
            // state has been saved, at the cost of the change possibly being lost on restore.
            ft.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
