/*
 * Callback taking the position whose download status changed.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

public interface OnUpdateDownloadStatus {
	void updateDownloadStatus(int position);
}
