package listener;

/** Told when the user confirms leaving a transfer. */
public interface DisconnectListener {
    /**
     * Runs after the user's confirmation, so implementers need not ask again.
     */
    void onDisconnect();
}
