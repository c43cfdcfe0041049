/*
 * Records a connection change on the monitor, then forwards it to each listener the monitor holds.
 */
package app.network2;

public final class ConnectionNotifier implements ConnectionListener {

    public final NetworkMonitor manager;

    public ConnectionNotifier(final NetworkMonitor manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectionChange(boolean isConnectionEstablished) {
        // Stored before the loop, so a listener that reads the monitor's state sees the new value.
        manager.connected = isConnectionEstablished;
        for (ConnectionListener listener : this.manager.listeners) {
            listener.onConnectionChange(this.manager.connected);
        }
    }
}
