// Stand-in for scrollgalleryview's com.veinhorn.scrollgalleryview.loader.MediaLoader: fills the
// gallery's page and thumbnail views for one entry.
package com.veinhorn.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {

    void loadMedia(Context context, ImageView imageView, Callback callback);

    void loadThumbnail(Context context, ImageView thumbnailView, Callback callback);

    /** A loader may call this once its image is in place. */
    interface Callback {
        void onSuccess();
    }
}
