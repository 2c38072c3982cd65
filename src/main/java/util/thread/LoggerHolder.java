package util.thread;

import net.Client;

public abstract class LoggerHolder {
    /**
     * Shared mutable static that stays null until something assigns a logger.
     */
    public static Client.Logger logger = null;
}
