/*
 * Empty subclass of ToastUtil that adds no members.
 */
package app.text;

import app.chars.ToastUtil;

public class TextBase extends ToastUtil {
}
