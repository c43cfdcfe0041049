/*
 * Carries an application session UUID together with a list of recorded events.
 */
package com.meltelin.sdk;

import java.util.List;

class Analytics {

    public String applicationSessionUUID;
    public List<Event> events;
}
