package common;

import android.util.Log;

/**
 * Logs which code path a user action went through.
 */
public final class DebugUtil {
    public static void record() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d("DebugUtil", caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
    }
}
