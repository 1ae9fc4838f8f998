/*
 * Lets an object report and update its download status and quality codes.
 */
package com.ralvolin.moov.fragment.download;

public interface DownloadSupport {

    int getDownloadStatus();

    int getDownloadQuality();

    void setDownloadInfo(int status, int quality);
}
