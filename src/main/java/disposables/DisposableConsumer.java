package disposables;

import j6.b_2;

/**
 * A single-method callback that receives one b_2 value.
 */
public interface DisposableConsumer {
  void accept(b_2 disposable);
}
