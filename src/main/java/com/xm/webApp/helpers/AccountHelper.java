/*
 * Picks the text shown for an account: a non-empty custom label is returned as a plain string,
 * otherwise the account type is matched against a fixed set of names and mapped to a string
 * resource, with a default resource for any other type.
 */
package com.xm.webapp.helpers;

import androidx.annotation.NonNull;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.R;

public class AccountHelper {

    /**
     * Will return label text
     * @param accountLabel label shown as is when not empty
     * @param accountType account type whose label resource is used otherwise
     * @return label text
     */
    @NonNull
    public static BindableText getAccountTypeLabel(String accountLabel, @NonNull String accountType) {
        // A null or empty label falls through to the type lookup, but a label of only spaces is
        // not empty and is returned as it is.
        if (accountLabel != null && !accountLabel.isEmpty())
            return BindableText.Companion.ofString(accountLabel);
        else {
            int accountTypeLabel;
            // Matching is exact and case-sensitive, so "micro" gets the default resource while
            // "Micro" gets the micro one; a null accountType would throw here, which is why it
            // must be non-null.
            switch (accountType) {
                case "Standard":
                    accountTypeLabel = R.string.binding_account_type_standard;
                    break;
                case "Shares":
                    accountTypeLabel = R.string.binding_account_type_shares;
                    break;
                case "Micro":
                    accountTypeLabel = R.string.binding_account_type_micro;
                    break;
                case "Mini":
                    accountTypeLabel = R.string.binding_account_type_mini;
                    break;
                case "XMZero":
                    accountTypeLabel = R.string.binding_account_type_xm_zero;
                    break;
                case "SwapFreeStandard":
                    accountTypeLabel = R.string.binding_account_type_swap_free_standard;
                    break;
                case "SwapFreeMicro":
                    accountTypeLabel = R.string.binding_account_type_swap_free_micro;
                    break;
                case "UltraLowMicro":
                    accountTypeLabel = R.string.binding_account_type_ultra_low_micro;
                    break;
                case "UltraLowStandard":
                    accountTypeLabel = R.string.binding_account_type_ultra_low_standard;
                    break;
                default:
                    accountTypeLabel = R.string.binding_account_type_default;
            }
            return BindableText.Companion.ofResource(accountTypeLabel);
        }
    }
}
