// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry reached here serves:
// told the displayed rectangle of the image whenever zoom or pan changes it.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
