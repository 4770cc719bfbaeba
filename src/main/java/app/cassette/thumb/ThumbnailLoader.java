/*
 * Decodes a drawable resource into a bitmap off the UI thread and sets it on an ImageView when
 * done. The target size comes from a table keyed on the app's memory class and is then shrunk to
 * the view's measured size. Decode failures travel back in a Result and are logged on the UI
 * thread. The context and the view are held weakly so that a pending task does not keep them
 * alive.
 */
package app.cassette.thumb;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.widget.ImageView;

import app.kit.common.util.ErrorLog;
import app.kit.common.util.Utils;
import app.kit.common.util.task.Result;

import java.lang.ref.WeakReference;

public class ThumbnailLoader extends AsyncTask<Integer, Void, Result<Bitmap>> {
    public static final String TAG = "a";

    public WeakReference<Context> contextRef;
    public WeakReference<ImageView> imageViewRef;

    public Point size = new Point();
    /**
     * 164 / 256 = 0.640625, the ratio of the size table below.
     */
    public double aspectRatio = 164.0 / 256.0;

    public ThumbnailLoader(Context context, ImageView imageView) {
        contextRef = new WeakReference<>(context);
        imageViewRef = new WeakReference<>(imageView);

        // Measured here on the calling thread; both values are 0 if the view has not been laid out
        // yet, and that skips the fitting step later.
        size.x = imageView.getMeasuredWidth();
        size.y = imageView.getMeasuredHeight();
    }

    @Override
    public Result<Bitmap> doInBackground(Integer... args) {
        try {
            Context context = Utils.get(contextRef);
            if (context == null) {
                return new Result<>((Bitmap) null);
            }

            // thumbnail size depends on the memory class, then is fitted into the view
            Point bitmapSize = new Point();
            int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();

            if (memoryClass >= 192) {
                bitmapSize.set(256, (int) Math.ceil(256 * aspectRatio));

            } else if (memoryClass >= 128) {
                // A memory class of 128 gives 192 by 123, since 192 x 0.640625 is exactly 123; a
                // class of 96 gives 160 by 103 after ceil of 102.5.
                bitmapSize.set(192, (int) Math.ceil(192 * aspectRatio));

            } else if (memoryClass >= 96) {
                bitmapSize.set(160, (int) Math.ceil(160 * aspectRatio));

            } else if (memoryClass >= 64) {
                bitmapSize.set(144, (int) Math.ceil(144 * aspectRatio));

            } else if (memoryClass >= 48) {
                bitmapSize.set(128, (int) Math.ceil(128 * aspectRatio));

            } else {
                bitmapSize.set(96, (int) Math.ceil(96 * aspectRatio));
            }

            // Only one side is clamped, and the other follows the ratio, truncated: a 150 by 200
            // view turns 192 by 123 into 150 by 96, while a 300 by 100 view turns it into 156 by
            // 100.
            if (size.x != 0 && size.y != 0) {
                if (bitmapSize.x > size.x) {
                    bitmapSize.x = size.x;
                    bitmapSize.y = (int) (bitmapSize.x * aspectRatio);

                } else if (bitmapSize.y > size.y) {
                    bitmapSize.y = size.y;
                    bitmapSize.x = (int) (bitmapSize.y / aspectRatio);
                }
            }

            // Only args[0] is used, as the drawable resource id.
            return new Result<>(Utils.decodeBitmap(context.getResources(), args[0], bitmapSize.x, bitmapSize.y));

        } catch (Exception ex) {
            return new Result<>(ex);
        }
    }

    @Override
    public void onPostExecute(Result<Bitmap> result) {
        try {
            if (result.getError() == null) {
                Bitmap bitmap = result.value;

                ImageView imageView = Utils.get(imageViewRef);
                // The view has been collected, so there is nothing to show the bitmap in.
                if (imageView == null)
                    return;

                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }

            } else {
                ErrorLog.log(TAG, result.getError());
            }

        } catch (Exception ex) {
            ErrorLog.log(TAG, ex);
        }
    }
}
