package com.xm.app.ai.data

class Endpoint {
    companion object {
        /**
         * The path is not in the tree (R8 inlined the constant); it is written after the social
         * feature's eligibility endpoint (social/data/Endpoint), which this one mirrors.
         */
        const val DisplayAIFeatureEligibility =
            "/pubapi/ai/v1/displayAIFeatureEligibility"
    }
}
