// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves: only the members this app calls,
// written from its callers. One image handed to the preview screen.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
