/*
 * Supplies a RunPlayerController by reading an Application, a MediaContentProvider, an RxBus, a
 * PlayLogger, a HistoryRepository and a Checkout from their providers. It hands them, in that
 * order, to PlayerModule.provideRunPlayerController. Each get call asks all six providers anew and
 * runs the module method once, with no caching in this class. The static create builds the factory
 * from providers, while the static provideRunPlayerController takes ready values and needs no
 * factory; both paths end in the same null check.
 */
package com.ralvolin.moov.di.module;

import android.app.Application;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.music.logging.PlayLogger;
import com.ralvolin.moov.running.player.RunPlayerController;
import com.ralvolin.moov.utils.Checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideRunPlayerControllerFactory
    implements Factory<RunPlayerController> {
  private final PlayerModule module;

  private final Provider<Application> appProvider;

  /**
   * Supplies the value passed as the module method's mediaContentProvider argument, second after
   * the Application.
   */
  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PlayLogger> playLoggerProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<Checkout> checkoutProvider;

  public PlayerModule_ProvideRunPlayerControllerFactory(
      PlayerModule module,
      Provider<Application> appProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<RxBus> rxBusProvider,
      Provider<PlayLogger> playLoggerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<Checkout> checkoutProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.contentProvider = contentProvider;
    this.rxBusProvider = rxBusProvider;
    this.playLoggerProvider = playLoggerProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.checkoutProvider = checkoutProvider;
  }

  @Override
  public RunPlayerController get() {
    // Argument order must match the module method's parameter list. The providers are read left to
    // right, so a provider that throws stops the later ones from being asked.
    return provideRunPlayerController(
        module,
        appProvider.get(),
        contentProvider.get(),
        rxBusProvider.get(),
        playLoggerProvider.get(),
        historyRepositoryProvider.get(),
        checkoutProvider.get());
  }

  public static PlayerModule_ProvideRunPlayerControllerFactory create(
      PlayerModule module,
      Provider<Application> appProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<RxBus> rxBusProvider,
      Provider<PlayLogger> playLoggerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<Checkout> checkoutProvider) {
    return new PlayerModule_ProvideRunPlayerControllerFactory(
        module,
        appProvider,
        contentProvider,
        rxBusProvider,
        playLoggerProvider,
        historyRepositoryProvider,
        checkoutProvider);
  }

  public static RunPlayerController provideRunPlayerController(
      PlayerModule module,
      Application app,
      MediaContentProvider mediaContentProvider,
      RxBus rxBus,
      PlayLogger playLogger,
      HistoryRepository historyRepository,
      Checkout checkout) {
    // A null from the module becomes a NullPointerException with this message; the module's cast
    // to App can also throw ClassCastException from this call.
    return Preconditions.checkNotNull(
        module.provideRunPlayerController(
            app, mediaContentProvider, rxBus, playLogger, historyRepository, checkout),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
