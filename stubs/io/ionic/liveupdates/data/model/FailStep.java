// Stand-in for Ionic's live updates SDK (not served): the step of a sync that failed.
package io.ionic.liveupdates.data.model;

public enum FailStep {
    CHECK,
    DOWNLOAD,
    UNPACK,
    VERIFY,
    COPY
}
