package remote;

/**
 * A remote in the remote screens' lists: its model.
 */
public final class RemoteItem {
    public String model;
}
