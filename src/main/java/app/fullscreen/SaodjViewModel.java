/*
 * A plain BaseViewModel; the constructor forwards the Application and does nothing else.
 */
package app.fullscreen;

import android.app.Application;

import base.BaseViewModel;

public class SaodjViewModel extends BaseViewModel {
    public SaodjViewModel(Application application) {
        super(application);
    }
}
