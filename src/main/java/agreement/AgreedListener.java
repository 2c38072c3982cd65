package agreement;

import android.view.View;

/**
 * Told, with a null view, that the first-start agreement dialog was answered.
 */
public interface AgreedListener extends View.OnClickListener {
}
