package app.vip.payment;

import android.app.Application;

import base.BaseViewModel;

/**
 * Passes the Application to BaseViewModel and adds nothing of its own.
 */
public final class VipViewModel extends BaseViewModel {
    public VipViewModel(Application application) {
        super(application);
    }
}
