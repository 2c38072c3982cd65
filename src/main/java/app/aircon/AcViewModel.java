/*
 * Adds nothing to BaseViewModel; its constructor only passes the Application up.
 */
package app.aircon;

import android.app.Application;

import base.BaseViewModel;

public class AcViewModel extends BaseViewModel {
    public AcViewModel(Application application) {
        super(application);
    }
}
