/*
 * One class fills two roles depending on what it is built with. Given a Gson and a TypeAdapter, it
 * converts a Retrofit response body into an object and rejects trailing JSON and unsuccessful
 * BaseResponse results. Given a ConstraintLayout, it returns that layout as a view binding root.
 * Each role casts gsonOrRoot to its own type, so an instance supports only the role that matches
 * its constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.exception.ApiException;
import app.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

// Serves both as a response body converter (Gson + adapter) and as a view binding (root layout).
public final class JsonBodyConverter implements Converter, ViewBinding {
  public final Object gsonOrRoot;

  public final Object adapter;

  public JsonBodyConverter(Object gsonOrRoot, Object adapter) {
    this.gsonOrRoot = gsonOrRoot;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    Object convert;
    try {
      String responseMsg = null;
      try {
          Gson gson = (Gson) this.gsonOrRoot;
          JsonReader jsonReader = gson.newJsonReader(body.charStream());
          convert = ((TypeAdapter<?>) adapter).read(jsonReader);
          // Peeking after the read rejects a body with more content after the first value, such as
          // two concatenated objects.
          if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
              throw new JsonIOException("JSON document was not fully consumed.");
          }
          if (convert instanceof BaseResponse) {
              BaseResponse apiResponse = (BaseResponse) convert;
              if (!apiResponse.isSuccess()) {
                  responseMsg = apiResponse.getResponseMsg();
                  throw new ApiException(responseMsg);
              }
          }
      } catch (Exception e){
          // responseMsg is set only on the unsuccessful-response path. An ApiException with a
          // non-null message is rethrown unchanged, and every other failure, including one whose
          // API message is null, becomes a JsonIOException.
          if (responseMsg == null) {
              throw new JsonIOException(
                      "json is not a valid representation for an object of type ==== "+e.getMessage() );
          }
          throw e;
      }
    } finally {
      // Closes the body on success and on every exception path.
      body.close();
    }
    return convert;
  }

  @Override
  public final View getRoot() {
    return (ConstraintLayout) gsonOrRoot;
  }
}
