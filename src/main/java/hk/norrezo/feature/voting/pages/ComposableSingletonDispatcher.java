/*
 * Packs thirty composable entry points behind one Function3 implementation. Each instance carries
 * an int variant fixed at construction, and invoke() switches on it to call one static function.
 * It casts the three untyped arguments to the types that function expects and returns whatever the
 * function returns. Variants 0 and 1 reach the vote page, 2 through 18 take a NavBackStackEntry,
 * 19 through 24 and the default take a LazyItemScope, 25 takes three Integers, and 26 through 28
 * take a RowScope. Callers must pair each variant with arguments of the matching types.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import hk.norrezo.ui.screen.account.ComposableSingletons$AccountNavigationKt;
import hk.norrezo.ui.screen.account.device.detail.ComposableSingletons$DeviceDetailScreenKt;
import hk.norrezo.ui.screen.account.device.main.ComposableSingletons$DeviceMainScreenKt;
import hk.norrezo.ui.screen.account.device.remove.ComposableSingletons$DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ComposableSingletons$ConfirmEmailScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ComposableSingletons$ModifyEmailScreenKt;
import hk.norrezo.ui.screen.account.exclusive.ComposableSingletons$ExclusiveContentScreenKt;

import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function3 type, so invoke receives and returns plain Object and the compiler
 * checks none of the casts below. A mismatch between variant and arguments surfaces only at call
 * time, as a ClassCastException.
 */
public final class ComposableSingletonDispatcher implements Function3 {
   // Selects which composable lambda invoke() forwards to.
   public final int variant;

   /**
    * Any int is accepted; values outside 0 to 28 all fall to the default branch.
    */
   public ComposableSingletonDispatcher(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object result;
      // Each case casts first to a scope or route type, second to Composer and third to Integer. A
      // null argument passes the casts unchanged, while an object of another type throws
      // ClassCastException before the target function is called.
      switch(this.variant) {
      case 0:
         // Variants 0 and 1 are the only ones that reach the vote page's own singletons, with a
         // grid item scope and a column scope respectively.
         result = ComposableSingletons$VotePageKt.renderSpacerItem((LazyGridItemScope)first, (Composer)second, (Integer)third);
         break;
      case 1:
         result = ComposableSingletons$VotePageKt.renderSearchBarContent((ColumnScope)first, (Composer)second, (Integer)third);
         break;
      case 2:
         // Cases 2 through 18 share one signature, each receiving a NavBackStackEntry. Swapping
         // two of these numbers still compiles and runs but shows a different destination.
         result = ComposableSingletons$AccountNavigationKt.showAccountExpiry((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 3:
         result = ComposableSingletons$AccountNavigationKt.showLoginExpiry((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 4:
         result = ComposableSingletons$AccountNavigationKt.showInactive((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 5:
         result = ComposableSingletons$AccountNavigationKt.showAccountSuspendOneButton((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 6:
         result = ComposableSingletons$AccountNavigationKt.showVerifyEmail((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 7:
         result = ComposableSingletons$AccountNavigationKt.showPaymentFailed((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 8:
         result = ComposableSingletons$AccountNavigationKt.showExclusiveContent((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 9:
         result = ComposableSingletons$AccountNavigationKt.showCreditCardExpiry((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 10:
         result = ComposableSingletons$AccountNavigationKt.showAccountSuspendTwoButton((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 11:
         result = ComposableSingletons$AccountNavigationKt.showRequireLogin((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 12:
         result = ComposableSingletons$AccountNavigationKt.showUpsell24bit((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 13:
         result = ComposableSingletons$AccountNavigationKt.showFamilyPlanActivated((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 14:
         result = ComposableSingletons$AccountNavigationKt.showFamilyPlanRequireOnline((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 15:
         result = ComposableSingletons$AccountNavigationKt.showFamilyPlanRequireDateOfBirth((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 16:
         result = ComposableSingletons$AccountNavigationKt.showReSubscription((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 17:
         result = ComposableSingletons$AccountNavigationKt.showUpgrade((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 18:
         result = ComposableSingletons$AccountNavigationKt.showUpgradeFamily((NavBackStackEntry)first, (Composer)second, (Integer)third);
         break;
      case 19:
         // Cases 19 to 24 need a LazyItemScope as their first argument, the receiver Compose hands
         // to lazy list item content.
         result = ComposableSingletons$DeviceDetailScreenKt.headerItem((LazyItemScope)first, (Composer)second, (Integer)third);
         break;
      case 20:
         result = ComposableSingletons$DeviceMainScreenKt.renderHint((LazyItemScope)first, (Composer)second, (Integer)third);
         break;
      case 21:
         result = ComposableSingletons$DeviceMainScreenKt.renderHeader((LazyItemScope)first, (Composer)second, (Integer)third);
         break;
      case 22:
         result = ComposableSingletons$DeviceMainScreenKt.renderFooter((LazyItemScope)first, (Composer)second, (Integer)third);
         break;
      case 23:
         result = ComposableSingletons$DeviceRemoveScreenKt.headerItem((LazyItemScope)first, (Composer)second, (Integer)third);
         break;
      case 24:
         result = ComposableSingletons$DeviceRemoveScreenKt.footerItem((LazyItemScope)first, (Composer)second, (Integer)third);
         break;
      case 25:
         // Unlike every other case, all three arguments are cast to Integer and none is a
         // Composer, so this variant acts as a three-number callback rather than as composable
         // content.
         result = FamilyPlanRequireDataOfBirthScreenKt.noOpDateSet((Integer)first, (Integer)second, (Integer)third);
         break;
      case 26:
         // Cases 26 to 28 expect a RowScope, the receiver Compose passes to Row content.
         result = ComposableSingletons$ConfirmEmailScreenKt.invokeNegativeButtonContent((RowScope)first, (Composer)second, (Integer)third);
         break;
      case 27:
         result = ComposableSingletons$ModifyEmailScreenKt.invokeModifyNegativeButtonContent((RowScope)first, (Composer)second, (Integer)third);
         break;
      case 28:
         result = ComposableSingletons$ModifyEmailScreenKt.invokePositiveButtonContent((RowScope)first, (Composer)second, (Integer)third);
         break;
      // Catches 29 and every other unlisted value, including negatives, so any out-of-range
      // variant ends up here rather than throwing.
      default:
         result = ComposableSingletons$ExclusiveContentScreenKt.itemContent((LazyItemScope)first, (Composer)second, (Integer)third);
      }

      return result;
   }
}
