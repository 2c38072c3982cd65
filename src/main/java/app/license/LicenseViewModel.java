/*
 * Nothing beyond BaseViewModel; the Application goes straight to the super constructor.
 */
package app.license;

import android.app.Application;

import base.BaseViewModel;

public class LicenseViewModel extends BaseViewModel {
    public LicenseViewModel(Application application) {
        super(application);
    }
}
