/*
 * A Dagger MembersInjector that fills ReorderFragment's injected fields. injectMembers takes one
 * instance from each provider in turn: it sets the view model factory through
 * IFragment_MembersInjector, then the presenter, then the media content provider. The static
 * helpers write the fragment's package-private fields directly, which works because this class is
 * in the same package. injectMPresenter accepts an Object and casts it, so passing anything other
 * than a ReorderPresenter throws ClassCastException.
 */
package com.ralvolin.moov.fragment.select.reorder;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReorderFragment_MembersInjector implements MembersInjector<ReorderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReorderPresenter> mPresenterProvider;

  private final Provider<MediaContentProvider> mMediaContentProvider;

  public ReorderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReorderPresenter> mPresenterProvider,
      Provider<MediaContentProvider> mMediaContentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mMediaContentProvider = mMediaContentProvider;
  }

  public static MembersInjector<ReorderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReorderPresenter> mPresenterProvider,
      Provider<MediaContentProvider> mMediaContentProvider) {
    return new ReorderFragment_MembersInjector(viewModelFactoryProvider, mPresenterProvider, mMediaContentProvider);
  }

  @Override
  public void injectMembers(ReorderFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMMediaContentProvider(instance, mMediaContentProvider.get());
  }

  public static void injectMPresenter(ReorderFragment instance, Object mPresenter) {
    instance.mPresenter = (ReorderPresenter) mPresenter;
  }

  public static void injectMMediaContentProvider(ReorderFragment instance,
      MediaContentProvider mMediaContentProvider) {
    instance.mMediaContentProvider = mMediaContentProvider;
  }
}
