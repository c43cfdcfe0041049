package com.xm.webTrader.models.external;

import java.util.Date;
import java.util.Objects;

/**
 * Defines maintenance mode conditions.
 */
public class MaintenanceMode {
    public boolean enabled;
    public Date date;

    /**
     * Leaves enabled false and date null until the fields are set.
     */
    public MaintenanceMode() {}

    public MaintenanceMode(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Two instances are equal when both {@code enabled} and {@code date} match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MaintenanceMode that = (MaintenanceMode) o;
        // Two instances with null dates are equal when enabled matches; a subclass instance never
        // equals a MaintenanceMode.
        return enabled == that.enabled &&
            Objects.equals(date, that.date);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enabled, date);
    }
}
