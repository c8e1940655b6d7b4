package tai.mengzhu.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes pictures as JPEG files into the app's pictures folder. */
public class BitmapSaver {

    /** Returns the path of the file written, or null if it could not be written. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out) ? file.getPath() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
