package logoutmodel;

import android.app.Application;

import app.data.AppDataHolder;

import base.BaseViewModel;

/**
 * The account here is only the privacy agreement that lets the app read the user's saved data.
 * Logging out withdraws it, so the next gated action asks again; the saved VIP and trial state
 * are left as they are.
 */
public class LogoutViewModel extends BaseViewModel {
    public LogoutViewModel(Application application) {
        super(application);
    }

    public void logout() {
        AppDataHolder.instance.setPrivacyAgreed(false);
    }
}
