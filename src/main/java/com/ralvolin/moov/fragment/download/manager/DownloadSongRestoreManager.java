/*
 * Rebuilds download database records for songs whose files are on storage but are not listed as
 * completed. restore chains the steps: read content ids from files, drop ids the DownloadManager
 * already lists as completed, pick for each remaining id the first quality level whose file checks
 * as complete, then write one record per pair and emit how many writes succeeded. Each step blocks
 * on its inner observable.
 */
package com.ralvolin.moov.fragment.download.manager;

import android.util.Pair;

import com.ralvolin.moov.core.audio.source.SourceChecker;
import com.ralvolin.moov.utils.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DownloadSongRestoreManager {
    private DownloadManager mDownloadManager;

    @Inject
    public DownloadSongRestoreManager(DownloadManager mDownloadManager) {
        this.mDownloadManager = mDownloadManager;
    }

    public Observable<Integer> restore() {
        return SourceChecker.getContentIDsFromFile()
                .doOnNext(downloadedContentListV2 -> {
                    L.d("Number of ID found in files: " + downloadedContentListV2.size());
                })
                .flatMap(contentIdList -> getContentsNotInDownloadedDB(contentIdList))
                .doOnNext(contentIdNotInDBList -> {
                    L.d("Number of ID Not In Downloaded DB: " + contentIdNotInDBList.size());
                })
                .flatMap(contentIdNotInDBList -> getMaxFilesPairs(contentIdNotInDBList))
                .doOnNext(fileListWithPairQuality -> {
                    L.d("Number of ID going to insert Downloaded DB: " + fileListWithPairQuality.size());
                })
                .flatMap(contentIdNotInDBList -> restoreDBRecord(contentIdNotInDBList))
                .onErrorReturn(e -> {
                    return 0;
                })
                .doOnNext(integer -> {
                    L.d("Number of ID inserted ot Downloaded DB: " + String.valueOf(integer));
                });
    }


    private Observable<Integer> restoreDBRecord(List<Pair<String, Integer>> downloadListWithQuality) {
        // Each updateDB call is awaited before the next; a failing record is logged and skipped,
        // so the count covers only records written without an exception.
        return Observable.create((Subscriber<? super Integer> subscriber) -> {
            int count = 0;
            for (int i = 0; i < downloadListWithQuality.size(); i++) {
                try {
                    // Each record is written with status 2 and the quality chosen in
                    // getMaxFilesPairs.
                    mDownloadManager.updateDB(downloadListWithQuality.get(i).first,
                            2,
                            downloadListWithQuality.get(i).second.intValue())
                            .toBlocking()
                            .first();
                    L.d("restore record to DB : " + downloadListWithQuality.get(i).first);
                    count++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            subscriber.onNext(count);
        });
    }

    private Observable<List<String>> getContentsNotInDownloadedDB(List<String> downloadedContentList) {
        // Works on a copy so the caller's list is not changed; removeAll drops every occurrence of
        // a completed id, so files [a, b, c] with completed [b] leave [a, c].
        List<String> contentIdNotInDBList = new ArrayList<>(downloadedContentList);
        List<String> downloadCompletedList = mDownloadManager.getDownloadCompletedContentList(downloadedContentList)
                .toBlocking()
                .first();

        contentIdNotInDBList.removeAll(downloadCompletedList);
        return Observable.just(contentIdNotInDBList);
    }

    private Observable<List<Pair<String, Integer>>> getMaxFilesPairs(List<String> contentIdNotInDBList) {
        return Observable.create((Subscriber<? super List<Pair<String, Integer>>> subscriber) -> {
            ArrayList<Pair<String, Integer>> maxFilesList = new ArrayList<>();
            for (int i = 0; i < contentIdNotInDBList.size(); i++) {
                int qualityMaxFile = -1;
                // Levels are tried in the order 2, 1, 0 and the first complete one wins: if level
                // 2 is incomplete and level 1 complete, the pair is (id, 1). An exception on one
                // level moves on to the next.
                int[] checkingOrder = new int[]{2, 1, 0};
                for (int j = 0; j < checkingOrder.length; j++) {
                    try {
                        boolean isComplete = SourceChecker.checkComplete(contentIdNotInDBList.get(i), checkingOrder[j]).toBlocking().first();
                        if (isComplete) {
                            qualityMaxFile = checkingOrder[j];
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An id with no complete file at any level stays at -1 and is left out, so it gets
                // no record.
                if (qualityMaxFile != -1) {
                    maxFilesList.add(new Pair<String, Integer>(contentIdNotInDBList.get(i), qualityMaxFile));
                }
            }
            subscriber.onNext(maxFilesList);
        });
    }
}
