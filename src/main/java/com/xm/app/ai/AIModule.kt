package com.xm.app.ai

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Dagger module for the AI feature, installed through Hilt; the companion object declares no
 * members.
 */
@Module
@InstallIn
interface AIModule {

    companion object
}
