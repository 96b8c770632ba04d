/*
 * Loads thumbnail bitmaps from files into ImageViews, using a memory cache when it can and
 * otherwise decoding on a background task. loadBitmap checks the cache first, then uses
 * cancelPotentialWork to compare the file with any task already tied to the view. A new task is
 * attached to the view through an AsyncDrawable placeholder so that later calls, and the task
 * itself, can tell which task owns the view. When decoding finishes, the bitmap is cached and
 * shown only if the view still points at that same task, which keeps recycled views from showing
 * another row's image.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dorvavo.magclonerreader.anim.ImageLoadAnimation;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;

import java.io.File;
import java.lang.ref.WeakReference;

public class ThumbnailImageLoader {

    private final ThumbnailCache mCache;
    private final BinToBitmap decode;
    private final Resources mResources;

    public ThumbnailImageLoader(final ThumbnailCache cache, final BinToBitmap decode, final Resources resources) {
        this.mCache = cache;
        this.decode = decode;
        this.mResources = resources;
    }

    /**
     * Placeholder set on the view while decoding; it holds its task only weakly, so the view does
     * not keep a finished or cancelled task alive.
     */
    static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            this.bitmapWorkerTaskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }

    /**
     * Returns true when a new load should start: either no task is attached, or the attached task
     * was for a different file and has just been cancelled. Returns false when the same file is
     * already loading. Files are compared by object identity, so a different File object for the
     * same path counts as different. A task's file is set only once doInBackground begins, so a
     * task that has not started yet has a null file and gets cancelled.
     */
    public static boolean cancelPotentialWork(File file, ImageView imageView){
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
        if(bitmapWorkerTask != null) {
            final File file_path = bitmapWorkerTask.file;
            if(file_path != file) {
                bitmapWorkerTask.cancel(true);
            }else{
                return false;
            }

        }
        return true;
    }

    /**
     * Not static, because it uses the loader's decoder and cache.
     */
    class BitmapWorkerTask extends AsyncTask<File, Void, Bitmap>{

        private final WeakReference<ImageView> imageViewReference;
        private File file;

        public BitmapWorkerTask(ImageView imageView){
            this.imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(File... params) {

            // Convert raw bytes into a bitmap
            file = params[0];
            // A null result is neither cached nor shown.
            Bitmap bitmap = decode.decode(file, 1);
            if (bitmap != null) {
                // Cached under the path, the same key loadBitmap looks up, so later loads of this
                // file skip the task.
                mCache.putBitmap(file.getPath() , bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }

            if (bitmap != null) {
                final ImageView imageView = imageViewReference.get();
                final BitmapWorkerTask bitmapWorkerTask =
                        getBitmapWorkerTask(imageView);
                // The view may have been collected or handed to a newer task; the bitmap is
                // applied only while the view's AsyncDrawable still refers to this task.
                if (this == bitmapWorkerTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    ImageLoadAnimation.startAnimation(imageView);
                }
            }
        }
    }

    /**
     * A helper method to retrieve the corresponding task for a particular
     * image view.
     * @param imageView the imageview to get the bitmap task for
     * @return the bitmap task
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView){
        // A null view, or any drawable that is not an AsyncDrawable (such as an already shown
        // bitmap), means no task is pending.
        if(imageView !=null){
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable){
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    public void clearCache(){
        if(mCache != null){
            mCache.clear();
        }
    }

    public void loadBitmap(File file, ImageView imageView) {
        // On a hit the bitmap replaces any AsyncDrawable, so a task still running for this view
        // will no longer match and will not apply its result.
        Bitmap bitmap = mCache.getBitmap(file.getPath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (cancelPotentialWork(file, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(imageView);
            // The placeholder has no bitmap, so the view shows nothing until decoding ends.
            final AsyncDrawable asyncDrawable = new AsyncDrawable(mResources, null,task);
            // Must be set before execute, so the identity check in onPostExecute finds this task
            // on the view.
            imageView.setImageDrawable(asyncDrawable);
            task.execute(file);
        }
    }

}
