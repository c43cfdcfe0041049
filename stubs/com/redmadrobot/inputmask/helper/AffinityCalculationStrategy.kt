// Stand-in for the input-mask library (not served by the registries): how a text is matched
// against the candidate formats. Only one format is ever given here, so only the whole-string
// comparison exists.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    WHOLE_STRING,
}
