package disposables;

import java.util.concurrent.atomic.AtomicReference;

import j6.b_2;
import k6.c_2;

public enum DisposableHelper implements b_2 {
  DISPOSED;

  /**
   * Retries the CAS while the slot still holds the value it read, and re-reads when it changed.
   * The previous value never has a() called here. If the slot holds DISPOSED, the incoming value
   * gets a() and false is returned.
   */
  public static boolean replace(AtomicReference<b_2> atomicReference, b_2 disposable) {
    while (true) {
      b_2 current = atomicReference.get();
      if (current != DISPOSED) {
        while (true) {
          if (atomicReference.compareAndSet(current, disposable)) {
            return true;
          }
          if (atomicReference.get() != current) {
            break;
          }
        }
      } else {
        if (disposable != null) {
          disposable.a();
        }
        return false;
      }
    }
  }

  public static void dispose(AtomicReference atomicReference) {
    b_2 previous;
    b_2 current = (b_2) atomicReference.get();
    DisposableHelper disposableHelper = DISPOSED;
    // getAndSet makes sure only one caller receives the old value, so it gets a() at most once
    // even under races.
    if (current != disposableHelper && (previous = (b_2) atomicReference.getAndSet(disposableHelper)) != disposableHelper && previous != null) {
      previous.a();
    }
  }

  /**
   * A null argument throws. If the slot is already filled, the incoming value gets a(). A c_2 is
   * reported unless the slot holds DISPOSED.
   */
  public static boolean setOnce(AtomicReference<b_2> atomicReference, b_2 disposable) {
    if (disposable != null) {
      boolean stored;
      while (true) {
        if (atomicReference.compareAndSet(null, disposable)) {
          stored = true;
          break;
        } else if (atomicReference.get() != null) {
          stored = false;
          break;
        }
      }
      if (!stored) {
        disposable.a();
        if (atomicReference.get() != DISPOSED) {
          w6.a_2.b(new c_2());
        }
        return false;
      }
      return true;
    } else {
      throw new NullPointerException("d is null");
    }
  }

  /**
   * Returns true only when current is null and next is non-null. Every other case is reported to
   * w6.a_2.b.
   */
  public static boolean validate(b_2 current, b_2 next) {
    if (next == null) {
      w6.a_2.b(new NullPointerException("next is null"));
      return false;
    } else if (current != null) {
      next.a();
      w6.a_2.b(new c_2());
      return false;
    } else {
      return true;
    }
  }

  /**
   * Does nothing, so calling a() on DISPOSED is harmless.
   */
  @Override
  public final void a() {
  }
}
