package disposables;

import o6.a_2;

/**
 * Both constants behave identically: they are always empty, poll returns null, and offer throws.
 */
public enum EmptyDisposable implements a_2<Object> {
  INSTANCE,
  NEVER;

  @Override
  public final void a() {
  }

  @Override
  public final void clear() {
  }

  /**
   * Always returns 2.
   */
  @Override
  public final int e() {
    return 2;
  }

  @Override
  public final boolean isEmpty() {
    return true;
  }

  @Override
  public final boolean offer(Object obj) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public final Object poll() {
    return null;
  }
}
