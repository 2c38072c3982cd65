package disposables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import j6.b_2;
import k6.a_2;

public final class CompositeDisposable implements b_2, DisposableContainer {

  public LinkedList disposables;
  public volatile boolean disposed;

  public CompositeDisposable() {
  }

  @Override
  public final boolean add(b_2 disposable) {
    // The volatile read skips the lock once disposed. It is re-checked under the lock because a()
    // may run in between.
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
    // Items added after disposal get a() immediately and are not stored.
    disposable.a();
    return false;
  }

  @Override
  public final boolean remove(b_2 disposable) {
    // a() is called only if delete actually unlinked the item. delete alone never calls a().
    if (!delete(disposable)) {
      return false;
    }
    disposable.a();
    return true;
  }

  @Override
  public final boolean delete(b_2 disposable) {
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
  public final void a() {
    if (disposed) {
      return;
    }
    LinkedList linkedList;
    List errors;
    synchronized (this) {
      if (disposed) {
        return;
      }
      // The flag is set and the list detached under the lock, so each stored item gets a() at most
      // once from here.
      disposed = true;
      linkedList = disposables;
      errors = null;
      disposables = null;
    }
    // Dispose outside the lock, collecting any failures
    if (linkedList != null) {
      // Every item is processed even after a failure. Each failure is passed to e.a_2.b.
      Iterator it = linkedList.iterator();
      while (it.hasNext()) {
        try {
          ((b_2) it.next()).a();
        } catch (Throwable th) {
          e.a_2.b(th);
          if (errors == null) {
            errors = new ArrayList();
          }
          errors.add(th);
        }
      }
      if (errors != null) {
        // A single failure is rethrown through u6.c_2.a. Several failures are wrapped together in
        // one a_2.
        if (errors.size() == 1) {
          throw u6.c_2.a((Throwable) errors.get(0));
        } else {
          throw new a_2(errors);
        }
      }
    }
  }
}
