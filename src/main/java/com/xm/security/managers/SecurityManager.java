/*
 * Runs device and runtime integrity checks and reports each hit to BugTracker under the "SCR" tag.
 * The static checks read debugger state, the current stack, the process's mapped files and
 * Build.PRODUCT. isRooted chains build tags, PATH directories, package lookups, a fixed file, then
 * the stack and mapped-file checks, stopping at the first positive. Fixed strings are stored as
 * hex or char arrays and turned into text at run time.
 */
package com.xm.security.managers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import com.xm.logger.BugTracker;
import com.xm.security.helper.SecurityHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.HashSet;

public class SecurityManager {
    /**
     * Must be assigned before isRooted runs; while it is null, isPackageInstalled logs and returns
     * false, so no package check can fire.
     */
    public PackageManager packageManager;

    public SecurityManager() {
    }


    //region [COMMON]

    public static boolean isDebuggerAttached() {
        boolean b = Debug.isDebuggerConnected();
        if (b) {
            BugTracker.getInstance().logWithTag(2, "SCR", "SCR_DB");
        }
        return b;
    }

    public static boolean isWaitingForDebugger() {
        if (Debug.waitingForDebugger()) {
            BugTracker.getInstance().logWithTag(2, "SCR", "SCR_WDB");
        }
        return Debug.waitingForDebugger();
    }

    public static boolean hasHookStackFrames() {
        try {
            // Throwing and catching a local exception captures the current thread's call stack;
            // the message text is never read.
            throw new Exception("value is: " + "cm4936tgh4u9gh73hvruvh" + "=");
        } catch (Exception exception) {
            // Counts frames matching the first decoded class name; only its second occurrence is a
            // hit, so a stack with one such frame is not flagged.
            int zygoteInitCallCount = 0;
            stackLabel:
            {
                StackTraceElement[] elements = exception.getStackTrace();
                if (elements == null) {
                    BugTracker.getInstance().logWithTag(2, "SCR", "SCR_HK_EX");
                    return false;
                }
                // The first matching rule logs its own code and returns true; the other three
                // rules need both a decoded class name and a decoded method name on the same
                // frame.
                for (StackTraceElement element : elements) {
                    if ((element != null)) {
                        final String className = element.getClassName();
                        if ((decodeHex("636f6d2e616e64726f69642e696e7465726e616c2e6f732e5a79676f7465496e6974").equals(className)) && (++zygoteInitCallCount == 2)) {
                            BugTracker.getInstance().logWithTag(2, "SCR", "SCR_ZGT");
                            return true;
                        }
                        if ((decodeHex("636f6d2e73617572696b2e7375627374726174652e4d532432").equals(className)) && (decodeHex("696e766f6b6564").equals(element.getMethodName()))) {
                            BugTracker.getInstance().logWithTag(2, "SCR", "SCR_SRK");
                            return true;
                        }
                        if ((decodeHex("64652e726f62762e616e64726f69642e78706f7365642e58706f736564427269646765").equals(className)) && (decodeHex("6d61696e").equals(element.getMethodName()))) {
                            BugTracker.getInstance().logWithTag(2, "SCR", "SCR_XBM");
                            return true;
                        }
                        if ((decodeHex("64652e726f62762e616e64726f69642e78706f7365642e58706f736564427269646765").equals(className)) && (decodeHex("68616e646c65486f6f6b65644d6574686f64").equals(element.getMethodName()))) {
                            BugTracker.getInstance().logWithTag(2, "SCR", "SCR_XBH");
                            return true;
                        }
                    }
                }

            }
        }
        return false;
    }

