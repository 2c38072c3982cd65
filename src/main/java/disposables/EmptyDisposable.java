/*
 * A stateless disposable that is also a queue that is always empty: dispose and clear do nothing,
 * isEmpty is true, and poll gives null.
 */
package disposables;

import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {
  INSTANCE,
  NEVER;

  @Override
  public final void dispose() {
  }

  @Override
  public final void clear() {
  }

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
    // Any insertion fails, because this queue must stay empty.
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public final Object poll() {
    return null;
  }
}
