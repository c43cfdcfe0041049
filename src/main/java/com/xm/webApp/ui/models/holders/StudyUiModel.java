/*
 * Wraps a charting Study as a selectable chart option of type 1 and can split its name into a
 * title and a parenthesised subtitle. Equality and hashing both delegate to the wrapped Study, so
 * models for equal studies count as one entry in sets and maps. getDisplaySortName returns the
 * short name and reports to the bug tracker when that name is empty.
 */
package com.xm.webapp.ui.models.holders;

import com.meltelin.sdk.model.Study;
import com.trading.core.ui.databinding.BindableText;
import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StudyUiModel extends ChartOptionUiModel {

    public final Study study;
    public boolean isDefault;
    /** How many times the study is among the selected ones (shown on its row when above 0). */
    public int sortOrder;
    public ArrayList parameters;

    public StudyUiModel(Study study, boolean splitName) {
        // with 'splitName', a name like "X (Y)" becomes text "X" and subtitle "Y"
        super(BindableText.Companion.ofString(study.name), study.shortName, 1, false);
        this.study = study;
        String name = study.name;
        if (!TextUtils.isEmpty(name)) {
            // set the subtitle
            if (splitName && name.contains("(")) {
                int i = name.indexOf("(");
                int length = name.length();
                String subtitleText = "";
                // The split happens only when "(" is not the first character. "(MA)" keeps its
                // whole name as the title and gets an empty subtitle.
                if (i > 0 && i < length) {
                    String title = name.substring(0, i).trim();
                    // Removes every parenthesis after the split point: "Moving Average (MA)" gives
                    // "Moving Average" and "MA", and "A (B) (C)" gives "A" and "B C".
                    subtitleText = name.substring(i, length).replaceAll("[()]", "").trim();
                    name = title;
                }
                subtitle = BindableText.Companion.ofString(subtitleText);
                notifyPropertyChanged(BR.subTitle);
            }
            // set the text
            text = BindableText.Companion.ofString(name);
            notifyPropertyChanged(BR.title);
        }
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean equals(Object otherStudy) {
        if (this == otherStudy) {
            return true;
        }
        if (!(otherStudy instanceof StudyUiModel)) {
            return false;
        }
        StudyUiModel thisUiStudy = (StudyUiModel)otherStudy;
        return this.study.equals(thisUiStudy.study);
    }

    @Override
    public final int hashCode() {
        return this.study.hashCode();
    }

    public final String getDisplaySortName() {
      Study study = this.study;

      // An empty short name is logged asynchronously with the study's full name, and "" is
      // returned so callers still receive a string.
      if (TextUtils.isEmpty(study.shortName)) {
        // report the missing short name
        HashMap keyValuePairs = new HashMap();
        keyValuePairs.put("study", study.name);
        BugTracker.getInstance().logAsync(
            1,
            "StudyUiModel",
            "sortname was empty for study",
            null,
            keyValuePairs);

        return "";
      }

      return study.shortName;
    }

}
