/*
 * Tells the logout fragment's view model to log out, then shows a short toast saying the account
 * was logged out.
 */
package logoutmodel;

import android.view.View;

import com.lantario.iryaokong.ui.logout.LogoutFragment;

import util.ToastUtil;

public final class LogoutClickListener implements View.OnClickListener {
    public final LogoutFragment fragment;

    public LogoutClickListener(LogoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewModel.logout();
        ToastUtil.show("已注销");
    }
}
