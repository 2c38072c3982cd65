package disposables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;

public final class CompositeDisposable implements Disposable, DisposableContainer {

  public LinkedList disposables;
  public volatile boolean disposed;

  public CompositeDisposable() {
  }

  @Override
  public final boolean add(Disposable disposable) {
    // The volatile read skips the lock once disposed. It is re-checked under the lock because
    // dispose() may run in between.
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          LinkedList linkedList = disposables;
          // The list is created only on the first add.
          if (linkedList == null) {
            linkedList = new LinkedList();
            disposables = linkedList;
          }
          linkedList.add(disposable);
          return true;
        }
      }
    }
    // Items added after disposal get dispose() immediately and are not stored.
    disposable.dispose();
    return false;
  }

  @Override
  public final boolean remove(Disposable disposable) {
    // dispose() is called only if delete actually unlinked the item. delete alone never calls
    // dispose().
    if (!delete(disposable)) {
      return false;
    }
    disposable.dispose();
    return true;
  }

  @Override
  public final boolean delete(Disposable disposable) {
    if (disposable == null) {
      throw new NullPointerException("Disposable item is null");
    }
    if (disposed) {
      return false;
    }
    synchronized (this) {
      if (disposed) {
        return false;
      }
      LinkedList linkedList = disposables;
      // LinkedList.remove unlinks one occurrence, so an item added twice needs two deletes.
      if (linkedList != null && linkedList.remove(disposable)) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void dispose() {
    if (disposed) {
      return;
    }
    LinkedList linkedList;
    List errors;
    synchronized (this) {
      if (disposed) {
        return;
      }
      // The flag is set and the list detached under the lock, so each stored item gets dispose() at
      // most once from here.
      disposed = true;
      linkedList = disposables;
      errors = null;
      disposables = null;
    }
    // Dispose outside the lock, collecting any failures
    if (linkedList != null) {
      // Every item is processed even after a failure. Each failure is passed to
      // Exceptions.throwIfFatal.
      Iterator it = linkedList.iterator();
      while (it.hasNext()) {
        try {
          ((Disposable) it.next()).dispose();
        } catch (Throwable th) {
          Exceptions.throwIfFatal(th);
          if (errors == null) {
            errors = new ArrayList();
          }
          errors.add(th);
        }
      }
      if (errors != null) {
        // A single failure is rethrown through ExceptionHelper.wrapOrThrow. Several failures are
        // wrapped together in one CompositeException.
        if (errors.size() == 1) {
          throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
        } else {
          throw new CompositeException(errors);
        }
      }
    }
  }
}
