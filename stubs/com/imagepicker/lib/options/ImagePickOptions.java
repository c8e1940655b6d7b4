/** Stand-in for the image picker library's options: the MIME type to pick. */
package com.imagepicker.lib.options;

public class ImagePickOptions {
    public String mimeType;

    /** Sets the defaults: one picture of any image type. */
    public ImagePickOptions config() {
        mimeType = "image/*";
        return this;
    }
}
