package app.base;

/**
 * Common base of the wrappers in app.wrap; they use only its no-argument constructor.
 */
public abstract class BaseWrapper<T> {
}
