package util;

import android.widget.Toast;

import com.lantario.iryaokong.MyApp;

/**
 * Short toasts on the application context.
 */
public final class ToastUtil {
    public static void show(String text) {
        Toast.makeText(MyApp.instance, text, Toast.LENGTH_SHORT).show();
    }
}
