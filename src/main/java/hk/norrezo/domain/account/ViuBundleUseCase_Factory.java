/*
 * Supplies ViuBundleUseCase through a Dagger Factory. create keeps three providers. Each get()
 * takes one value from each provider and passes them to newInstance, which calls the use case
 * constructor. Because newInstance is static, code that already holds the three dependencies can
 * build the use case without a factory or providers.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.RequireNetworkUseCase;
import hk.norrezo.domain.navigation.StartActivityUseCase;
import hk.norrezo.feature.account.member.MemberRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViuBundleUseCase_Factory implements Factory<ViuBundleUseCase> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider;

  private final Provider<StartActivityUseCase> startActivityUseCaseProvider;

  private ViuBundleUseCase_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.requireNetworkUseCaseProvider = requireNetworkUseCaseProvider;
    this.startActivityUseCaseProvider = startActivityUseCaseProvider;
  }

  /**
   * Each call builds a new use case. Whether the three dependencies are shared between use cases
   * depends on how each provider supplies them.
   */
  @Override
  public ViuBundleUseCase get() {
    return newInstance(memberRepositoryProvider.get(), requireNetworkUseCaseProvider.get(), startActivityUseCaseProvider.get());
  }

  public static ViuBundleUseCase_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider) {
    return new ViuBundleUseCase_Factory(memberRepositoryProvider, requireNetworkUseCaseProvider, startActivityUseCaseProvider);
  }

  /**
   * Arguments must stay in the constructor's order: member repository, network check, then
   * activity starter.
   */
  public static ViuBundleUseCase newInstance(MemberRepository memberRepository,
      RequireNetworkUseCase requireNetworkUseCase, StartActivityUseCase startActivityUseCase) {
    return new ViuBundleUseCase(memberRepository, requireNetworkUseCase, startActivityUseCase);
  }
}
