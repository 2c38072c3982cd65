package app.ir;

import com.lantario.iryaokong.data.MatchedIr;

import java.util.List;

import app.gson.GenericType;

/**
 * Fixes the type argument List<MatchedIr> so its type can be handed to Gson fromJson.
 */
public final class MatchedIrListType extends GenericType<List<MatchedIr>> {
}
