/*
 * Base for the older Butter Knife fragments. It forwards root-fragment and index queries to the
 * host IActivity, and it registers with the host's FacebookHelper from onActivityCreated until
 * onDestroyView. When the view is destroyed it releases the Unbinder that subclasses handed over.
 * It also gives empty preference, network, offline-mode and Facebook callbacks, plus fixed-value
 * defaults that subclasses override.
 */
package com.ralvolin.moov.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import butterknife.Unbinder;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.impl.IActivity;
import com.ralvolin.moov.core.utils.FacebookHelper;

public abstract class BaseFragment extends IFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        FacebookHelper.FacebookHelperCallBack {

    //<editor-fold desc="Variable">
    private Unbinder mUnbinder;
    //</editor-fold>

    public boolean isRootFragment() {
        try {
            // Any failure is logged and answered with false, for example a ClassCastException when
            // the host is not an IActivity, or a NullPointerException when the fragment is
            // detached and getActivity() is null.
            return ((IActivity) getActivity()).isRootFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getFragmentIndex() {
        try {
            return ((IActivity) getActivity()).getFragmentIndex();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 means the index could not be read from the host.
        return -1;
    }

    /**
     * IFragment's view binding: the older fragments inflate their views in onCreateView (bound by
     * Butter Knife), so IFragment's onCreateView, the only caller, is never reached by them.
     */
    @Override
    public ViewBinding binding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        throw new IllegalStateException(getClass().getName() + " inflates its view in onCreateView");
    }

    /**
     * The older fragments' tablet test: the resource-qualified use_tablet_layout (sw600dp).
     */
    public boolean isTablet() {
        return getResources().getBoolean(R.bool.use_tablet_layout);
    }

    public boolean shouldRedirectWhenNoNetwork() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For a BaseActivity host this registration is paired with removeCallback in
        // onDestroyView, so Facebook events reach the fragment only while its view exists.
        if (getFbHelper() != null) {
            getFbHelper().addCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // loading(false), from IFragment, ends any loading state a subclass started whenever the
        // fragment pauses.
        loading(false);
    }

    /**
     * Pair each call with unregisterSharedPreferenceChange on the same SharedPreferences object.
     * Changes arrive in onSharedPreferenceChanged, which does nothing unless overridden.
     */
    protected void registerSharedPreferenceChange(SharedPreferences sharedPreferences) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    protected void unregisterSharedPreferenceChange(SharedPreferences sharedPreferences) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    public void onNetworkChanged(int networkState) {
    }

    public boolean handledBack() {
        return false;
    }

    public void onOfflineModeChanged(boolean enable) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getFbHelper() != null) {
            getFbHelper().removeCallback(this);
        }
        // Unbinding after super.onDestroyView drops the Butter Knife view references stored by
        // bindButterKnife.
        unbindButterKnife();
    }

    public FacebookHelper getFbHelper() {
        // Hosts that are not a BaseActivity get a new, unshared FacebookHelper on every call, so
        // add and remove may act on different instances.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getFbHelper();
        } else {
            return new FacebookHelper();
        }
    }

    public boolean isMiniPlayerEnable() {
        return true;
    }

    /**
     * Subclasses pass the Unbinder returned by their Butter Knife bind call so that onDestroyView
     * can release it.
     */
    protected void bindButterKnife(Unbinder unbinder) {
        mUnbinder = unbinder;
    }

    private void unbindButterKnife() {
        if (mUnbinder != null) mUnbinder.unbind();
        // The field is cleared so a second onDestroyView does not unbind again.
        mUnbinder = null;
    }

    //<editor-fold desc="SharedPreferences.OnSharedPreferenceChangeListener">
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
    //</editor-fold>

    //<editor-fold desc="FacebookCallBack">

    @Override
    public void onFBLoginSuccess(LoginResult loginResult) {
    }

    @Override
    public void onFBLoginCancel() {
    }

    @Override
    public void onFBLoginException(FacebookException e) {
    }

    @Override
    public void onFBAccessTokenChanged(AccessToken oldToken, AccessToken newToken) {
    }

    @Override
    public void onFBProfileChanged(Profile oldProfile, Profile newProfile) {
    }
    //</editor-fold>
}
