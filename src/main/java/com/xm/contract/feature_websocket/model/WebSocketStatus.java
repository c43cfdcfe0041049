package com.xm.contract.feature_websocket.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State code plus a count of consecutive returns to state 1. Equality compares state only, so
 * retryCount is ignored.
 */
public class WebSocketStatus {

    @Status
    public int state;
    public int retryCount;

    public WebSocketStatus(@Status int state) {
        this.state = state;
    }

    /**
     * Check if it's considered an active state
     *
     * @return {@code true} if [state] is 2 or 3
     */
    public final boolean isActive() {
        return 2 == state || 3 == state;
    }

    /**
     * Apply a new [event] update, updating the state and retry count as needed
     *
     * @param event Event code
     */
    public final synchronized void applyEvent(int event) {
        // Events other than 1 to 4 change nothing. Example: state 0 with event 2 gives 2, and
        // state 1 with event 3 gives 3.
        switch (event) {
            case 2:
            case 3:
                // Coming from state 0 gives 2, any other state gives 3
                state = state == 0 ? 2 : 3;
                break;
            case 1:
            case 4:
                // Repeated events while in state 1 count as retries; leaving an active state resets them
                if (state == 1) {
                    retryCount++;
                } else if (isActive()) {
                    retryCount = 0;
                }
                // Example: state 2 with event 1 sets retryCount to 0, and a following event 4
                // makes it 1.
                state = 1;
                break;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WebSocketStatus that = (WebSocketStatus) o;
        return state == that.state;
    }

    /**
     * Marks an int holding a {@link WebSocketStatus} state.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
