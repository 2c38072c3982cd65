/*
 * Generic BaseWrapper subclass with an empty no-argument constructor.
 */
package app.wrap;

import app.base.BaseWrapper;

public final class SimpleWrapper<T> extends BaseWrapper<T> {

    public SimpleWrapper() {

    }
}
