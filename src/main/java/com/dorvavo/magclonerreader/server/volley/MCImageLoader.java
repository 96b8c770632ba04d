/*
 * Loads bitmaps from a memory cache checked at once, then from a disk cache read on one background
 * thread, then through a Volley request. Callers asking for the same URL and size while a load
 * runs share one BatchedImageRequest under the key from getCacheKey, and each caller gets its own
 * ImageContainer. Disk results are posted back to the main thread before the maps are touched.
 * Finished loads wait in mBatchedResponses and are delivered together after a short delay, and a
 * container can be cancelled at any point until then.
 */
package com.dorvavo.magclonerreader.server.volley;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView.ScaleType;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Volley's ImageLoader with a disk cache level between the memory cache and the network,
 * and decoding of the app's .bin images.
 */
public class MCImageLoader {

    /**
     * Responses that finish within 100 ms of the first one are delivered in the same pass.
     */
    private static final int BATCH_RESPONSE_DELAY_MS = 100;

    private final RequestQueue mRequestQueue;
    private final ImageCache mCache;

    /**
     * Holds loads still running, one per cache key; an entry leaves when its load finishes or its
     * last container is cancelled.
     */
    private final HashMap<String, BatchedImageRequest> mInFlightRequests = new HashMap<>();
    /**
     * Holds finished loads waiting for the delayed delivery pass.
     */
    private final HashMap<String, BatchedImageRequest> mBatchedResponses = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mDiskExecutor = Executors.newSingleThreadExecutor();

    /**
     * Non-null while a delivery pass is scheduled, which keeps batchResponse from posting a second
     * one.
     */
    private Runnable mRunnable;

    public interface ImageCache {
        Bitmap getBitmapFromDisk(String url, int maxWidth, int maxHeight);

        Bitmap getBitmapFromMemory(String cacheKey);

        boolean isBitmapCachedOnDisk(String url);

        void putBitmap(String url, String cacheKey, Bitmap bitmap);
    }

    public interface ImageListener extends Response.ErrorListener {
        void onResponse(ImageContainer response, boolean isFromCache);
    }

    public MCImageLoader(RequestQueue queue, ImageCache imageCache) {
        mRequestQueue = queue;
        mCache = imageCache;
    }

    public ImageContainer get(String requestUrl, ImageListener listener) {
        // Passes 0 for both sizes, which Volley's ImageRequest treats as no size limit.
        return get(requestUrl, listener, 0, 0);
    }

    public ImageContainer get(final String requestUrl, ImageListener imageListener,
                              final int maxWidth, final int maxHeight) {
        final String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight);

        Bitmap cachedBitmap = mCache.getBitmapFromMemory(cacheKey);
        if (cachedBitmap != null) {
            ImageContainer container = new ImageContainer(cachedBitmap, null, null);
            // A memory hit is answered before get returns, and its container has no listener or
            // key, so cancelling it does nothing.
            imageListener.onResponse(container, true);
            return container;
        }

        ImageContainer imageContainer = new ImageContainer(null, cacheKey, imageListener);

        BatchedImageRequest request = mInFlightRequests.get(cacheKey);
        if (request != null) {
            // A matching load is already running, so this caller joins it instead of starting
            // another.
            request.addContainer(imageContainer);
            return imageContainer;
        }

        final BatchedImageRequest batchedRequest = new BatchedImageRequest(imageContainer);
        mInFlightRequests.put(cacheKey, batchedRequest);

