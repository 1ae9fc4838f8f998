/*
 * Groups the view and presenter contracts for paged screens. Every view can show a title and a
 * result of type T. Sub-views add a description and image, a tutorial, or a more action plus
 * palette callbacks, and presenters expose loadNext.
 */
package com.ralvolin.moov.fragment.paging;

import com.ralvolin.moov.common.utils.PaletteExtractor;

@SuppressWarnings("all")
public interface PagingContract {

    interface View<T> {

        void showTitle(String title);

        void showResult(T data);

    }

    interface ProfileListView<T> extends View<T> {

        void showDescription(String description);

        void showImage(String image);

    }

    interface CannedLyricView<T> extends View<T> {

        void showTutorial();

    }

    interface ModuleDetailView<T> extends View<T>, PaletteExtractor.Callback {

        void showMore();

    }

    interface Presenter {

        void loadNext();

    }

}
