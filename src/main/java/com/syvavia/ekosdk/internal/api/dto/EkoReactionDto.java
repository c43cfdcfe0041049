/*
 * Gson-mapped group of reactors on one referenced item, identified by referenceId and
 * referenceType.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class EkoReactionDto {

    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("referenceType")
    private String referenceType;

    /**
     * Starts as an immutable empty list, so getReactors returns an empty list rather than null
     * unless the JSON supplies an explicit null.
     */
    @SerializedName("reactors")
    private List<EkoReactorDto> reactors = Collections.emptyList();

    public List<EkoReactorDto> getReactors() {
        return reactors;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReactors(List<EkoReactorDto> reactors) {
        this.reactors = reactors;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }
}
