// Stand-in for com.google.android.gms.appindexing.AndroidAppUri: parses android-app://<package>/<scheme>/<host>/<path...>.
package com.google.android.gms.appindexing;

import android.net.Uri;

import java.util.List;

public final class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (uri == null || !"android-app".equals(uri.getScheme()) || uri.getAuthority() == null
                || uri.getAuthority().isEmpty()) {
            throw new IllegalArgumentException("Not an android-app:// URI: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getAuthority();
    }

    /** The <scheme>://<host>/<path>?<query>#<fragment> part, or Uri.EMPTY when there is none. */
    public Uri getDeepLinkUri() {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return Uri.EMPTY;
        }
        Uri.Builder builder = new Uri.Builder()
                .scheme(segments.get(0))
                .authority(segments.get(1));
        for (String segment : segments.subList(2, segments.size())) {
            builder.appendPath(segment);
        }
        return builder.encodedQuery(uri.getEncodedQuery())
                .encodedFragment(uri.getEncodedFragment())
                .build();
    }
}
