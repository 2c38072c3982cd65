package disposables;

import io.reactivex.disposables.Disposable;

/**
 * A single-method callback that receives one Disposable value.
 */
public interface DisposableConsumer {
  void accept(Disposable disposable);
}
