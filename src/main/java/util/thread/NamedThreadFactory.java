/*
 * A ThreadFactory that gives every thread it creates the same name and the daemon flag chosen at
 * construction.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        final Thread result = new Thread(r, name);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have ended.
        result.setDaemon(daemon);
        return result;
    }
}
