/*
 * Wraps a context in the materialThemeOverlay taken from a view's attributes or default style,
 * then applies the view's own android:theme or app:theme on top. It returns the original context
 * when no overlay is set or when the context already carries that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };
    public static final int[] materialThemeOverlayAttrs =
            {com.dorritor.sg.catalogue.R.attr.materialThemeOverlay};

    public static Context wrapWithMaterialThemeOverlay(Context context,
                                                       AttributeSet attrs,
                                                       int defStyleAttr,
                                                       int defStyleRes) {
        TypedArray materialThemeOverlays =
                context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr,
                        defStyleRes);
        // A resource id of 0 means no overlay is set, so the original context is returned
        // unchanged.
        int materialThemeOverlayId = materialThemeOverlays.getResourceId(0, 0);
        materialThemeOverlays.recycle();

        if (materialThemeOverlayId != 0) {
            // Prevents wrapping twice when a view receives a context that already carries this
            // same overlay.
            boolean isAlreadyWrapped =
                    (context instanceof ContextThemeWrapper)
                            && ((ContextThemeWrapper) context).getThemeResId()
                            == materialThemeOverlayId;

            if (!isAlreadyWrapped) {
                ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, materialThemeOverlayId);

                // Apply android:theme, or else app:theme, on top of the overlay.
                TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
                int androidTheme = ta.getResourceId(0, 0);
                int appTheme = ta.getResourceId(1, 0);
                ta.recycle();
                // If both are set, for example android:theme X and app:theme Y, X is used.
                int theme = androidTheme != 0 ? androidTheme : appTheme;
                if (theme != 0) {
                    // force is true, so values from this theme replace those the overlay defined.
                    wrappedContext.getTheme().applyStyle(theme, true);
                }
                return wrappedContext;
            }
        }
        return context;
    }
}
