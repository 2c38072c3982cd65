/*
 * Captures the generic type List<MatchedIr> so Gson can deserialize it.
 */
package app.ir;

import com.google.gson.reflect.TypeToken;
import com.lantario.iryaokong.data.MatchedIr;

import java.util.List;

public final class MatchedIrListType extends TypeToken<List<MatchedIr>> {
}
