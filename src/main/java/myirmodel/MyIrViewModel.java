/*
 * Adds nothing to BaseViewModel; it only passes the Application up.
 */
package myirmodel;

import android.app.Application;

import base.BaseViewModel;

public final class MyIrViewModel extends BaseViewModel {
    public MyIrViewModel(Application application) {
        super(application);
    }
}
