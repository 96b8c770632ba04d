/*
 * Declares one accessor so implementers can hand out a DownloadServiceTool.
 */
package com.dorvavo.magclonerbase.interfaces;

import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;

public interface GetDownloadServiceTool {
    DownloadServiceTool getDownloadServiceTool();
}
