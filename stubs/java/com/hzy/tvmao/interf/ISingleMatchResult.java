// Stand-in for the IR-code SDK (vendor library, not served by any registry), written from the app's callers.
package com.hzy.tvmao.interf;

import com.seldeno.app.data.RcTestRemoteKeyV3;

import java.util.List;

/** Steps of single-key matching, delivered on the main thread. */
public interface ISingleMatchResult {
    void onNextGroupKey(List<RcTestRemoteKeyV3> groupKeys);

    void onMatchedIR(String irId);

    void onError();

    void onNotMatchIR();
}
