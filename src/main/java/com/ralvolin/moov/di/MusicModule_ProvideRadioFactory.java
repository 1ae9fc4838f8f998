package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.provider.RadioProvider;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicModule_ProvideRadioFactory implements Factory<RadioProvider> {
  private final Provider<RandomProductAPI> randomProductAPIProvider;

  public MusicModule_ProvideRadioFactory(Provider<RandomProductAPI> randomProductAPIProvider) {
    this.randomProductAPIProvider = randomProductAPIProvider;
  }

  @Override
  public RadioProvider get() {
    return provideRadio(randomProductAPIProvider.get());
  }

  public static MusicModule_ProvideRadioFactory create(
      Provider<RandomProductAPI> randomProductAPIProvider) {
    return new MusicModule_ProvideRadioFactory(randomProductAPIProvider);
  }

  public static RadioProvider provideRadio(RandomProductAPI randomProductAPI) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideRadio(randomProductAPI));
  }
}
