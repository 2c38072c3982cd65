/*
 * Adds nothing to BaseViewModel; its constructor only passes the Application up.
 */
package about;

import android.app.Application;

import base.BaseViewModel;

public final class AboutViewModel extends BaseViewModel {
    public AboutViewModel(Application application) {
        super(application);
    }
}
