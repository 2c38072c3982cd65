package base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs that are shown as fragments.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
