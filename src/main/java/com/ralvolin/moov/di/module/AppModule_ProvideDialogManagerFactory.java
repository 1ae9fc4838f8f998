/*
 * Hands Dagger the DialogManager returned by the module's provideDialogManager, taking no other
 * dependencies and failing if the module returns null.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.dialog.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final AppModule module;

  public AppModule_ProvideDialogManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DialogManager get() {
    // No instance is kept, so each get calls the module method again.
    return provideDialogManager(module);
  }

  public static AppModule_ProvideDialogManagerFactory create(AppModule module) {
    return new AppModule_ProvideDialogManagerFactory(module);
  }

  public static DialogManager provideDialogManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
