package presenter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson's type token: type is the type argument that a subclass gives, for fromJson.
 */
public class BasePresenter<T> extends TypeToken<T> {
    public final Type type = getType();
}
