// Stand-in for androidx.viewbinding:viewbinding (not served): the interface of a view binding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
