/** Stand-in for the image picker library's contract: Android's content picker, answering the picked picture. */
package com.imagepicker.lib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.imagepicker.lib.options.ImagePickOptions;

public class ImagePickContract extends ActivityResultContract<ImagePickOptions, ImagePickContract.Result> {

    public static class Result {
        private final String path;

        Result(String path) {
            this.path = path;
        }

        public boolean isSuccess() {
            return path != null;
        }

        /** A file path, or the content Uri as text. */
        public String path() {
            return path;
        }
    }

    @Override
    public Intent createIntent(Context context, ImagePickOptions options) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(options.mimeType).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (uri == null) {
            return new Result(null);
        }
        return new Result("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
