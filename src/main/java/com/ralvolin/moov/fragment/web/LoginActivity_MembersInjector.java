/*
 * Fills a LoginActivity's injected fields from three providers each time injectMembers runs,
 * calling get() on each provider once per call. The dialog manager goes through the base
 * activity's injector, while the Dagger wrapper and presenter use this class's static helpers.
 * create only wraps the given providers in a new injector.
 */
package com.ralvolin.moov.fragment.web;

import com.ralvolin.moov.BaseActivity_MembersInjector;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.fragment.dialog.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; none are read until injectMembers is called.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DaggerWrapper> mDaggerWrapperProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DaggerWrapper> mDaggerWrapperProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDaggerWrapperProvider = mDaggerWrapperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DaggerWrapper> mDaggerWrapperProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(
        mDialogManagerProvider, mDaggerWrapperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The inherited field is filled through BaseActivity_MembersInjector, so this class only needs
    // setters for the fields LoginActivity itself declares.
    BaseActivity_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    injectMDaggerWrapper(instance, mDaggerWrapperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so other generated injectors can set this field without building an instance; it writes
   * straight into the activity's package-visible field.
   */
  public static void injectMDaggerWrapper(LoginActivity instance, DaggerWrapper mDaggerWrapper) {
    instance.mDaggerWrapper = mDaggerWrapper;
  }

  /**
   * Same direct field write as above, for the presenter.
   */
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
