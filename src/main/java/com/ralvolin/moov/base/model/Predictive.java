/*
 * Search suggestion lists grouped by products, albums, playlists, artists and general terms.
 */
package com.ralvolin.moov.base.model;

import java.util.List;

public class Predictive extends Root {
    public List<String> products;		//相關產品
    public List<String> albums;			//專輯
    public List<String> playlist;
    public List<String> artists;		//相關歌手
    public List<String> general;
}
