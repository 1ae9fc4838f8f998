/*
 * Shows a compose screen for posting to Facebook. Arguments packed by newInstance are read into
 * fields, bound to the title, subtitle, input and cover views, and the toolbar send item posts
 * either a link (flag 0) or a bitmap (flag 1). The trailing share-URL part of the message is split
 * off into hiddenMessage so the user edits only the visible text, and it is appended again on
 * send. The pending request lives in mShareSub and is cleared, together with the loading state,
 * when it terminates or the view is destroyed. Views are bound in onCreateView, so all setup that
 * touches them waits until onActivityCreated.
 */
package com.ralvolin.moov.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.utils.RxFacebookHelper;
import com.ralvolin.moov.core.view.ImageLoader;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.lyricsnap.ImageHelper;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.share.chips.ChipsEditText;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.utils.old.StorageUtils;
import com.obmemex.moovnext.view.BlurBackgroundView;

import rx.Subscription;

public class ShareFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in extractArgs; KEY_ARGS_LINK is stored
     * into link.
     */
    protected static final String KEY_ARGS_IMG = "IMG";
    protected static final String KEY_ARGS_NAME = "NAME";
    protected static final String KEY_ARGS_TITLE = "TITLE";
    protected static final String KEY_ARGS_SUBTITLE = "SUBTITLE";
    protected static final String KEY_ARGS_FLAG = "FLAG";
    protected static final String KEY_ARGS_DESC = "DESC";
    protected static final String KEY_ARGS_MESSAGE = "MESSAGE";
    protected static final String KEY_ARGS_LINK = "LINK";

    protected String title;
    protected String subtitle;
    protected String message;
    /**
     * Tail of the original message from the share-URL text onward, or empty when that text is
     * absent; appended to the edited text when sending.
     */
    protected String hiddenMessage;
    protected String link;
    protected String name;
    protected String imgUrl;
    /**
     * Set only by the link-share overload and passed to the Facebook link call.
     */
    protected String url;
    /**
     * 0 selects a link share using imgUrl as an image address, 1 an image share from a loaded
     * bitmap; any other value binds no cover and sends nothing.
     */
    protected int flag = 0;
    protected String desc;

    // share image facebook
    protected Bitmap bm;

    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbar;
    @Nullable
    @BindView(R.id.blurBg)
    protected BlurBackgroundView blurBg;
    @BindView(R.id.txtTitle)
    protected TextView tvTitle;
    @BindView(R.id.txtSubtitle)
    protected TextView tvSubtitle;
    @BindView(R.id.imgCover)
    protected ImageView ivCover;
    @BindView(R.id.txtInput)
    protected ChipsEditText etInput;

    /**
     * Holds the in-flight Facebook request so terminateSubs can unsubscribe it.
     */
    protected Subscription mShareSub;

    protected View mViewRoot;

    /**
     * All values go into the arguments Bundle so they survive fragment recreation; null strings
     * come back as null in extractArgs.
     */
    public static ShareFragment newInstance(int flag, String title, String subtitle, String img, String name,
                                            String message, String desc, String link) {
        ShareFragment mFragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ARGS_FLAG, flag);
        bundle.putString(KEY_ARGS_TITLE, title);
        bundle.putString(KEY_ARGS_SUBTITLE, subtitle);
        bundle.putString(KEY_ARGS_IMG, img);
        bundle.putString(KEY_ARGS_NAME, name);
        bundle.putString(KEY_ARGS_MESSAGE, message);
        bundle.putString(KEY_ARGS_DESC, desc);
        bundle.putString(KEY_ARGS_LINK, link);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The layout comes from the overridable getLayoutRes; every bound ID must exist in it
        // except blurBg, which may be missing.
        mViewRoot = inflater.inflate(getLayoutRes(), container, false);
        bindButterKnife(ButterKnife.bind(this, mViewRoot));
        return mViewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes any pending share so its subscriber no longer receives results once the
        // views are gone.
        terminateSubs();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mToolbar.inflateMenu(R.menu.menu_send);

        rxNavigationClicks(mToolbar).subscribe(v -> {
            try {
                // getActivity returns null once the fragment is detached; the resulting exception
                // is only logged.
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Any menu item click sends; the item ID is not checked.
        rxItemClicks(mToolbar).subscribe(item -> shareContent());

        // Arguments are read before binding because bindViews depends on title, subtitle, message,
        // flag and imgUrl.
        extractArgs(getArguments());
        bindViews();
        initListeners();
    }

    protected void initListeners() {
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // On Enter or Done the current text is passed to findPatterns and then set again, the
            // same order bindViews uses; returning false leaves the event unconsumed so default
            // handling still runs.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE)
                try {
                    etInput.findPatterns(etInput.getText().toString());
                    etInput.setText(etInput.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            return false;
        });
        // Tapping a chip removes that chip from the input.
        etInput.setOnChipsClickListener((view, tag) -> etInput.removeChips(tag));
    }

    protected void bindViews() {
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);

        // A null message leaves the input as inflated.
        if (message != null) {
            etInput.findPatterns(message);
            etInput.setText(message);
        }

        switch (flag) {
            case 0:
                // For flag 0 imgUrl goes to ImageLoader, and the blur background, when the layout
                // has one, gets the same address.
                ImageLoader.Default(getContext(), ivCover, imgUrl);
                if (blurBg != null)
                    blurBg.setImage(imgUrl);
                break;
            case 1:
                try {
                    // The literal value "share" means the bitmap comes from share.jpg in the app
                    // image directory; any other value is passed to ImageHelper.getBitmap as is.
                    if (imgUrl.equals("share")) {
                        Bitmap mBitmap = ImageHelper.getBitmap(StorageUtils.getImageDir() + "/share.jpg");
                        ivCover.setImageBitmap(mBitmap);
                        if (blurBg != null)
                            blurBg.setImage(mBitmap);
                    } else {
                        Bitmap mBitmap = ImageHelper.getBitmap(imgUrl);
                        ivCover.setImageBitmap(mBitmap);
                        if (blurBg != null)
                            blurBg.setImage(mBitmap);

                    }
                } catch (Exception e) {
                    // Failures, including a null imgUrl for flag 1, are only logged and the cover
                    // stays empty.
                    e.printStackTrace();
                }
                break;
        }
    }

    protected void extractArgs(Bundle args) {
        flag = args.getInt(KEY_ARGS_FLAG);
        title = args.getString(KEY_ARGS_TITLE);
        subtitle = args.getString(KEY_ARGS_SUBTITLE);
        imgUrl = args.getString(KEY_ARGS_IMG);
        name = args.getString(KEY_ARGS_NAME);
        message = args.getString(KEY_ARGS_MESSAGE);
        desc = args.getString(KEY_ARGS_DESC);
        // Example: if the share_url text starts at index 12 of a 40-character message,
        // hiddenMessage becomes characters 12 to 39 and message keeps the first 12; a null message
        // leaves index at -1 and hiddenMessage empty.
        int index = -1;
        if (message != null)
            index = message.indexOf(getString(R.string.share_url));
        if (index > -1) {
            hiddenMessage = message.substring(index);
            message = message.replace(hiddenMessage, "");
        } else {
            hiddenMessage = "";
        }
        link = args.getString(KEY_ARGS_LINK);
    }

    protected void shareContent() {
        try {
            // When offline a toast is shown and nothing is sent.
            if (Connectivity.INSTANCE.isOnline(getContext())) {
                // The tail follows a newline; when hiddenMessage is empty the sent text simply
                // ends with a newline.
                String msg = etInput.getText().toString() + "\n" + hiddenMessage;
                switch (flag) {
                    case 0:
                        share(name, msg, link, imgUrl);
                        break;
                    case 1:
                        // Same "share" special case as bindViews; the bitmap is loaded again here
                        // rather than reused from the cover view.
                        if (imgUrl.equals("share"))
                            share(msg, ImageHelper.getBitmap(StorageUtils.getImageDir() + "/share.jpg"));
                        else
                            share(msg, ImageHelper.getBitmap(imgUrl));
                        break;
                }
            } else {
                Toast.makeText(getActivity(), R.string.manual_offline_network_unstable, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Exceptions, including a null imgUrl for flag 1, are only logged and nothing is sent.
            e.printStackTrace();
        }
    }

    protected void activityFinish(boolean result) {
        getActivity().finish();
    }

    /**
     * Stores the link values in the fields that the private share() reads, resetting flag to 0,
     * then sends.
     */
    protected void share(String name, String message, String url, String img) {
        flag = 0;
        this.name = name;
        this.message = message;
        this.url = url;
        this.imgUrl = img;
        share();
    }

    /**
     * Stores the text and bitmap that shareImage reads, setting flag to 1, then sends.
     */
    protected void share(String message, Bitmap bmp) {
        flag = 1;
        this.message = message;
        this.bm = bmp;
        shareImage();
    }

    private void shareImage() {
        // Nothing is sent and no loading is shown when the bitmap is null or getFbHelper returns
        // null.
        if (bm != null)
            if (getFbHelper() != null)
                mShareSub = RxFacebookHelper.shareImage(getActivity(), getFbHelper(),
                        message, bm)
                        .doOnTerminate(this::terminateSubs)
                        .subscribe(new SimpleSubscriber<GraphResponse>() {
                            @Override
                            public void onStart() {
                                // Loading starts when the subscription starts, whereas the link
                                // path shows it before checking the helper.
                                loading(true);
                            }

                            @Override
                            public void onNext(GraphResponse response) {
                                handleShareResponse(response);
                            }
                        });
    }

    private void share() {
        loading(true);

        if (getFbHelper() != null)
            mShareSub = RxFacebookHelper.shareLink(getActivity(), getFbHelper(),
                    name, message, "MUSIC-APP.EXAMPLE", desc, url, imgUrl)
                    .doOnTerminate(this::terminateSubs)
                    .subscribe(new SimpleSubscriber<GraphResponse>() {
                        @Override
                        public void onNext(GraphResponse response) {
                            handleShareResponse(response);
                        }
                    });
    }

    /**
     * Runs on terminate and again in onDestroyView; the null check turns later calls into just
     * hiding loading.
     */
    protected void terminateSubs() {
        loading(false);

        if (mShareSub != null) {
            mShareSub.unsubscribe();
            mShareSub = null;
        }
    }

    protected void handleShareResponse(GraphResponse response) {
        try {
            FacebookRequestError requestError = response.getError();
            // On a Graph error the failure text and the error message are shown and the screen
            // stays open; on success a long toast is shown and the activity finishes.
            if (requestError != null) {
                Toast.makeText(getActivity(), getString(R.string.share_fb_fail) + "\n" + requestError.getErrorMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), R.string.share_fb_success, Toast.LENGTH_LONG).show();
                activityFinish(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.fragment_share;
    }

}
