/*
 * Runs on every global layout to work out where a NavigationView sits on screen and which edge
 * inset foregrounds it should draw. It reads the view's screen position into tmpLocation. From
 * that it updates the menu presenter's top padding and the top and left flags. The bottom and
 * right flags also need the window size, so they are set only when an Activity is found by walking
 * the view's context chain.
 */
package app.ui.insets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;

import app.widget.WindowUtils;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        boolean atTop;
        boolean drawTop;
        navigationView.getLocationOnScreen(navigationView.tmpLocation);
        // A y of 0 means the view's top touches the screen top, which is treated as lying behind
        // the status bar.
        if (navigationView.tmpLocation[1] == 0) {
            atTop = true;
        } else {
            atTop = false;
        }
        NavigationMenuPresenter presenter = navigationView.presenter;
        // Padding is touched only when that state changes, not on every layout pass.
        if (presenter.isBehindStatusBar != atTop) {
            int topPadding = 0;
            presenter.isBehindStatusBar = atTop;
            // Default top padding applies only with no header views and the view behind the status
            // bar. Otherwise the padding is 0.
            if (presenter.headerLayout.getChildCount() == 0 && presenter.isBehindStatusBar) {
                topPadding = presenter.paddingTopDefault;
            }
            presenter.menuView.setPadding(0, topPadding, 0, presenter.menuView.getPaddingBottom());
        }
        if (atTop && navigationView.o) {
            drawTop = true;
        } else {
            drawTop = false;
        }
        navigationView.setDrawTopInsetForeground(drawTop);
        int left = navigationView.tmpLocation[0];
        boolean drawLeft = false;
        // Set when the left edge is at x 0, or when left plus width is 0. For example, a 300-wide
        // view at x -300 lies wholly off the left edge.
        if (left == 0 || navigationView.getWidth() + left == 0) {
            drawLeft = true;
        }
        navigationView.setDrawLeftInsetForeground(drawLeft);
        // 沿着 ContextWrapper 链查找所在的 Activity
        Context context = navigationView.getContext();
        Activity activity = null;
        while (true) {
            // Unwraps ContextWrapper layers until an Activity appears. A context that is not a
            // wrapper ends the walk with no activity, and the bottom and right flags are then left
            // unchanged.
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        if (activity != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            WindowManager windowManager = (WindowManager) activity.getSystemService("window");
            Rect rect;
            // API 30 and later use the current window bounds. Older versions use the display's
            // real size with its origin at 0,0.
            if (sdkInt >= 30) {
                rect = WindowUtils.Api30Impl.getCurrentWindowBounds(windowManager);
            } else {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                rect = new Rect();
                rect.right = point.x;
                rect.bottom = point.y;
            }
            boolean atBottom;
            boolean navigationBarVisible;
            boolean drawBottom;
            boolean drawRight = true;
            // The view is at the bottom when its top y equals the window height minus its height.
            // For example, 2400 - 800 = 1600.
            if (rect.height() - navigationView.getHeight() == navigationView.tmpLocation[1]) {
                atBottom = true;
            } else {
                atBottom = false;
            }
            // A fully transparent navigation bar color counts as no bar, so the bottom foreground
            // is not drawn.
            if (Color.alpha(activity.getWindow().getNavigationBarColor()) != 0) {
                navigationBarVisible = true;
            } else {
                navigationBarVisible = false;
            }
            if (!atBottom || !navigationBarVisible || !navigationView.p) {
                drawBottom = false;
            } else {
                drawBottom = true;
            }
            navigationView.setDrawBottomInsetForeground(drawBottom);
            // Right stays true only when x equals the window width, or the window width minus the
            // view width. For example, a 300-wide view at x 780 in a 1080-wide window.
            if (rect.width() != navigationView.tmpLocation[0] && rect.width() - navigationView.getWidth() != navigationView.tmpLocation[0]) {
                drawRight = false;
            }
            navigationView.setDrawRightInsetForeground(drawRight);
        }
    }
}