    public static boolean hasInjectedLibrary() {
        boolean b = false;
        try {
            // Keeps the last space-separated field of each line ending in one of two decoded
            // suffixes, deduplicated in a set, then searches those for three markers; any open or
            // read failure is logged and reported as false.
            HashSet<String> libSet = new HashSet<>();
            String pid = String.valueOf(android.os.Process.myPid());
            // The path is a decoded prefix, this process's numeric id and a decoded suffix, so the
            // entry read is the one for the current process.
            String fileName = decodeHex("2f70726f632f") + pid + decodeHex("2f6d617073");
            BufferedReader reader = new BufferedReader(new FileReader(fileName));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(decodeHex("2e736f")) || line.endsWith(decodeHex("2e6a6172"))) {
                    // lastIndexOf returns -1 when a line has no space, so n becomes 0 and the
                    // whole line is kept.
                    int n = line.lastIndexOf(" ") + 1;
                    line = line.substring(n);
                    libSet.add(line);
                }
            }
            for (String lib : libSet) {
                if (lib.contains(String.valueOf(SecurityHelper.substratePackage))) {
                    BugTracker.getInstance().logWithTag(2, "SCR", "SCR_CL");
                    b = true;
                    break;
                } else if (lib.contains(decodeHex("58706f7365644272696467652e6a6172"))) {
                    BugTracker.getInstance().logWithTag(2, "SCR", "SCR_XBL");
                    b = true;
                    break;
                } else if (lib.contains(decodeHex("6672696461"))) {
                    BugTracker.getInstance().logWithTag(2, "SCR", "SCR_FD");
                    b = true;
                    break;
                }
            }
            reader.close();
        } catch (Exception e) {
            BugTracker.getInstance().logAsync(1, "SCR", "SCR_HK", e, null);
        }
        return b;
    }

    /**
     * Each stage runs only while nothing has been found: a test-keys build tag, an su file in any
     * PATH directory, one of six decoded package names, a decoded fixed file, then the package,
     * stack and mapped-file checks.
     */
    public final boolean isRooted() {
        boolean rootDetected = false;
        // Checks for test-keys in the build tags
        String tags = Build.TAGS;
        if ((tags != null) && (tags.contains(String.valueOf(SecurityHelper.testKeys)))) {
            rootDetected = true;
            BugTracker.getInstance().logWithTag(1, "SCR", "SCR_F_TSK");
        }
        // Check for the most common 'su' binary
        if (!rootDetected) {
            String pathEnv = System.getenv(String.valueOf(SecurityHelper.pathEnvName));
            // An empty or missing PATH is only logged; the su search is skipped and the later
            // stages still run.
            if (TextUtils.isEmpty(pathEnv)) {
                BugTracker.getInstance().logWithTag(1, "SCR", "SCR_SU_PH_NF");
            } else {
                String[] paths = pathEnv.split(String.valueOf(SecurityHelper.pathSeparator));
                if ((paths == null) || (paths.length < 1)) {
                    BugTracker.getInstance().logWithTag(1, "SCR", "SCR_SU_PH_NF");
                } else {
                    for (String path : paths) {
                        // new File(dir, name) joins directory and file name; a hit returns at once
                        // without setting rootDetected.
                        if (new File(path, String.valueOf(SecurityHelper.suFileName)).exists()) {
                            BugTracker.getInstance().logWithTag(2, "SCR", "SCR_SU_PH_F");
                            return true;
                        }
                    }
                }
            }
        }
        if (!rootDetected) {
            // The || chain stops at the first installed package, and isPackageInstalled logs that
            // hit itself, so nothing is logged here.
            if (isPackageInstalled(decodeHex("65752e636861696e666972652e73757065727375"))
                    || isPackageInstalled(decodeHex("636f6d2e6b6f757368696b64757474612e737570657275736572"))
                    || isPackageInstalled(decodeHex("636f6d2e6e6f736875666f752e616e64726f69642e7375"))
                    || isPackageInstalled(decodeHex("636f6d2e746869726470617274792e737570657275736572"))
                    || isPackageInstalled(decodeHex("636f6d2e7a61636873706f6e672e74656d70726f6f7472656d6f76656a62"))
                    || isPackageInstalled(decodeHex("636f6d2e72616d64726f69642e61707071756172616e74696e65"))) {
                return true;
            }
        }
        if (!rootDetected) {
            try {
                // Any exception from this probe is logged and treated as not found.
                File rootFile = new File(decodeHex("2f73797374656d2f6170702f5375706572757365722e61706b"));
                if (rootFile.exists()) {
                    BugTracker.getInstance().logWithTag(2, "SCR", "SCR_SUR_F");
                    rootDetected = true;
                }
            } catch (Exception e) {
                BugTracker.getInstance().logAsync(1, "SCR", "SCR_SUR", e, null);
            }
        }
        // The empty branch is taken only when every check is negative; the && chain stops at the
        // first positive, so hasHookStackFrames and hasInjectedLibrary run only when both package
        // lookups return false.
        if (!rootDetected
                && (!isPackageInstalled(String.valueOf(SecurityHelper.xposedInstallerPackage)))//de.robv.android.xposed.installer
                && (!isPackageInstalled(String.valueOf(SecurityHelper.substratePackage)))//com.saurik.substrate
                && (!hasHookStackFrames())
                && (!hasInjectedLibrary())
        ) {
        } else {
            rootDetected = true;
        }

        return rootDetected;
    }

    /**
     * Turns each pair of hex digits into one char, for example the pair 7a parses to 122 and is
     * appended as 'z'; empty input gives an empty string, an odd length throws
     * StringIndexOutOfBoundsException and a non-hex pair throws NumberFormatException.
     */
    public static String decodeHex(String hex) {
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < hex.length(); i += 2) {
            String str = hex.substring(i, i + 2);
            stringBuilder.append((char) Integer.parseInt(str, 16));
        }
        return stringBuilder.toString();
    }

    public static boolean isEmulator() {
        boolean result = false;
        // Product names are matched by substring in the listed order; the first match sets the
        // result, and every branch logs the same code, so the log does not say which name matched.
        String deviceName = Build.PRODUCT;
        if (deviceName.contains(String.valueOf(SecurityHelper.andyProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.droid4xProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.googleSdkProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.ttVmProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.noxProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.sdkProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.sdkX86Product))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.vbox86pProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        } else if (deviceName.contains(String.valueOf(SecurityHelper.sdkGoogleProduct))) {
            result = true;
            BugTracker.getInstance().logWithTag(4, "SCR", "SCR_EML");
        }
        return result;
    }

    /**
     * Returns whether the given package is installed.
     *
     * @param targetPackage package to look up
     */
    public final boolean isPackageInstalled(String targetPackage) {
        if (packageManager == null) {
            BugTracker.getInstance().logWithTag(1, "SCR", "SCR_PKG_SR");
            return false;
        }
        try {
            // getPackageInfo throws when the package is not installed; that exception, like any
            // other from the lookup, is swallowed and reported as false.
            packageManager.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            BugTracker.getInstance().logAsync(2, "SCR", "SCR_PKG_F: ",
                    null, new HashMap<String, String>() {{
                        put("package", targetPackage);
                    }});
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }
    //endregion
}
