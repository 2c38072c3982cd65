package disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import k6.c_2;

public enum DisposableHelper implements Disposable {
  DISPOSED;

  /**
   * Retries the CAS while the slot still holds the value it read, and re-reads when it changed.
   * The previous value never has dispose() called here. If the slot holds DISPOSED, the incoming
   * value gets dispose() and false is returned.
   */
  public static boolean replace(AtomicReference<Disposable> atomicReference, Disposable disposable) {
    while (true) {
      Disposable current = atomicReference.get();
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
          disposable.dispose();
        }
        return false;
      }
    }
  }

  public static void dispose(AtomicReference atomicReference) {
    Disposable previous;
    Disposable current = (Disposable) atomicReference.get();
    DisposableHelper disposableHelper = DISPOSED;
    // getAndSet makes sure only one caller receives the old value, so it gets dispose() at most
    // once even under races.
    if (current != disposableHelper && (previous = (Disposable) atomicReference.getAndSet(disposableHelper)) != disposableHelper && previous != null) {
      previous.dispose();
    }
  }

  /**
   * A null argument throws. If the slot is already filled, the incoming value gets dispose(). A c_2
   * is reported unless the slot holds DISPOSED.
   */
  public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable disposable) {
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
        disposable.dispose();
        if (atomicReference.get() != DISPOSED) {
          RxJavaPlugins.onError(new c_2());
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
   * RxJavaPlugins.onError.
   */
  public static boolean validate(Disposable current, Disposable next) {
    if (next == null) {
      RxJavaPlugins.onError(new NullPointerException("next is null"));
      return false;
    } else if (current != null) {
      next.dispose();
      RxJavaPlugins.onError(new c_2());
      return false;
    } else {
      return true;
    }
  }

  /**
   * Does nothing, so calling dispose() on DISPOSED is harmless.
   */
  @Override
  public final void dispose() {
  }
}
