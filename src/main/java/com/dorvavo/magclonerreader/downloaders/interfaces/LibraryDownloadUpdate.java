/*
 * Callback receiving the id of an issue whose download status has changed.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

public interface LibraryDownloadUpdate {
	void onIssueDownloadStatusUpdate(int issueId);
}
