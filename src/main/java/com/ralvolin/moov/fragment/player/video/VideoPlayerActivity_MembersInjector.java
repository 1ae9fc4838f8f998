/*
 * Fills the injectable fields of a VideoPlayerActivity from four providers. The constructor and
 * create only store the providers. injectMembers later asks each provider for an instance and
 * hands it to the matching static setter, which writes the field directly. The static setters can
 * also be called on their own to set a single field without going through the providers.
 */
package com.ralvolin.moov.fragment.player.video;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.dagger.DaggerWrapper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector
        implements MembersInjector<VideoPlayerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;
    private final Provider<DaggerWrapper> mDaggerWrapperProvider;
    private final Provider<VideoPlayerPresenter> mPresenterProvider;
    private final Provider<Picasso> mPicassoProvider;

    /**
     * The providers are stored, not resolved. Each injectMembers call therefore receives whatever
     * instance each provider returns at that moment.
     */
    public VideoPlayerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
                                               Provider<DaggerWrapper> mDaggerWrapperProvider, Provider<VideoPlayerPresenter> mPresenterProvider, Provider<Picasso> mPicassoProvider) {
        this.mFragmentInjectorProvider = mFragmentInjectorProvider;
        this.mDaggerWrapperProvider = mDaggerWrapperProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<VideoPlayerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
                                                              Provider<DaggerWrapper> mDaggerWrapperProvider, Provider<VideoPlayerPresenter> mPresenterProvider, Provider<Picasso> mPicassoProvider) {
        return new VideoPlayerActivity_MembersInjector(mFragmentInjectorProvider, mDaggerWrapperProvider, mPresenterProvider, mPicassoProvider);
    }

    @Override
    public void injectMembers(VideoPlayerActivity instance) {
        // The fields are filled in a fixed order: fragment injector, wrapper, presenter, then
        // Picasso. If a provider throws, the sequence stops and the fields after it stay unset.
        injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
        injectMDaggerWrapper(instance, mDaggerWrapperProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMPicasso(instance, mPicassoProvider.get());
    }

    public static void injectMFragmentInjector(VideoPlayerActivity instance,
                                               DispatchingAndroidInjector<Fragment> mFragmentInjector) {
        instance.mFragmentInjector = mFragmentInjector;
    }

    public static void injectMDaggerWrapper(VideoPlayerActivity instance,
                                            DaggerWrapper mDaggerWrapper) {
        instance.mDaggerWrapper = mDaggerWrapper;
    }

    /**
     * The parameter is typed as Object and cast here. Passing anything that is neither a
     * VideoPlayerPresenter nor null throws ClassCastException at this line.
     */
    public static void injectMPresenter(VideoPlayerActivity instance, Object mPresenter) {
        instance.mPresenter = (VideoPlayerPresenter) mPresenter;
    }

    public static void injectMPicasso(VideoPlayerActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }
}
