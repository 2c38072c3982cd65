package app.chars;

/**
 * Base of app.text.TextBase, which uses no member of it.
 */
public class ToastUtil {
}
