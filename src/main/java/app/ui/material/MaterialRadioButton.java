package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.drabevan.cc.R;

import attrs.StyledAttrs;

import buttons.CompoundButtonTint;

import colors.ColorTools;

import resources.ColorStateLists;

import styleable.Styleables;

import themes.ThemeWrapping;

/**
 * 材质风格的单选按钮
 */
public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Row i pairs with colors[i] in getMaterialThemeColorsTintList. ColorStateList uses the first
     * row that matches, and a negative id means the state must be absent, so keep the rows and
     * colors in step.
     */
    public static final int[][] CHECK_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // Nothing can run before super, so the theme wrapping happens inside the call.
        // getContext() below returns the wrapped context.
        super(ThemeWrapping.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context materialContext = getContext();
        TypedArray attributes =
                StyledAttrs.obtain(
                        materialContext,
                        attrs,
                        Styleables.materialRadioButton,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Indexes 0 and 1 are positions in Styleables.materialRadioButton. Reordering that array
        // breaks these reads.
        if (attributes.hasValue(0)) {
            CompoundButtonTint.Accessor.setTintList(this, ColorStateLists.fromAttributes(materialContext, attributes, 0));
        }
        useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint from attributes wins, because the theme tint is applied only while no
        // tint list is set.
        if (useMaterialThemeColors && CompoundButtonTint.Accessor.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * The list is built once and cached, so theme colors that change later are not picked up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int colorControlActivated = ColorTools.getThemeColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ColorTools.getThemeColor(this, R.attr.colorOnSurface);
            int colorSurface = ColorTools.getThemeColor(this, R.attr.colorSurface);
            int[][] states = CHECK_STATES;
            int[] colors = new int[states.length];
            // Worked example: colorOnSurface is layered over colorSurface at 0.54 when enabled and
            // unchecked, and at 0.38 for both disabled states.
            colors[0] = ColorTools.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = ColorTools.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ColorTools.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ColorTools.layer(colorSurface, colorOnSurface, 0.38f);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonTint.Accessor.setTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
