/*
 * Creates a null-filled Integer array of whatever length is requested.
 */
package app.ir;

import java.util.function.IntFunction;

public final class IntegerArrayFactory implements IntFunction<Integer[]> {

    @Override
    public Integer[] apply(int length) {
        return new Integer[length];
    }
}
