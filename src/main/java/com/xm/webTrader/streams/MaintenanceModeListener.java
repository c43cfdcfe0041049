/*
 * Empty interface: it declares no methods, so implementing it needs no code.
 */
package com.xm.webTrader.streams;

public interface MaintenanceModeListener {
}
