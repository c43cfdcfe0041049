package com.xm.app.home

import javax.inject.Inject

/**
 * The home feature as the app's legacy dependencies interface names it (BridgeDependencies.homeFeature).
 * Nothing in the tree reads it or names a member of it, so it carries none.
 */
class HomeFeature @Inject constructor()
