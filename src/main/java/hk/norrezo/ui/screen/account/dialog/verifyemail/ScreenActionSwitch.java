/*
 * Runs one of 30 no-argument targets, chosen by a selector fixed at construction. The targets are
 * spread over the modify and verify email screens, exclusive content, login, member, card, profile
 * list, album edit and album more code. Each instance stands for a single target and returns
 * whatever that target returns, so a caller holding it as a plain Function0 needs no knowledge of
 * which screen it belongs to.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentScreenKt;
import hk.norrezo.ui.screen.account.login.LoginViewModel;
import hk.norrezo.ui.screen.account.member.MemberScreenKt;
import hk.norrezo.ui.screen.category.card.CardScreenKt;
import hk.norrezo.ui.screen.category.profile.ProfileListScreenKt;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditScreenKt;
import hk.norrezo.ui.screen.collection.album.main.component.MoreKt;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda for several screens; the selector picks the target.
 */
public final class ScreenActionSwitch implements Function0 {
  /**
   * Final, so the target is fixed for the life of the instance; 0 to 28 map to explicit cases and
   * every other int reaches the default.
   */
  public final int selector;

  public ScreenActionSwitch(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      // Cases 0 to 4 belong to this package: two modify-email targets and three verify-email
      // targets.
      case 0:
        return ModifyEmailScreenKt.showVerifyEmailScreenSurface$lambda$26();
      case 1:
        return ModifyEmailScreenKt.showVerifyEmailScreenDialog$lambda$22();
      case 2:
        return VerifyEmailScreenKt.showPasswordSurface$lambda$18();
      case 3:
        return VerifyEmailScreenKt.showPasswordDialog$lambda$13();
      case 4:
        return VerifyEmailScreenKt.showPasswordDialog$lambda$15();
      case 5:
        return ExclusiveContentScreenKt.ExclusiveContentContainer$lambda$6$lambda$5();
      case 6:
        return ExclusiveContentScreenKt.ExclusiveContentContainer$lambda$6$lambda$5_0();
      // Called statically on LoginViewModel, so no view model instance is needed to run it.
      case 7:
        return LoginViewModel.onCreateView$lambda$1$lambda$0();
      // Selectors 8 to 24 all target the member screen: one subscription lambda and sixteen member
      // list lambdas; their order does not follow the lambda numbering, so look up a selector by
      // its case, not by position.
      case 8:
        return MemberScreenKt.SubscriptionActivity$lambda$35$lambda$0();
      case 9:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$9$lambda$8();
      case 10:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$11$lambda$10();
      case 11:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$13$lambda$12();
      case 12:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$15$lambda$14();
      case 13:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$17$lambda$16();
      case 14:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$19$lambda$18();
      case 15:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$21$lambda$20();
      case 16:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$23$lambda$22();
      case 17:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$3$lambda$2();
      case 18:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$3$lambda$2_0();
      case 19:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$3$lambda$2_1();
      case 20:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$3$lambda$2_2();
      case 21:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$5$lambda$4();
      case 22:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$7$lambda$6();
      case 23:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$3$lambda$2_3();
      case 24:
        return MemberScreenKt.WrapMemberList$lambda$55$lambda$3$lambda$2_4();
      case 25:
        return CardScreenKt.CardScreen$lambda$11$lambda$10$lambda$9();
      case 26:
        return ProfileListScreenKt.ProfileListScreen$lambda$5$lambda$4();
      case 27:
        return AlbumEditScreenKt.CreateAlbumScreen$lambda$49$lambda$42$lambda$41();
      case 28:
        return AlbumEditScreenKt.CreateAlbumScreenSection$lambda$54$lambda$31();
      // Any selector outside 0 to 28, including a negative one, runs the album more target, so an
      // out-of-range selector raises no error and runs this target instead.
      default:
        return MoreKt.invoke$lambda$24$lambda$8_0();
    }
  }
}
