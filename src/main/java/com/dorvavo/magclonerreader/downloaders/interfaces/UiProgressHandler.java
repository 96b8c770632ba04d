/*
 * Forwards each message to a LibraryDownloadUpdate callback, passing the int stored under
 * "issueid" in the message bundle.
 */
package com.dorvavo.magclonerreader.downloaders.interfaces;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class UiProgressHandler extends Handler {

	private LibraryDownloadUpdate mCallback;

	public UiProgressHandler(LibraryDownloadUpdate callback){
		mCallback = callback;
	}

	@Override
	public void handleMessage(Message msg)
	{
		try {
			Bundle bundle = msg.getData();
			// If the key is absent, getInt returns 0.
			int issueId = bundle.getInt("issueid");
			mCallback.onIssueDownloadStatusUpdate(issueId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
