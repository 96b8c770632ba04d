/*
 * Glide bitmap transformation that trims fully transparent rows and columns from an image's edges.
 * transform ignores the pool and the requested size, scans every pixel for the bounding box of
 * pixels with nonzero alpha, and returns that sub-bitmap. All instances are equal, share one fixed
 * hash and write the same ID bytes to the disk cache key, so Glide treats them as one
 * transformation.
 */
package com.dorvavo.base.images.transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CropAlphaTransform extends BitmapTransformation {
    /**
     * Id used to help with the disk cache uniqueness
     */
    private static final String ID = "ccom.dorvavo.base.images.transformations.CropAlphaTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);


    private Bitmap cropBitmapTransparency(Bitmap sourceBitmap) {
        // Bounds start inverted (min at the size, max at -1) so any visible pixel narrows them; if
        // none is found, max stays below min.
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < sourceBitmap.getHeight(); y++)
        {
            for (int x = 0; x < sourceBitmap.getWidth(); x++)
            {
                // Alpha is the top byte of the ARGB int; for example, 0x80FF0000 gives 128.
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        if ((maxX < minX) || (maxY < minY))
            return sourceBitmap; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof CropAlphaTransform;
    }

    @Override
    public int hashCode() {
        return -1718092208;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return cropBitmapTransparency(bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
