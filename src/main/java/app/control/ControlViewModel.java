/*
 * Adds no state or behaviour; the constructor just hands the Application to BaseViewModel.
 */
package app.control;

import android.app.Application;

import base.BaseViewModel;

public class ControlViewModel extends BaseViewModel {
    public ControlViewModel(Application application) {
        super(application);
    }
}
