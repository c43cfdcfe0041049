/*
 * Shows an optional looping video over the system splash screen and keeps the splash up until a
 * hide intent arrives. install hooks the splash exit callback. On the first exit event in a
 * process, it takes the provider's root view and adds a centered video and an invisible long-press
 * area that opens a feedback mail. awaitIntent then waits for the first intent from NativeViewBus,
 * and animateRemove shrinks the splash with a circular reveal, runs the cleanup and removes the
 * provider. A process-wide flag stops a later exit event from repeating any of this.
 */
package com.xm.xmkit.native_.view.splash

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.lifecycleScope

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.xm.xmkit.native_.logfile.LogFileManager
import com.xm.xmkit.native_.view.NativeViewBus
import com.xm.xmkit.native_.view.NativeViewIntent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class NativeSplashHandler(
    private val activity: AppCompatActivity,
) {

    /**
     * Dimen resource ids used for both the video and the long-press area, so both get the same
     * centered size. Each is read with getDimensionPixelSize, so 200dp at density 2.75 gives 550
     * px.
     */
    data class Dimensions(
        @DimenRes val widthRes: Int,
        @DimenRes val heightRes: Int,
    )

    /**
     * Chooses what install shows. Video plays a looping raw resource, while None adds only the
     * long-press area. Both end on the same hide intent.
     */
    sealed interface Animation {
        data class Video(
            @RawRes val videoRes: Int,
        ) : Animation

        data object None : Animation
    }

    companion object {
        /**
         * Whether the splash animation was already shown in this process.
         * `installSplashScreen` may be called again, so this prevents showing
         * the splash or starting the video a second time.
         * */
        @JvmStatic
        var splashShownThisProcess = false
    }

    /**
     * Only registers the exit listener; the splash content is built later, when the system splash
     * would exit. That listener holds the splash on screen until provider.remove() is called on
     * one of its paths.
     */
    fun install(
        with: Animation,
        dimensions: Dimensions,
        feedbackEmail: String,
    ) {
        val splashScreen = activity.installSplashScreen()
        splashScreen.setOnExitAnimationListener { splashScreenProvider ->

            // Ensure the splash animation is not started again
            if (splashShownThisProcess) {
                LogInstrumentation.d("SplashHandler", "Skipping splash animation on exit event")
                // Removing at once lets a repeated exit event finish with no video or overlay.
                splashScreenProvider.remove()
                return@setOnExitAnimationListener
            }

            // A failure reading either view becomes null instead of an exception. A missing icon
            // only means nothing gets hidden when the video starts, while a missing parent ends
            // the splash at once.
            val parent: ViewGroup? = try {
                // `splashScreenProvider.view` may be null or fail to resolve.
                splashScreenProvider.view as? ViewGroup
            } catch (e: Throwable) {
                null
            }
            // Try to get the logo
            val splashIcon: ImageView? = runCatching {
                splashScreenProvider.iconView as? ImageView
            }.getOrElse { null }

            if (parent == null) {
                LogInstrumentation.w("SplashHandler", "Parent is null, cannot show video.")
                splashScreenProvider.remove()
                return@setOnExitAnimationListener
            }

            // Any exception while building the views removes the provider, so the app is not left
            // behind the splash.
            try {
                when (with) {
                    is Animation.Video -> {
                        showVideo(
                            splashScreenProvider = splashScreenProvider,
                            parent = parent,
                            animation = with,
                            dimensions = dimensions,
                            feedbackEmail = feedbackEmail,
                            splashIcon = splashIcon,
                        )
                    }

                    Animation.None -> {
                        awaitIntent(
                            splashScreenProvider = splashScreenProvider,
                            parent = parent,
                            dimensions = dimensions,
                            feedbackEmail = feedbackEmail,
                        )
                    }
                }
                // Set once the views are built and the wait has started, not when the splash is
                // gone, so an exit event during the wait is skipped too. The failure paths above
                // leave it false.
                splashShownThisProcess = true
            } catch (e: Exception) {
                LogInstrumentation.e("SplashHandler", "Error showing splash video: ${e.message}", e)
                splashScreenProvider.remove()
            }
        }
    }

    /**
     * Adds a centered TextureView and plays the video into it once its surface exists. It then
     * waits through awaitIntent with a cleanup that stops the player.
     */
    private fun showVideo(
        splashScreenProvider: SplashScreenViewProvider,
        parent: ViewGroup,
        animation: Animation.Video,
        dimensions: Dimensions,
        feedbackEmail: String,
        splashIcon: View?,
    ) {
        val resource = animation.videoRes
        val textureView = TextureView(parent.context)
        val paramsWidth = textureView.resources.getDimensionPixelSize(dimensions.widthRes)
        val paramsHeight = textureView.resources.getDimensionPixelSize(dimensions.heightRes)
        textureView.layoutParams = FrameLayout.LayoutParams(
            paramsWidth,
            paramsHeight,
        ).apply {
            gravity = Gravity.CENTER
        }
        // Index 0 draws the video beneath the icon already in parent, so the icon covers it until
        // rendering starts.
        parent.addView(textureView, 0)

        // Standard android.resource form, built from the package name and the numeric raw resource
        // id.
        val videoUri =
            "android.resource://${activity.packageName}/$resource".toUri()
        // Nullable so the cleanup can drop it; any later listener call then does nothing through
        // the safe calls.
        var mediaPlayer: MediaPlayer? = MediaPlayer()
        var surface: Surface? = null

        val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            // Player setup waits for the surface and runs in this order: surface, data source,
            // looping, prepareAsync. Start is deferred to the prepared callback so preparation
            // does not block the main thread.
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
                surface = Surface(st)
                mediaPlayer?.setSurface(surface)
                mediaPlayer?.setDataSource(activity, videoUri)
                mediaPlayer?.isLooping = true
                mediaPlayer?.setOnPreparedListener {
                    mediaPlayer?.start()
                }
                // MEDIA_INFO_VIDEO_RENDERING_START arrives when the first video frame is rendered;
                // every other info code is ignored.
                mediaPlayer?.setOnInfoListener { _, what, _ ->

                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                        // Hide the app icon once the video starts rendering
                        activity.lifecycleScope.launch {
                            delay(10)
                            splashIcon?.visibility = View.GONE
                        }
                    }
                    false
                }
                mediaPlayer?.prepareAsync()
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {}
            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                surface?.release()
                surface = null
                return true
            }
            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }
        textureView.surfaceTextureListener = surfaceTextureListener

        // This lambda runs from animateRemove after the reveal ends and before the views are
        // removed. It stops the looping player, frees the surface and detaches the listener.
        awaitIntent(
            splashScreenProvider = splashScreenProvider,
            parent = parent,
            dimensions = dimensions,
            feedbackEmail = feedbackEmail,
        ) {
            // on end
            mediaPlayer?.run {
                stop()
                release()
                mediaPlayer = null
            }
            surface?.release()
            surface = null
            textureView.surfaceTextureListener = null
        }
    }

    /**
     * Adds the long-press area, then launches a coroutine in the activity's lifecycle scope that
     * waits for one intent and starts the removal animation. onEnd defaults to a no-op for the
     * None case.
     */
    private fun awaitIntent(
        splashScreenProvider: SplashScreenViewProvider,
        parent: ViewGroup,
        dimensions: Dimensions,
        feedbackEmail: String,
        onEnd: () -> Unit = {},
    ) {

        /**
         * Add placeholder for bug reports during the splash screen,
         * the gesture will be automatically unregistered by the View when
         * the parent view is removed.
         * */
        addLongClickPlaceholder(
            parent = parent,
            dimensions = dimensions,
            feedbackEmail = feedbackEmail,
        )

        // The coroutine is cancelled along with the lifecycle scope, so if the activity is
        // destroyed before an intent arrives, no reveal runs.
        activity.lifecycleScope.launch {
            // take(1) ends collection after the first intent, so removal is started at most once
            // per install.
            NativeViewBus.intent
                .catch {
                    // An error in the upstream flow is turned into a hide request, so the splash
                    // still ends.
                    emit(NativeViewIntent.HideSplashScreen)
                }
                .take(1)
                .collect { intent ->
                    when (intent) {
                        NativeViewIntent.HideSplashScreen -> {
                            animateRemove(
                                splashScreenProvider = splashScreenProvider,
                                parent = parent,
                                onEnd = onEnd,
                            )
                        }
                    }
                }
        }
    }

    /** Displays a circular reveal animation and removes the splash view provider when finished. */
    private fun animateRemove(
        splashScreenProvider: SplashScreenViewProvider,
        parent: ViewGroup,
        onEnd: () -> Unit,
    ) {
        // For a 1080 x 1920 parent, the center is (540, 960) and the radius is hypot(540, 960) ≈
        // 1101.5, the distance to each corner. The circle starts covering the whole view and
        // shrinks to 0.
        val cx = (parent.width / 2)
        val cy = (parent.height / 2)
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val anim = ViewAnimationUtils.createCircularReveal(
            parent, cx, cy, finalRadius, 0f
        ).apply {
            // Duration in milliseconds.
            duration = 400
        }
        anim.addListener(object : android.animation.AnimatorListenerAdapter() {
            // The cleanup runs before the children are cleared, then the provider is removed last,
            // ending the splash.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onEnd()
                parent.removeAllViews()
                splashScreenProvider.remove()
            }
        })
        anim.start()
    }

    private fun addLongClickPlaceholder(
        parent: ViewGroup,
        dimensions: Dimensions,
        feedbackEmail: String,
    ) {
        /**
         * Add View for long click gesture.
         * An invisible View with the same dimensions as the splash animation,
         * to ensure that the gesture capture is coherent with the visible splash animation.
         * The gesture will be automatically unregistered by the android View when
         * the parent view is removed.
         * */
        val adminOverlay = View(parent.context)
        // Same dimen resources as the video, so the press area matches the video's bounds.
        val paramsWidth = adminOverlay.resources.getDimensionPixelSize(dimensions.widthRes)
        val paramsHeight = adminOverlay.resources.getDimensionPixelSize(dimensions.heightRes)
        adminOverlay.layoutParams = FrameLayout.LayoutParams(
            paramsWidth,
            paramsHeight,
        ).apply {
            gravity = Gravity.CENTER
        }

        adminOverlay.isHapticFeedbackEnabled = false // remove default haptic feedback
        // A long press passes a mail intent addressed to feedbackEmail, with subject "Device Logs"
        // and an empty body, to LogFileManager.gotoFeedbackEmail. Returning true consumes the
        // press.
        adminOverlay.setOnLongClickListener {

            LogFileManager.gotoFeedbackEmail(
                context = parent.context,
                intent = LogFileManager.getMailIntent(
                    context = parent.context,
                    recipient = listOf(feedbackEmail),
                    ccRecipients = emptyList(),
                    bccRecipients = emptyList(),
                    subject = "Device Logs",
                    message = "",
                ),
            )
            true
        }
        // Index 0 places the overlay beneath the parent's other children. It gets the long press
        // wherever the views above it do not take the touch.
        parent.addView(adminOverlay, 0)
    }
}
