/*
 * Tracks one symbol name together with a bitmask of independent usage flags, each switched on or
 * off by its own set and clear method pair and queried through hasFlags or isEmpty. Instances are
 * mutable and mapped by Gson. Because equals and hashCode include the mask, the hash changes
 * whenever a flag changes.
 */
package com.xm.contract.feature_symbols.models.internal;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SubscribedSymbol
{
    /**
     * Each constant is a distinct power of two, so the four bits never overlap and any mix of them
     * can be combined with OR.
     */
    private static final int FLAG_SUBSCRIBE = 1;
    private static final int FLAG_OPEN_POSITION = 2;
    private static final int FLAG_ASK_NOTIFICATION = 4;
    private static final int FLAG_BID_NOTIFICATION = 8;

    @SerializedName("mSymbolName")
    @NonNull
    private String mSymbolName;
    @SerializedName("mSymbolUsagesFlags")
    private int mSymbolUsagesFlags;

    public SubscribedSymbol( String symbolName )
    {
        mSymbolName = symbolName;
    }

    public final boolean isEmpty()
    {
        return mSymbolUsagesFlags == 0;
    }

    /**
     * True only when every bit in flags is set. With the mask at 1, hasFlags(3) gives 1 & 3 = 1,
     * which is not 3, so it returns false. hasFlags(0) is always true.
     */
    public final boolean hasFlags( int flags )
    {
        return ( mSymbolUsagesFlags & flags ) == flags;
    }

    public final void clearFlagEight()
    {
        mSymbolUsagesFlags &= ~FLAG_BID_NOTIFICATION;
    }

    public final void clearFlagTwo()
    {
        mSymbolUsagesFlags &= ~FLAG_OPEN_POSITION;
    }

    public final void clearFlagOne()
    {
        mSymbolUsagesFlags &= ~FLAG_SUBSCRIBE;
    }

    @SuppressWarnings( "SimplifiableIfStatement" )
    @Override
    public final boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        if( obj == null || getClass() != obj.getClass() )
        {
            return false;
        }

        SubscribedSymbol that = ( SubscribedSymbol )obj;

        // Both the name and the whole mask must match, so two entries for the same name with
        // different flags are unequal. A null name throws here, and in hashCode.
        return mSymbolUsagesFlags == that.mSymbolUsagesFlags && mSymbolName.equals( that.mSymbolName );
    }

    public final void clearFlagFour()
    {
        mSymbolUsagesFlags &= ~FLAG_ASK_NOTIFICATION;
    }

    public final void setFlagTwo()
    {
        mSymbolUsagesFlags |= FLAG_OPEN_POSITION;
    }

    public final void setFlagFour()
    {
        mSymbolUsagesFlags |= FLAG_ASK_NOTIFICATION;
    }

    @Override
    public final int hashCode()
    {
        int result = mSymbolName.hashCode();
        result = 31 * result + mSymbolUsagesFlags;
        return result;
    }

    public final void setFlagEight()
    {
        mSymbolUsagesFlags |= FLAG_BID_NOTIFICATION;
    }

    public final void setFlagOne()
    {
        mSymbolUsagesFlags |= FLAG_SUBSCRIBE;
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder( "SubscribedSymbol{" );
        sb.append( "mSymbolName='" ).append( mSymbolName ).append( '\'' );
        sb.append( ", mSymbolUsagesFlags=" ).append( mSymbolUsagesFlags );
        sb.append( '}' );
        return sb.toString();
    }
}
