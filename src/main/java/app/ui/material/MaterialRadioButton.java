/*
 * Draws a radio button that can tint its circle with colours taken from the Material theme. The
 * constructor wraps the context in the Material theme overlay and reads two styled attributes: an
 * optional explicit button tint and a flag for using theme colours. When the view is attached,
 * theme colours are applied only if the flag is set and no tint is present yet. The theme tint
 * list is built lazily and then cached.
 */
package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.drabevan.cc.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import styleable.Styleables;

/**
 * 材质风格的单选按钮
 */
public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The order of these states must match the colour indexes filled in
     * getMaterialThemeColorsTintList: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked.
     */
    public static final int[][] CHECK_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context materialContext = getContext();
        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(
                        materialContext,
                        attrs,
                        Styleables.materialRadioButton,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 of the styleable holds the optional explicit tint; when it is set, it is applied
        // right away and stops onAttachedToWindow from replacing it with theme colours.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(materialContext, attributes, 0));
        }
        // Index 1 is the flag for theme colours, and it defaults to false when the attribute is
        // absent.
        useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint takes priority: theme colours are applied only when no button tint has
        // been set before attachment.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call and reused afterwards, so changing the theme colours later does
        // not rebuild the cached list.
        if (materialTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = CHECK_STATES;
            int[] colors = new int[states.length];
            // Each colour is drawn over colorSurface. A checked enabled button uses
            // colorControlActivated at full opacity. An unchecked enabled button uses
            // colorOnSurface at 0.54 opacity. Both disabled states use colorOnSurface at 0.38
            // opacity.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the button tint to null, so it does not bring back any explicit
        // tint set from attributes.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
