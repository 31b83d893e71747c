package app.ui3;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.MarginLayoutParamsCompat;

public final class ViewUtils {
    /**
     * A null view measures 0. Both edges are taken from the view's own left/right. The padding
     * offset is applied only when includePadding is true.
     */
    public static int getStart(View view, boolean includePadding) {
        if (view == null) {
            return 0;
        }
        // In LTR, start is the left edge moved right by its start padding. In RTL, it is the right
        // edge moved left by the same offset.
        if (!isRtl(view)) {
            if (includePadding) {
                int left = view.getLeft();
                return ViewCompat.getPaddingStart(view) + left;
            }
            return view.getLeft();
        } else if (includePadding) {
            int right = view.getRight();
            return right - ViewCompat.getPaddingStart(view);
        } else {
            return view.getRight();
        }
    }

    public static int getMarginStart(View view) {
        if (view == null) {
            return 0;
        }
        // The cast throws ClassCastException if the view's layout params aren't
        // MarginLayoutParams.
        return MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    public static int getMarginEnd(View view) {
        if (view == null) {
            return 0;
        }
        return MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    public static int getEnd(View view, boolean includePadding) {
        if (view == null) {
            return 0;
        }
        // This mirrors getStart: in LTR the right edge moves left by its end padding. In RTL the
        // left edge moves right by it.
        if (!isRtl(view)) {
            if (includePadding) {
                int right = view.getRight();
                return right - ViewCompat.getPaddingEnd(view);
            }
            return view.getRight();
        } else if (includePadding) {
            int left = view.getLeft();
            return left + ViewCompat.getPaddingEnd(view);
        } else {
            return view.getLeft();
        }
    }

    public static int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        return view.getWidth();
    }

    public static boolean isRtl(View view) {
        // True only when the layout direction is 1 (RTL). Any other value counts as left-to-right.
        return ViewCompat.getLayoutDirection(view) == 1;
    }
}
