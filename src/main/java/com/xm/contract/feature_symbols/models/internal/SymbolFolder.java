/*
 * Models one node of a tree of named entries that Gson builds from nested JSON. Each node is
 * marked as a folder or not and holds its children in a list.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SymbolFolder
{
    /**
     * The Java field is mId, but the JSON key is mNodeId; only toString reads it here.
     */
    @SerializedName("mNodeId")
    private int mId;
    @SerializedName("mName")
    private String mName;
    @SerializedName("mIsFolder")
    private boolean mIsFolder;
    @SerializedName("mIsHidden")
    private boolean mIsHidden;
    /**
     * Starts empty, so a missing key yields an empty list. A setter call or an explicit JSON null
     * can still make it null.
     */
    @SerializedName("mChildren")
    private List<SymbolFolder> mChildren = new ArrayList<>();

    public final List<SymbolFolder> getChildren()
    {
        return mChildren;
    }

    public final String getName()
    {
        return mName;
    }

    public final boolean hasFolderChild()
    {
        // Judges by the first child only and guards against a null list, an empty list and a null
        // first entry. For example, children [non-folder, folder] give false.
        return mChildren != null && !mChildren.isEmpty() && mChildren.get( 0 ) != null && mChildren.get( 0 ).mIsFolder;
    }

    public final boolean isFolder()
    {
        return mIsFolder;
    }

    public final boolean isHidden()
    {
        return mIsHidden;
    }

    public final void setChildren( List<SymbolFolder> children )
    {
        mChildren = children;
    }

    public final void setId( int id )
    {
        mId = id;
    }

    public final void setIsFolder( boolean isFolder )
    {
        mIsFolder = isFolder;
    }

    public final void setIsHidden( boolean isHidden )
    {
        mIsHidden = isHidden;
    }

    public final void setName( String name )
    {
        mName = name;
    }

    @Override
    public final String toString()
    {
        return "SymbolFolder{" +
               "mId=" +
               mId +
               ", mName='" +
               mName +
               '\'' +
               ", mIsFolder=" +
               mIsFolder +
               ", mChildren=" +
               mChildren +
               '}';
    }
}
