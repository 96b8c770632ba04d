/*
 * Loads images by URL through an MCImageLoader and shows them in ImageViews, cross-fading from the
 * current picture or falling back to a placeholder, and also hands raw bitmaps to callers and
 * reads or deletes entries in a VolleyCache. Each volleyLoadImage overload fills in defaults and
 * passes down to the seven-argument version, which registers one listener with the loader; that
 * listener decides how the result reaches the view.
 */
package com.dorvavo.magclonerreader.downloaders.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.anim.ImageLoadAnimation;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.utils.MCLog;

public class ImageLoaderStatic
{
	public static final String TAG = "ImageLoaderStatic";
	/**
	 * Passed to TransitionDrawable.startTransition, so it is in milliseconds.
	 */
	private static final int TRANSITION_DURATION = 400;
	private static final int MAX_RETRY_ATTEMPTS = 5;
	private static final int PLACEHOLDER_IMAGE = R.drawable.store_placeholder;

	private MCImageLoader mImageLoader;
	private VolleyCache mCache;

	public ImageLoaderStatic(VolleyCache cache, MCImageLoader imageLoader)
	{
		mCache = cache;
		mImageLoader = imageLoader;
	}

	/**
	 * Only freshly fetched bitmaps are animated, so cache hits appear at once; any exception while
	 * setting swaps in the placeholder if the view exists.
	 */
	private void setBitmap(ImageView imageView, Bitmap bitmap, boolean isFromCache)
	{
		try{
			imageView.setImageBitmap(bitmap);

			if(!isFromCache) {
				ImageLoadAnimation.startAnimation(imageView);
			}
		}catch(Exception e) {
			if(imageView != null) {
				imageView.setImageResource(PLACEHOLDER_IMAGE);
			}
		}
	}

	public void deleteImage(String url)
	{
		try {
			// Failures are only printed, so a missing or bad URL never reaches the caller.
			mCache.deleteImage(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads only the memory cache, using the key built for a 0 by 0 request, and never fetches; a
	 * miss or an exception returns null.
	 */
	public Bitmap getNotificationBitmap(String url, String TAG)
	{
		Bitmap notificationBitmap = null;
		try {
			// Get cache key
			String cacheKey = MCImageLoader.getCacheKey(url, 0, 0);
			// try and retrieve from cache
			notificationBitmap = mCache.getBitmapFromMemory(cacheKey);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return notificationBitmap;
	}

	/**
	 * Requests with 0 by 0 size limits; a cancelled container and a null bitmap are both reported
	 * to the callback as onError.
	 */
	public synchronized MCImageLoader.ImageContainer volleyLoadBitmap(String url, final OnVolleyLoadBitmap callback)
	{

		return mImageLoader.get(url, new MCImageLoader.ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(error != null) {
					MCLog.e(TAG, error.getMessage());
				}
				callback.onError();
			}

			@Override
			public void onResponse(MCImageLoader.ImageContainer response, boolean isFromCache) {
				if(response.getBitmap() == null || response.isCancelled) {
					if(response.isCancelled) {
						MCLog.e(TAG, "onResponse is cancelled");
					}else{
						MCLog.e(TAG, "onResponse bitmap is null");
					}
					callback.onError();
				}else{
					callback.imageLoaded(response.getBitmap());
				}
			}
		}, 0, 0);
	}

	public  MCImageLoader.ImageContainer volleyLoadBlurImage(String url, final MCImageLoader.ImageListener listener){

		return mImageLoader.get(url, listener);
	}

	public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, @Nullable ImageView imageView)
	{
		return volleyLoadImage(url, imageView, true);
	}

	public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, ImageView imageView, boolean shouldCrossFade)
	{
		return volleyLoadImage(url, imageView, shouldCrossFade, false);
	}

	/**
	 * The view's current size becomes the size limit; a view not yet laid out reports 0, the same
	 * value the other loaders pass.
	 */
	public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, ImageView imageView, boolean shouldCrossFade, boolean showPlaceHolder)
	{
		int maxWidth = 0;
		int maxHeight = 0;

		if(imageView != null) {
			maxWidth = imageView.getWidth();
			maxHeight = imageView.getHeight();
		}

		return volleyLoadImage(url, imageView, shouldCrossFade, maxWidth, maxHeight, showPlaceHolder, 0);
	}

	public synchronized MCImageLoader.ImageContainer volleyLoadImage(String url, ImageView imageView, boolean shouldCrossFade, int maxWidth, int maxHeight)
	{
		return volleyLoadImage(url, imageView, shouldCrossFade, maxWidth, maxHeight, false, 0);
	}

	/**
	 * The attempt count is only written to the log.
	 */
	public synchronized MCImageLoader.ImageContainer volleyLoadImage(final String url, @Nullable final ImageView imageView, final boolean shouldCrossFade, final int maxWidth, final int maxHeight, final boolean showPlaceHolder, final int attempt)
	{
		MCLog.v(TAG, "Loading image: " + url + ". Attempt: " + attempt);

		return mImageLoader.get(url, new MCImageLoader.ImageListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				MCLog.e(TAG, "Error loading image: " + error.getLocalizedMessage());
				if(imageView != null) {
					// A load error always shows the placeholder, whatever showPlaceHolder says.
					imageView.setImageResource(PLACEHOLDER_IMAGE);
				}
			}

			@Override
			public void onResponse(MCImageLoader.ImageContainer response, boolean isFromCache)
			{
				// A cancelled request leaves the view as it is, so a reused view keeps its newer
				// image.
				if(response.isCancelled) {
					return;
				}
				if(response.getBitmap() != null)
				{
					if(imageView == null) {
						MCLog.v("test", "Received bitmap with no imageview");
						return;
					}

					// TransitionDrawable fades the new layer in over the old one, so transparent
					// pixels would keep showing the previous image; such bitmaps are set directly.
					if(response.getBitmap().hasAlpha() || !shouldCrossFade)
					{
						setBitmap(imageView, response.getBitmap(), isFromCache);
					}
					else
					{
						try {
							Drawable currentDrawable = imageView.getDrawable();

							// Nine-patch and empty views get no fade and are set directly.
							if(currentDrawable != null && !(currentDrawable instanceof NinePatchDrawable))
							{
								// Fade from the top layer of a previous transition
								if(currentDrawable instanceof TransitionDrawable)
								{
									TransitionDrawable td = ((TransitionDrawable) (imageView.getDrawable()));
									currentDrawable = td.getDrawable(1);
								}

								// Assign layers
								Drawable[] layers = new Drawable[2];
								layers[0] = currentDrawable;
								layers[1] = new BitmapDrawable(response.getBitmap());

								// Start transition
								TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
								imageView.setImageDrawable(transitionDrawable);
								transitionDrawable.startTransition(TRANSITION_DURATION);
							}
							else
							{
								setBitmap(imageView, response.getBitmap(), isFromCache);
							}
						}catch(Exception e){
							setBitmap(imageView, response.getBitmap(), isFromCache);
						}
					}
				}
				else
				{
					// A null bitmap on a live request shows the placeholder only when asked for,
					// otherwise the view is cleared.
					if(imageView != null) {
						if(showPlaceHolder) {
							imageView.setImageResource(PLACEHOLDER_IMAGE);
						} else {
							imageView.setImageBitmap(null);
						}
					}
				}
			}
		}, maxWidth, maxHeight);
	}

	/**
	 * Exactly one of these methods is called per volleyLoadBitmap request.
	 */
	public interface OnVolleyLoadBitmap{
		void imageLoaded(Bitmap bitmap);
		void onError();
	}
}
