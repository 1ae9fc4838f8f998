/*
 * Renders the "show all" row under a search section and maps the section name in a SimpleVM to a
 * numeric type passed to Callback.onAllClick on tap. The label comes from one string resource;
 * only the click target depends on the name.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.SimpleVM;

public final class SearchShowAllVH extends BaseVH
{
    @BindView(R.id.view_holder_search_show_all_text) TextView mText;
    @NonNull private final Callback mCallback;

    public SearchShowAllVH(@NonNull ViewGroup parent, @NonNull Callback callback)
    {
        super(R.layout.view_holder_search_show_all, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object vm)
    {
        try
        {
            SimpleVM simpleVM = (SimpleVM) vm;
            String title = simpleVM.getText();
            // The label is set before the switch, so it shows even when the name matches no case.
            mText.setText(R.string.search_show_all);
            // Mapping: ARTIST 1, SONGS 2, PLAYLIST 3, ALBUM 4, LYRICS 5, VIDEO 6; any other name
            // sets no click listener, and a null name makes the switch throw, which the catch
            // below only logs.
            switch (title) {
                case "ALBUM":
                    click(itemView, v -> mCallback.onAllClick(4));
                    break;
                case "PLAYLIST":
                    click(itemView, v -> mCallback.onAllClick(3));
                    break;
                case "SONGS":
                    click(itemView, v -> mCallback.onAllClick(2));
                    break;
                case "ARTIST":
                    click(itemView, v -> mCallback.onAllClick(1));
                    break;
                case "LYRICS":
                    click(itemView, v -> mCallback.onAllClick(5));
                    break;
                case "VIDEO":
                    click(itemView, v -> mCallback.onAllClick(6));
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public interface Callback {
        void onAllClick(int type);
    }
}
