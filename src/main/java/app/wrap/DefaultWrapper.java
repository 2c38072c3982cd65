/*
 * An AbstractWrapper whose input and result types are the same T.
 */
package app.wrap;

public final class DefaultWrapper<T> extends AbstractWrapper<T, T> {

    public DefaultWrapper(SimpleWrapper<T> superBuilder) {
        super(superBuilder);
    }

}
