/*
 * Receives issue download events: each page result with its thread number, loss of connectivity,
 * and full storage.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;

public interface IssueDownloadCallback {
	void pageDownloaded(PageDownloadData data, boolean downloaded, int threadNumber);
	void wentOffline();
	void outOfStorageSpace();
}
