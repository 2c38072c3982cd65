/*
 * Generic BaseWrapper subclass whose constructor accepts a SimpleWrapper without storing it.
 */
package app.wrap;

import app.base.BaseWrapper;

public abstract class AbstractWrapper<T, R> extends BaseWrapper<R> {

    public AbstractWrapper(SimpleWrapper source) {
    }
}
