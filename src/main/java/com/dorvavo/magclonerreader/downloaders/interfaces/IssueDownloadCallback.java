package com.dorvavo.magclonerreader.downloaders.interfaces;

import com.dorvavo.magclonerreader.downloaders.model.PageDownloadData;

public interface IssueDownloadCallback {
	void pageDownloaded(PageDownloadData data, boolean isFullApk, int totalPages);
	void wentOffline();
	void outOfStorageSpace();
}
