/*
 * Builds and maintains a button's layered background. A RippleDrawable wraps an inset
 * LayerDrawable holding an outer stroke shape and a tinted fill shape, and a separate shape serves
 * as the ripple mask. The fields hold the style state; updateBackground rebuilds the whole tree
 * from them and installs it on the button, while setShapeAppearance and updateTint change the
 * existing shapes in place and updateInsets rebuilds only when the background has not been
 * overwritten. The accessors find shapes by layer index, so they depend on the exact layout
 * updateBackground creates.
 */
package app.material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.dorritor.sg.catalogue.R;

import java.util.WeakHashMap;

import graphics.DrawableUtils;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import v4.CatalogueUtils;

public final class MaterialButtonHelper {

    public final MaterialButton button;

    public ShapeAppearanceModel shapeAppearanceModel;

    /**
     * Insets passed to the InsetDrawable, so the visible background sits this far inside the view
     * bounds.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList backgroundTintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public MaterialShapeDrawable materialShapeDrawable;

    public RippleDrawable rippleDrawable;

    public int elevation;

    /**
     * When true, the outer stroke shape is stroked with the theme's colorSurface, otherwise with
     * transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * When set, updateInsets adjusts padding but skips rebuilding the background.
     */
    public boolean backgroundOverwritten = false;
    public boolean pendingUpdate = false;

    public boolean checkable;
    public boolean toggleCheckedStateOnClick = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * In the tree updateBackground builds, the ripple has the inset content at index 0 and the
     * mask at index 1, so this returns the mask. Before any build, or with fewer than two layers,
     * it returns null.
     */
    public final Shapeable getInnerShapeDrawable() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) rippleDrawable.getDrawable(2);
            }
            return (Shapeable) rippleDrawable.getDrawable(1);
        }

        return null;
    }

    /**
     * Inside the inset LayerDrawable, false selects index 1, the tinted fill, and true selects
     * index 0, the outer stroke shape. It returns null until a ripple exists.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean forceCreation) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (MaterialShapeDrawable)
                    ((LayerDrawable)
                            ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                            .getDrawable(!forceCreation ? 1 : 0);
        }

        return null;
    }

    /**
     * The model is stored first so a later rebuild uses it, then pushed to the fill, outer and
     * mask shapes if they exist.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getInnerShapeDrawable() != null) {
            getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * The padding is read before the insets change so the difference can be applied. For example,
     * with paddingTop 16, old insetTop 6 and new 10, the top padding becomes 20, which keeps the
     * content the same distance from the background edge.
     */
    public final void updateInsets(int top, int bottom) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = ViewCompat.a;
        int paddingStartCompat = ViewCompat.e_2.f(button);
        int paddingTop = button.getPaddingTop();
        int paddingEndCompat = ViewCompat.e_2.e(button);
        int paddingBottom = button.getPaddingBottom();
        int oldInsetTop = insetTop;
        int oldInsetBot = insetBottom;

        insetBottom = bottom;
        insetTop = top;
        if (!backgroundOverwritten) {
            updateBackground();
        }
        ViewCompat.e_2.k(
                button,
                paddingStartCompat,
                paddingTop + top - oldInsetTop,
                paddingEndCompat,
                paddingBottom + bottom - oldInsetBot);
    }

    /**
     * Rebuilds every layer from the current fields and replaces the button's background, so the
     * drawables from earlier calls are discarded.
     */
    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable =
                new MaterialShapeDrawable(shapeAppearanceModel);
        materialShapeDrawable.i(button.getContext());
        DrawableUtils.DrawableTintHelper.setTintList(materialShapeDrawable, backgroundTintList);

        PorterDuff.Mode tintMode = backgroundTintMode;
        if (tintMode != null) {
            DrawableUtils.DrawableTintHelper.setTintMode(materialShapeDrawable, tintMode);
        }

        // Apply the stroke width and, if it changed, the stroke color.
        materialShapeDrawable.t.k = strokeWidth;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeDrawable.b_2 state = materialShapeDrawable.t;
        // The check compares references, and onStateChange re-resolves the new list against the
        // drawable's current state so the color shows at once.
        if (state.d != strokeColor) {
            state.d = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }

        MaterialShapeDrawable strokedShapeDrawable =
                new MaterialShapeDrawable(shapeAppearanceModel);
        // This shape is tinted transparent, so it shows only its stroke.
        strokedShapeDrawable.setTint(Color.TRANSPARENT);

        int color = Color.TRANSPARENT;
        if (useSurfaceColor) {
            color = CatalogueUtils.getAttrColor(button, R.attr.colorSurface);
        }

        strokedShapeDrawable.t.k = strokeWidth;
        strokedShapeDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(color);
        MaterialShapeDrawable.b_2 strokedState = strokedShapeDrawable.t;
        if (strokedState.d != surfaceStrokeColor) {
            strokedState.d = surfaceStrokeColor;
            strokedShapeDrawable.onStateChange(strokedShapeDrawable.getState());
        }

        this.materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // Tinted -1, which is opaque white as an ARGB int, so the mask covers the whole shape.
        DrawableUtils.DrawableTintHelper.setTint(this.materialShapeDrawable, -1);

        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);

        // Layer order matters: the getShapeDrawable indices depend on the outer stroke shape being
        // at index 0 and the fill at index 1.
        Drawable contentDrawable = new LayerDrawable(new Drawable[] {strokedShapeDrawable, materialShapeDrawable});

        InsetDrawable insetDrawable =
                new InsetDrawable(contentDrawable, insetLeft, insetTop, insetRight, insetBottom);

        rippleDrawable =
                new RippleDrawable(
                        rippleColorStateList, insetDrawable, this.materialShapeDrawable);

        button.setInternalBackground(rippleDrawable);

        // Elevation and drawable state go onto the fill only after the new background is
        // installed, so it starts in the button's current pressed or enabled state.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.j(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and stroke colors to the existing shapes without rebuilding. It does
     * nothing when no background has been built, and it updates the outer shape only when the fill
     * exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable strokedShapeDrawable = getShapeDrawable(true);

        if (materialShapeDrawable != null) {
            materialShapeDrawable.t.k = strokeWidth;
            materialShapeDrawable.invalidateSelf();
            MaterialShapeDrawable.b_2 state = materialShapeDrawable.t;
            if (state.d != strokeColor) {
                state.d = strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (strokedShapeDrawable != null) {
                int fillColor = Color.TRANSPARENT;

                if (useSurfaceColor) {
                    fillColor = CatalogueUtils.getAttrColor(button, R.attr.colorSurface);
                }
                strokedShapeDrawable.t.k = strokeWidth;
                strokedShapeDrawable.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(fillColor);
                MaterialShapeDrawable.b_2 strokedState = strokedShapeDrawable.t;
                if (strokedState.d != surfaceStrokeColor) {
                    strokedState.d = surfaceStrokeColor;
                    strokedShapeDrawable.onStateChange(strokedShapeDrawable.getState());
                }
            }
        }
    }
}
