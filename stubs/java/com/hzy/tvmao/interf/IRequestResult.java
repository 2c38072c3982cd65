// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao.interf;

/** Result of an SDK lookup, delivered on the main thread. */
public interface IRequestResult<T> {
    void onSuccess(String msg, T data);

    void onFail(Integer code, String msg);
}
