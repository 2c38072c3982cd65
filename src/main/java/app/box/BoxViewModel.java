/*
 * Adds nothing to BaseViewModel; its constructor only passes the Application up.
 */
package app.box;

import android.app.Application;

import base.BaseViewModel;

public class BoxViewModel extends BaseViewModel {
    public BoxViewModel(Application application) {
        super(application);
    }
}
