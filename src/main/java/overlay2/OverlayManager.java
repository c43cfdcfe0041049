package overlay2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.popup.OverlayContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows one overlay at a time above the current activity: adds an OverlayContainerView holding the
 * overlay's view, runs the configured show transition once the view is laid out and its content
 * has loaded, and runs the hide transition before removing it. Follows the activities through the
 * application's lifecycle callbacks, so an overlay bound while no activity is held is shown on the
 * next resume.
 */
public final class OverlayManager implements Application.ActivityLifecycleCallbacks {

    /** The single manager, set by getInstance. */
    public static volatile OverlayManager instance;

    public WeakReference<Activity> activityRef;

    /** The overlay waiting to be shown or on screen. */
    public OverlayController overlay;

    /** The overlay's root view while it is attached. */
    public View overlayView;

    public OverlayContainerView container;

    public OverlayAnimationConfig animationConfig;

    /** true: the layer goes into the activity's content view; false: into its decor view. */
    public boolean preferContainer;

    /** true while a show or hide transition runs. */
    public boolean animating;

    /** true while the bound overlay waits for a resumed activity. */
    public boolean shouldShowOnResume;

    private boolean prepared;
    private boolean attachRequested;
    private boolean attached;
    private boolean removing;

    private OverlayManager() {
    }

    public static OverlayManager getInstance(Application application) {
        OverlayManager manager = instance;
        if (manager == null) {
            synchronized (OverlayManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new OverlayManager();
                    application.registerActivityLifecycleCallbacks(manager);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public void bindOverlay(OverlayController controller) {
        this.overlay = controller;
        controller.window = this;
        Activity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity == null) {
            this.shouldShowOnResume = true;
        }
    }

    /**
     * Adds the bound overlay's view to the activity. Does nothing when no overlay is bound or one
     * is already attached.
     */
    public void showOverlayIn(Activity activity) {
        OverlayController controller = this.overlay;
        if (controller == null || this.container != null) {
            return;
        }
        View rootView = this.preferContainer
                ? activity.findViewById(android.R.id.content)
                : activity.getWindow().getDecorView();
        if (!(rootView instanceof ViewGroup)) {
            this.shouldShowOnResume = true;
            return;
        }
        this.shouldShowOnResume = false;
        this.prepared = false;
        this.attachRequested = false;
        this.attached = false;

        OverlayContainerView layer = new OverlayContainerView(activity);
        layer.setVisibility(View.INVISIBLE);
        OverlayContent content = controller.createView(activity);
        controller.overlayView = content;
        this.overlayView = content;
        layer.addView(content);
        ((ViewGroup) rootView).addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.container = layer;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    /**
     * Runs after the first layout pass: puts the views in the show transition's start state, then
     * starts it if the content has already asked for it.
     */
    public void prepareAnimation() {
        if (this.container == null || this.prepared) {
            return;
        }
        this.prepared = true;
        OverlayAnimationConfig config = this.animationConfig;
        if (config != null && this.overlay instanceof OverlayViews) {
            config.getShowAnimation().bindViews((OverlayViews) this.overlay);
        }
        if (this.attachRequested) {
            startAttachAnimation();
        }
    }

    /**
     * Plays the show transition once the overlay is laid out; a call before that is remembered.
     * Later calls while the overlay stays attached do nothing.
     */
    public void startAttachAnimation() {
        this.attachRequested = true;
        OverlayContainerView layer = this.container;
        if (layer == null || !this.prepared || this.attached) {
            return;
        }
        this.attached = true;
        OverlayAnimationConfig config = this.animationConfig;
        if (config == null || !(this.overlay instanceof OverlayViews)) {
            layer.setAlpha(1.0f);
            layer.setVisibility(View.VISIBLE);
            if (this.overlayView != null) {
                this.overlayView.setAlpha(1.0f);
                this.overlayView.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.animating = true;
        config.getShowAnimation().animateShow(layer, (OverlayViews) this.overlay, config.getShowDuration(), () -> {
            this.animating = false;
            return Unit.INSTANCE;
        });
    }

    /**
     * Plays the hide transition, detaches the overlay and then calls onRemoved. With nothing on
     * screen, onRemoved is called at once. An overlay bound while this one was leaving is shown
     * afterwards.
     */
    public void removeOverlay(Function0<Unit> onRemoved) {
        OverlayContainerView layer = this.container;
        OverlayController removed = this.overlay;
        OverlayAnimationConfig config = this.animationConfig;
        if (layer == null || config == null || !(removed instanceof OverlayViews)) {
            detach(layer, removed);
            onRemoved.invoke();
            return;
        }
        this.animating = true;
        this.removing = true;
        config.getHideAnimation().animateHide(layer, (OverlayViews) removed, config.getHideDuration(), () -> {
            detach(layer, removed);
            this.animating = false;
            onRemoved.invoke();
            showPending();
            return Unit.INSTANCE;
        });
    }

    private void detach(OverlayContainerView layer, OverlayController removed) {
        if (layer != null && layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        if (this.container == layer) {
            this.container = null;
            this.overlayView = null;
            this.prepared = false;
            this.attachRequested = false;
            this.attached = false;
            this.removing = false;
        }
        if (this.overlay == removed) {
            this.overlay = null;
            this.shouldShowOnResume = false;
        }
    }

    private void showPending() {
        if (this.overlay == null || this.container != null) {
            return;
        }
        Activity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity != null) {
            showOverlayIn(activity);
        } else {
            this.shouldShowOnResume = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        if (this.shouldShowOnResume && !this.animating) {
            showOverlayIn(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * An overlay attached to the destroyed activity leaves with it and waits for the next resumed
     * activity.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        OverlayContainerView layer = this.container;
        if (layer != null && layer.getContext() == activity) {
            OverlayController controller = this.overlay;
            boolean leaving = this.removing && controller != null && controller.overlayView == this.overlayView;
            detach(layer, controller);
            this.animating = false;
            // An overlay that was not on its way out waits for the next resumed activity.
            if (controller != null && !leaving) {
                this.overlay = controller;
                this.shouldShowOnResume = true;
            }
        }
        if (this.activityRef != null && this.activityRef.get() == activity) {
            this.activityRef = null;
        }
    }
}
