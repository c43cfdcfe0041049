/*
 * Holds a file-private constant equal to the NativeViewManager plugin name.
 */
@file:JvmName("NativeViewManagerPluginKt")

package com.xm.xmkit

private const val NAME = "NativeViewManager"
