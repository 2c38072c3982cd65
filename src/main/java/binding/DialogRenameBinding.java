/*
 * Holds dialog_rename's name field and its two buttons, each found by id in the root view when the
 * binding is constructed.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drabevan.cc.R;

/**
 * dialog_rename: the name field and its cancel / confirm buttons.
 */
public final class DialogRenameBinding extends ViewsBinding {
    public final EditText nameEdt;
    public final TextView sheetBtnNo;
    public final TextView sheetBtnOk;

    /**
     * Only the root view is used for the lookups; the data-binding component is accepted but takes
     * no part in them.
     */
    public DialogRenameBinding(View root, DataBindingComponent bindingComponent) {
        super(root);
        nameEdt = root.findViewById(R.id.name_edt);
        sheetBtnNo = root.findViewById(R.id.sheet_btn_no);
        sheetBtnOk = root.findViewById(R.id.sheet_btn_ok);
    }
}
