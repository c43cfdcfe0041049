/*
 * Shows a fragment in a container, tagging it by its class's simple name, choosing between adding
 * and replacing, and optionally pushing the transaction onto the back stack.
 */
package com.xm.webapp.managers;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trading.core.ui.databinding.DataBindingFragment;

public class GlobalMethods {

    public static void showFragment(@NonNull FragmentManager fragmentManager,
                             @NonNull DataBindingFragment fragment,
                             @IdRes int containerId,
                             boolean shouldAddToBackStack,
                             boolean shouldAnimate) {
        String tag = fragment.getClass().getSimpleName();
        // A container id of zero or less does nothing; no transaction is started.
        if (containerId > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (shouldAnimate) {
                transaction.setCustomAnimations(2130772004,
                        2130772007,
                        2130772003,
                        2130772008);

                // With animation, a fragment whose tag is absent is added over the current
                // content; if the tag exists and the back stack is wanted, the hash code becomes
                // the tag so a second instance sits beside the first, and that tag also names the
                // back-stack entry.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    transaction.add(containerId, fragment, tag);
                } else {
                    if (shouldAddToBackStack) {
                        tag = String.valueOf(fragment.hashCode());
                        transaction.add(containerId, fragment, tag);
                    } else {
                        transaction.replace(containerId, fragment, tag);
                    }

                }
            } else {
                transaction.replace(containerId, fragment, tag);
            }

            if (shouldAddToBackStack) {
                transaction.addToBackStack(tag);
            }

            transaction.commit();
        }
    }

}
