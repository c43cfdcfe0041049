package com.xm.webapp.helpers;

import androidx.annotation.NonNull;

import com.trading.core.ui.databinding.BindableText;

public class AccountHelper {

    /**
     * Will return label text
     * @param accountLabel label shown as is when not empty
     * @param accountType account type whose label resource is used otherwise
     * @return label text
     */
    @NonNull
    public static BindableText getAccountTypeLabel(String accountLabel, @NonNull String accountType) {
        // A non-empty custom label always wins, and the account type is then not examined.
        if (accountLabel != null && !accountLabel.isEmpty())
            return BindableText.Companion.ofString(accountLabel);
        else {
            int accountTypeLabel;
            // Matching is exact and case-sensitive. A null accountType throws here because Java
            // cannot switch on a null String, hence the NonNull precondition.
            switch (accountType) {
                case "Standard":
                    accountTypeLabel = 2132085186;
                    break;
                case "Shares":
                    accountTypeLabel = 2132085185;
                    break;
                case "Micro":
                    accountTypeLabel = 2132085183;
                    break;
                case "Mini":
                    accountTypeLabel = 2132085184;
                    break;
                case "XMZero":
                    accountTypeLabel = 2132085193;
                    break;
                case "SwapFreeStandard":
                    accountTypeLabel = 2132085188;
                    break;
                case "SwapFreeMicro":
                    accountTypeLabel = 2132085187;
                    break;
                case "UltraLowMicro":
                    accountTypeLabel = 2132085189;
                    break;
                case "UltraLowStandard":
                    accountTypeLabel = 2132085190;
                    break;
                // Any unrecognised type, including one with different casing, gets this generic
                // label rather than failing.
                default:
                    accountTypeLabel = 2132083859;
            }
            return BindableText.Companion.ofResource(accountTypeLabel);
        }
    }
}
