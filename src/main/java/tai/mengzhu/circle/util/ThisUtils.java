package tai.mengzhu.circle.util;

import android.graphics.Bitmap;

/** Pictures handed between the camera, the filter screen and the save screen. */
public class ThisUtils {
    public static Bitmap pictureBitmap;
    public static Bitmap saveBitmap;
}
