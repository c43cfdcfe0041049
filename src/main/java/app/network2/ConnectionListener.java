/*
 * Callback contract that receives whether a connection is currently established.
 */
package app.network2;

public interface ConnectionListener {
    void onConnectionChange(boolean isConnectionEstablished);
}
