/*
 * Holds no state of its own; its constructor only passes the Application to BaseViewModel.
 */
package app.model;

import android.app.Application;

import base.BaseViewModel;

public class NavigationBarViewModel extends BaseViewModel {
    public NavigationBarViewModel(Application application) {
        super(application);
    }
}
