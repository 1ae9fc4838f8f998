/*
 * Contract for an object that exposes a titled, illustrated list of Content, split into audio and
 * video sublists, that grows through addContent.
 */
package com.ralvolin.moov.fragment;

import com.ralvolin.moov.base.model.Content;

import java.util.List;

public interface ContentLoader {
  String getTitle();

  String getDescription();

  String getThumbnail();

  String getImage();

  List<Content> getContents();

  List<Content> getAudioContents();

  List<Content> getVideoContents();

  void addContent(Content content, boolean endList);

  boolean isShowMore();

  boolean hasContents();
}
