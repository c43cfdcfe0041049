package com.xm.security.helper;

public class SecurityHelper {

    public static final char[] testKeys = {'t', 'e', 's', 't', '-', 'k', 'e', '\u0001'};
    public static final char[] suFileName = {'s', 'u'};
    public static final char[] pathEnvName = {'P', 'A', 'T', 'H',};
    public static final char[] pathSeparator = {':'};
    public static final char[] xposedInstallerPackage = {'d', 'e', '.', 'r', 'o', 'b', 'v', '.', 'a', 'n', 'd', 'r', 'o', 'i', 'd', '.', 'x', 'p', 'o', 's', 'e', 'd', '.', 'i', 'n', 's', 't', 'a', 'l', 'l', 'e', 'r'};
    public static final char[] substratePackage = {'c', 'o', 'm', '.', 's', 'a', 'u', 'r', 'i', 'k', '.', 's', 'u', 'b', 's', 't', 'r', 'a', 't', 'e'};
    public static final char[] sdkProduct = {'s', 'd', 'k'};
    public static final char[] andyProduct = {'A', 'n', 'd', 'y'};
    public static final char[] ttVmProduct = {'t', 't', 'V', 'M', '_', 'H', 'd', 'r', 'a', 'g', 'o', 'n'};
    public static final char[] googleSdkProduct = {'g', 'o', 'o', 'g', 'l', 'e', '_', 's', 'd', 'k'};
    public static final char[] droid4xProduct = {'D', 'r', 'o', 'i', 'd', '4', 'X'};
    public static final char[] noxProduct = {'n', 'o', 'x'};
    public static final char[] sdkX86Product = {'s', 'd', 'k', '_', 'x', '8', '6'};
    public static final char[] sdkGoogleProduct = {'s', 'd', 'k', '_', 'g', 'o', 'o', 'g', 'l', 'e'};
    public static final char[] vbox86pProduct = {'v', 'b', 'o', 'x', '8', '6', 'p'};

}
