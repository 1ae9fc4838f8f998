/*
 * Sets the injected members on a ShareRunActivity from two providers: the DialogManager field
 * belonging to BaseActivity, through BaseActivity_MembersInjector, and the activity's own
 * mDaggerWrapper. injectMembers calls get on each provider every time it runs, so whether the
 * instance is shared or new depends on the provider's binding. The static injectMDaggerWrapper
 * writes the field directly and can be used without an injector instance.
 */
package com.ralvolin.moov.share;

import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.fragment.dialog.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRunActivity_MembersInjector
    implements MembersInjector<ShareRunActivity> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DaggerWrapper> mDaggerWrapperProvider;

  public ShareRunActivity_MembersInjector(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DaggerWrapper> mDaggerWrapperProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDaggerWrapperProvider = mDaggerWrapperProvider;
  }

  public static MembersInjector<ShareRunActivity> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DaggerWrapper> mDaggerWrapperProvider) {
    return new ShareRunActivity_MembersInjector(mDialogManagerProvider, mDaggerWrapperProvider);
  }

  @Override
  public void injectMembers(ShareRunActivity instance) {
    // The base-class member is set first, then the subclass field.
    BaseActivity_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    injectMDaggerWrapper(instance, mDaggerWrapperProvider.get());
  }

  public static void injectMDaggerWrapper(
      ShareRunActivity instance, DaggerWrapper mDaggerWrapper) {
    instance.mDaggerWrapper = mDaggerWrapper;
  }
}
