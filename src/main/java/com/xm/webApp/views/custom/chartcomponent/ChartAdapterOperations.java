/*
 * Contract for receiving an updated study model; the implementer decides how it is applied.
 */
package com.xm.webapp.views.custom.chartcomponent;

import com.xm.webapp.ui.models.holders.StudyUiModel;

public interface ChartAdapterOperations {
    void updateStudy(StudyUiModel updatedStudy);
}
