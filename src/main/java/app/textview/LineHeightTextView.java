/*
 * Text view that takes its line height from a text appearance style, both when it is inflated and
 * when setTextAppearance is called later. During inflation a line height set on the view itself
 * wins, so the appearance is consulted only when none is found. resolveLineHeight turns an
 * attribute into pixels, following theme references.
 */
package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.drabevan.cc.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * Line height from the text appearance is applied only when MaterialAttributes.resolveBoolean
 * returns true for textAppearanceLineHeightEnabled.
 */
public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped with the Material theme overlay before reaching the superclass,
        // so getContext() below returns the wrapped context used for every lookup.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        TypedArray textAppearance;
        Context context2 = getContext();
        if (MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray viewAttributes = theme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            // Indices 1 and 2 of the styleable are tried in turn; -1 means neither yields a size.
            boolean hasLineHeight = resolveLineHeight(context2, viewAttributes, 1, 2) != -1;
            viewAttributes.recycle();
            // Take the line height from the text appearance only if the view sets none itself
            if (!hasLineHeight) {
                textAppearance = theme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
                // Index 0 holds the text appearance resource; -1 means none is set and nothing is
                // applied.
                int resourceId = textAppearance.getResourceId(0, -1);
                textAppearance.recycle();
                if (resourceId != -1) {
                    applyLineHeightFromTextAppearance(resourceId, theme);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // Unlike the constructor, this path applies the appearance's line height without checking
        // the view's own attributes.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightFromTextAppearance(i, context.getTheme());
        }
    }

    public static int resolveLineHeight(Context context, TypedArray attrs, int... attributeResIds) {
        int dimensionPixelSize = -1;
        // The loop stops at the first index giving a non-negative size, so earlier indices take
        // priority; with no match the result stays -1.
        for (int i = 0; i < attributeResIds.length && dimensionPixelSize < 0; i++) {
            int attributeResId = attributeResIds[i];
            TypedValue value = new TypedValue();
            // A theme attribute reference is resolved through the theme
            if (!attrs.getValue(attributeResId, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
                dimensionPixelSize = attrs.getDimensionPixelSize(attributeResId, -1);
            } else {
                TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                dimensionPixelSize = attributes.getDimensionPixelSize(0, -1);
                attributes.recycle();
            }
        }
        return dimensionPixelSize;
    }

    public final void applyLineHeightFromTextAppearance(int i, Resources.Theme theme) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(i, w2.a_2.u);
        int resolveLineHeight = resolveLineHeight(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A negative result means the appearance sets no line height, leaving the current one
        // untouched.
        if (resolveLineHeight >= 0) {
            setLineHeight(resolveLineHeight);
        }
    }
}