        // Only a disk check is made here; the read itself runs on mDiskExecutor, and its result is
        // posted back to the main thread.
        if (mCache.isBitmapCachedOnDisk(requestUrl)) {
            mDiskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap diskBitmap = mCache.getBitmapFromDisk(requestUrl, maxWidth, maxHeight);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onGetImageFromDisk(requestUrl, maxWidth, maxHeight, cacheKey, batchedRequest, diskBitmap);
                        }
                    });
                }
            });
        } else {
            startImageRequest(requestUrl, maxWidth, maxHeight, cacheKey, batchedRequest);
        }

        return imageContainer;
    }

    public static String getCacheKey(String url, int maxWidth, int maxHeight) {
        // For a.bin at 200 by 100 the key is #W200#H100a.bin, so one URL at two sizes is cached
        // and loaded separately.
        return "#W" + maxWidth + "#H" + maxHeight + url;
    }

    private void startImageRequest(final String requestUrl, int maxWidth, int maxHeight,
                                   final String cacheKey, BatchedImageRequest batchedRequest) {
        batchedRequest.mRequest = new BinImageRequest(requestUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                onGetImageSuccess(requestUrl, cacheKey, response);
            }
        }, maxWidth, maxHeight, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onGetImageError(cacheKey, error);
            }
        });
        mRequestQueue.add(batchedRequest.mRequest);
    }

    private void onGetImageFromDisk(String requestUrl, int maxWidth, int maxHeight, String cacheKey,
                                    BatchedImageRequest batchedRequest, Bitmap bitmap) {
        if (bitmap != null) {
            // Cached even when every caller has cancelled, so a later request can find it in
            // memory.
            mCache.putBitmap(requestUrl, cacheKey, bitmap);
        }

        // All the containers may have been cancelled while reading the disk
        if (mInFlightRequests.get(cacheKey) != batchedRequest) {
            return;
        }

        if (bitmap == null) {
            // A disk miss or failed decode falls back to the network with the same batched
            // request, which stays in the in-flight map.
            startImageRequest(requestUrl, maxWidth, maxHeight, cacheKey, batchedRequest);
            return;
        }

        mInFlightRequests.remove(cacheKey);
        batchedRequest.mResponseBitmap = bitmap;
        // Listeners are told the image came from cache; network results leave this false.
        batchedRequest.mIsFromCache = true;
        batchResponse(cacheKey, batchedRequest);
    }

    private void onGetImageSuccess(String requestUrl, String cacheKey, Bitmap response) {
        mCache.putBitmap(requestUrl, cacheKey, response);

        // Null when every container was cancelled meanwhile; the bitmap is still cached above.
        BatchedImageRequest request = mInFlightRequests.remove(cacheKey);
        if (request != null) {
            request.mResponseBitmap = response;
            batchResponse(cacheKey, request);
        }
    }

    private void onGetImageError(String cacheKey, VolleyError error) {
        BatchedImageRequest request = mInFlightRequests.remove(cacheKey);
        if (request != null) {
            request.mError = error;
            batchResponse(cacheKey, request);
        }
    }

    private void batchResponse(String cacheKey, BatchedImageRequest request) {
        mBatchedResponses.put(cacheKey, request);
        if (mRunnable == null) {
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    for (BatchedImageRequest bir : mBatchedResponses.values()) {
                        for (ImageContainer container : bir.mContainers) {
                            // A container created with a null listener is skipped.
                            if (container.mListener == null) {
                                continue;
                            }
                            if (bir.mError == null) {
                                container.mBitmap = bir.mResponseBitmap;
                                container.mListener.onResponse(container, bir.mIsFromCache);
                            } else {
                                container.mListener.onErrorResponse(bir.mError);
                            }
                        }
                    }
                    // The map is cleared and mRunnable reset after the pass, so the next response
                    // schedules a fresh delivery.
                    mBatchedResponses.clear();
                    mRunnable = null;
                }
            };
            mHandler.postDelayed(mRunnable, BATCH_RESPONSE_DELAY_MS);
        }
    }

    public class ImageContainer {
        private Bitmap mBitmap;
        private final ImageListener mListener;
        private final String mCacheKey;
        /**
         * The loader only sets this flag; it never reads it.
         */
        public boolean isCancelled;

        ImageContainer(Bitmap bitmap, String cacheKey, ImageListener listener) {
            mBitmap = bitmap;
            mCacheKey = cacheKey;
            mListener = listener;
        }

        public void cancelRequest() {
            isCancelled = true;
            if (mListener == null) {
                return;
            }

            // While a load runs, removing the last container cancels the Volley request and drops
            // the in-flight entry, which is how onGetImageFromDisk notices a cancelled disk read.
            BatchedImageRequest request = mInFlightRequests.get(mCacheKey);
            if (request != null) {
                boolean canceled = request.removeContainerAndCancelIfNecessary(this);
                if (canceled) {
                    mInFlightRequests.remove(mCacheKey);
                }
            } else {
                // After loading but before delivery, the container is taken out of the pending
                // batch so its listener is not called.
                request = mBatchedResponses.get(mCacheKey);
                if (request != null) {
                    request.removeContainerAndCancelIfNecessary(this);
                    if (request.mContainers.size() == 0) {
                        mBatchedResponses.remove(mCacheKey);
                    }
                }
            }
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }
    }

    private static class BatchedImageRequest {
        private Request<?> mRequest;
        private Bitmap mResponseBitmap;
        private boolean mIsFromCache;
        private VolleyError mError;
        private final List<ImageContainer> mContainers = new ArrayList<>();

        BatchedImageRequest(ImageContainer container) {
            mContainers.add(container);
        }

        void addContainer(ImageContainer container) {
            mContainers.add(container);
        }

        boolean removeContainerAndCancelIfNecessary(ImageContainer container) {
            mContainers.remove(container);
            if (mContainers.size() == 0) {
                // mRequest is still null while a disk read runs, so only the caller's removal from
                // the map stops that load.
                if (mRequest != null) {
                    mRequest.cancel();
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Image request that restores the image header of .bin files before decoding
     */
    private static class BinImageRequest extends ImageRequest {

        BinImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        Response.ErrorListener errorListener) {
            super(url, listener, maxWidth, maxHeight, ScaleType.CENTER_INSIDE,
                    Bitmap.Config.ARGB_8888, errorListener);
        }

        @Override
        protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
            byte[] data = response.data;
            // Applies only to URLs ending in .bin, ignoring case, with at least four bytes of
            // data.
            if (getUrl().toLowerCase(Locale.ROOT).endsWith(".bin") && data != null && data.length > 3) {
                // Bytes 2 and 3 choose which of two fixed pairs is written over bytes 0 and 1,
                // changing the data in place before Volley decodes it.
                if (data[2] != 0x4E || data[3] != 0x47) {
                    data[0] = (byte) 0xFF;
                    data[1] = (byte) 0xD8;
                } else {
                    data[0] = (byte) 0x89;
                    data[1] = (byte) 0x50;
                }
            }
            // ImageRequest decodes the bytes and scales them to the requested size.
            return super.parseNetworkResponse(response);
        }
    }
}
