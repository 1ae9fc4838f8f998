/*
 * Pairs the web screen's View with the Presenter that drives it. The presenter calls View methods
 * to load pages, change the toolbar, navigate and show errors. The screen forwards setup, its
 * lifecycle calls and back presses to the Presenter.
 */
package com.ralvolin.moov.fragment.web;

import android.content.Intent;
import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

public class WebContract {

    public interface View {

        void loadUrl(String url);

        void dismiss();

        void reload();

        void updateToolbarStyle(int style);

        /**
         * Takes a string resource id, not the title text itself.
         */
        void updateToolbarTitle(@StringRes int text);
        
        void goToMain(boolean isFreeMember);

        void goToSplashScreen();

        void updateBackground(boolean isCurrentFragment);

        void inAppPurchase(String url);

        void sendEmail(String email);

        void goToExternalBrowser(String url);
        
        /**
         * Receives two button callbacks from the caller, so the dialog's actions are decided by
         * the presenter rather than the view.
         */
        void showDiffACDialog(MaterialDialog.SingleButtonCallback listener1, MaterialDialog.SingleButtonCallback listener2);

        void showNoConnection(boolean show);

        void showError(int errorCode, String message);

        void octopus(String url);
    }

    /**
     * Also inherits every method of LoginJs, IWebView and IFacebook, so an implementation must
     * supply those as well.
     */
    public interface Presenter extends LoginJs, IWebView, IFacebook {

        void setup(Intent intent);

        void enableOfflineMode(boolean enable);

        void start();

        void pause();

        void resume();

        void stop();

        void retry();

        boolean onBackPress(String url);
    }
}
