package com.xm.webapp

/**
 * The server's flags as the app's legacy dependencies interface names them (BridgeDependencies.flags, a
 * set: each flag at most once). Nothing in the tree reads the set or names a flag, so none is declared;
 * ApplicationModule declares the set (@Multibinds), empty until flags are contributed.
 */
enum class ServerFlags
