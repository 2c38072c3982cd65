package app.vip.payment;

import android.app.Application;

import base.BaseViewModel;

/**
 * Passes the Application to BaseViewModel and adds nothing of its own.
 */
public final class VipApplication extends BaseViewModel {
    public VipApplication(Application application) {
        super(application);
    }
}
