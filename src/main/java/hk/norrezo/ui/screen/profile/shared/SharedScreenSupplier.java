/*
 * Lets one Function0 class serve as 30 separate no-argument callbacks: the index fixed at
 * construction selects which static function invoke calls, and invoke returns that function's
 * result unchanged. Indexes 0 to 5 reach SharedScreenKt, 6 to 16 the Body, Header and More
 * components, and 17 to 29 the artist category, search, history and about screens.
 */
package hk.norrezo.ui.screen.profile.shared;

import hk.norrezo.ui.screen.profile.shared.component.BodyKt;
import hk.norrezo.ui.screen.profile.shared.component.HeaderKt;
import hk.norrezo.ui.screen.profile.shared.component.MoreKt;
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.main.SearchScreenKt;
import hk.norrezo.ui.screen.search.global.main.component.HistoryScreenKt;
import hk.norrezo.ui.screen.setting.about.AboutScreenKt;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several no-argument lambda bodies chosen by index.
public final class SharedScreenSupplier implements Function0 {
     /**
      * Final, so an instance always runs the same target.
      */
     public final int index;

     /**
      * No range check is made here; an out-of-range index is accepted and only takes effect at
      * invoke time through the default branch.
      */
     public SharedScreenSupplier(int index) {
        this.index = index;
     }

     @Override
     public final Object invoke() {
        // Nothing is cached: each invoke calls the target again, so any side effects in the target
        // repeat on every call.
        switch(this.index) {
           case 0:
              return SharedScreenKt.sharedScreenLambda0();
           case 1:
              return SharedScreenKt.sharedScreenLambda1();
           case 2:
              return SharedScreenKt.sharedScreenLambda2();
           case 3:
              return SharedScreenKt.sharedScreenLambda3();
           case 4:
              return SharedScreenKt.sharedScreenLambda4();
           case 5:
              return SharedScreenKt.sharedScreenLambda5();
           case 6:
              return BodyKt.bodyLambda0();
           case 7:
              return BodyKt.bodyLambda1();
           case 8:
              return BodyKt.bodyLambda2();
           case 9:
              return HeaderKt.headerLambda0();
           case 10:
              return HeaderKt.headerLambda1();
           case 11:
              return HeaderKt.headerLambda2();
           case 12:
              return MoreKt.moreLambda0();
           case 13:
              return MoreKt.moreLambda1();
           case 14:
              return MoreKt.moreLambda2();
           case 15:
              return MoreKt.moreLambda3();
           case 16:
              return MoreKt.moreLambda4();
           case 17:
              return ArtistCategoryDetailScreenKt.artistCategoryDetailScreenLambda0();
           case 18:
              return ArtistCategoryDetailScreenKt.artistCategoryDetailScreenLambda1();
           case 19:
              return ArtistCategoryScreenKt.artistCategoryScreenLambda0();
           case 20:
              return SearchScreenKt.searchScreenLambda0();
           case 21:
              return SearchScreenKt.searchScreenLambda1();
           case 22:
              return SearchScreenKt.searchScreenLambda2();
           case 23:
              return HistoryScreenKt.historyScreenLambda0();
           case 24:
              return HistoryScreenKt.historyScreenLambda1();
           case 25:
              return HistoryScreenKt.historyScreenLambda2();
           case 26:
              return AboutScreenKt.aboutScreenLambda0();
           case 27:
              return AboutScreenKt.aboutScreenLambda1();
           case 28:
              return AboutScreenKt.aboutScreenLambda2();
           // Index 29, and also any negative index or one above 29, lands here, so a mistyped
           // index runs aboutScreenLambda3 rather than throwing.
           default:
              return AboutScreenKt.aboutScreenLambda3();
        }
     }
}
