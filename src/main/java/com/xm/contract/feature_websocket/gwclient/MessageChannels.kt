/*
 * Empty marker interface that declares no members for implementers.
 */
package com.xm.contract.feature_websocket.gwclient

interface MessageChannels
