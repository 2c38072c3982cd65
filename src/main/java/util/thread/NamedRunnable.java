/*
 * A Runnable that renames the running thread for as long as execute, which subclasses implement,
 * is running.
 */
package util.thread;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public abstract void execute();

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);

        try {
            this.execute();
            return;
        } finally {
            // The finally restores the old name even if execute throws, so a pooled thread does
            // not keep this task's name.
            Thread.currentThread().setName(oldName);
        }

    }

    public NamedRunnable(String format, Object... args) {
        // The name is built once, at construction, with String.format.
        this.threadName = String.format(format, args);
    }
}
