package overlay2;

/**
 * Told once an overlay has been removed from the screen.
 */
public interface DismissListener {
    void onDismiss();
}
