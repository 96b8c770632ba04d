/*
 * Adds a home-screen shortcut for reading one issue on Android 7.1 and later. It loads the issue's
 * low-resolution cover asynchronously. In the callback it builds a ShortcutInfo with the reader
 * intent, short and long labels and, when available, an icon. It drops the last existing dynamic
 * shortcut when the list is near the limit, then adds the new one. Nothing happens on older
 * devices, on a load error or when the bitmap is null.
 */
package com.dorvavo.magclonerreader.shortcuts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class DynamicShortcuts {

  /**
   * Upper cap on dynamic shortcuts; the system's per-activity limit is applied on top of it
   * through Math.min.
   */
  private static final int MAX_SHORTCUTS = 4;

  @Inject
  ImageLoaderStatic mImageLoaderStatic;

  @Inject
  public DynamicShortcuts() {
  }

  @TargetApi(25)
  public void addReadIssueShortcut(final Context context, final Issue issue) {

    // ShortcutManager needs API 25, so older devices return before any image is loaded.
    if (!DeviceInfo.isMin7_1()) {
      return;
    }

    // Make sure the cover image has been loaded before building the shortcut icon
    mImageLoaderStatic.volleyLoadBitmap(
        issue.getLowCoverUrl(), new ImageLoaderStatic.OnVolleyLoadBitmap() {
          @Override public void imageLoaded(Bitmap bitmap) {

            // A null bitmap means the cover could not be loaded, so no shortcut is created at all.
            if (bitmap == null) {
              return;
            }

            // The icon comes from a separate notification-sized bitmap; if that is null the
            // shortcut is still added, only without an icon.
            Bitmap resizedNotificationBitmap = mImageLoaderStatic.getNotificationBitmap(
                issue.getLowCoverUrl(), "low");

            ShortcutManager shortcutManager =
                context.getSystemService(ShortcutManager.class);

            // The id is "issue_read_" plus the issue id, so the same issue always maps to the same
            // shortcut id.
            ShortcutInfo.Builder builder =
                new ShortcutInfo.Builder(context, "issue_read_" + issue.getId())
                    .setIntent(ActivityReaderShortcut.getIntent(context, issue, 0))
                    .setShortLabel(issue.getFullFormattedName())
                    .setLongLabel("Read " + issue.getFullFormattedName());

            if (resizedNotificationBitmap != null) {
              builder.setIcon(Icon.createWithBitmap(resizedNotificationBitmap));
            }

            // Example: a system limit of 5 gives 4, so eviction happens once 3 or more exist. With
            // 3 existing, the last is removed and the new one is added, leaving 3.
            int maxShortcuts = Math.min(MAX_SHORTCUTS, shortcutManager.getMaxShortcutCountPerActivity());

            // Remove the last item if its full.
            if (shortcutManager.getDynamicShortcuts() != null
                && shortcutManager.getDynamicShortcuts().size() >= maxShortcuts - 1) {
              List<ShortcutInfo> ss = shortcutManager.getDynamicShortcuts();
              shortcutManager.removeDynamicShortcuts(Arrays.asList(ss.get(ss.size() - 1).getId()));
            }

            shortcutManager.addDynamicShortcuts(Arrays.asList(builder.build()));
          }

          // Errors are ignored and no shortcut is added.
          @Override public void onError() {

          }
        }
    );
  }
}
