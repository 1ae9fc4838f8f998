/*
 * Supplies a fixed list of ten running genres, each with an image, a title and an API value, and
 * marks as selected those whose value is in the list passed in. The list is built once. Both
 * loadInBackground and the handler path call getData, which refreshes the selection flags before
 * returning that same list. deliverResult() posts a message to a weakly held handler, which pushes
 * the list through BaseLoader.deliverResult.
 */
package com.ralvolin.moov.running.genre;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;

import com.ralvolin.moov.R;
import com.ralvolin.moov.running.loader.BaseLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RunGenreLoader extends BaseLoader<List<RunGenre>>{
    private List<RunGenre> mData;
    /**
     * The set of selected API values. getAPISelectedValues hands out this same set, so changes
     * made through it show up on the next getData.
     */
    private Set<String> mAPISelectedValues = new HashSet<>();

    private Handler mHandler = new WeakHandler<>(this);

    public RunGenreLoader(Context context, List<String> APISelectedValue) {
        super(context);

        mData = getGenreOptions();

        // A null list leaves no genre selected.
        if(APISelectedValue!=null)
            mAPISelectedValues.addAll(APISelectedValue);
    }

    private List<RunGenre> getGenreOptions() {
        return new ArrayList<RunGenre>() {
            {
                // The third argument is the value that is matched against mAPISelectedValues.
                add(new RunGenre(R.drawable.img_localhit_background, R.string.run_genre_title_local_hits, "cantopophits"));
                add(new RunGenre(R.drawable.img_localclassic_background, R.string.run_genre_title_local_classic, "cantopopclassics"));
                add(new RunGenre(R.drawable.img_korean_background, R.string.run_genre_title_korean, "kpop"));
                add(new RunGenre(R.drawable.img_mandopop_background, R.string.run_genre_title_chinese, "chinesepop"));
                add(new RunGenre(R.drawable.img_world_background, R.string.run_genre_title_world, "western"));
                add(new RunGenre(R.drawable.img_dance_background, R.string.run_genre_title_dance, "dance"));
                add(new RunGenre(R.drawable.img_rock_background, R.string.run_genre_title_rock, "rock"));
                add(new RunGenre(R.drawable.img_rnb_background, R.string.run_genre_title_rnb, "rnb"));
                add(new RunGenre(R.drawable.img_hiphop_background, R.string.run_genre_title_hip_hop, "hiphop"));
                add(new RunGenre(R.drawable.img_electronic_background, R.string.run_genre_title_electronic, "electronic"));
            }
        };
    }

    /**
     * Recomputes every flag, not only the true ones, so a value removed from the set deselects its
     * genre. With {"kpop","rock"}, only the third and seventh entries end up selected.
     */
    public List<RunGenre> getData(){
        for(RunGenre item: mData){
            item.setSelected(mAPISelectedValues.contains(item.getValue()));
        }
        return mData;
    }

    @Override
    public void reset(){
        super.reset();
    }

    @Override
    protected void registerObserver(ContentObserver observer){}

    @Override
    public List<RunGenre> loadInBackground() {
        return getData();
    }

    public Set<String> getAPISelectedValues(){
        return mAPISelectedValues;
    }

    protected void deliverResult(){
        mHandler.sendEmptyMessage(0);
    }

    private static class WeakHandler<T extends RunGenreLoader> extends Handler{
        /**
         * Held weakly so a queued message does not keep the loader reachable. If the loader has
         * been collected, the message is dropped.
         */
        private final WeakReference<T> mLoader;

        public WeakHandler(T loader){
            mLoader = new WeakReference<>(loader);
        }

        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            RunGenreLoader loader = mLoader.get();
            if(loader!=null) {
                loader.deliverResult(loader.getData());
            }
        }
    }

}
