package base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the app's bottom-sheet dialogs.
 */
public class BaseSheetDialog extends BottomSheetDialog {
    public BaseSheetDialog(Context context) {
        super(context);
    }
}
