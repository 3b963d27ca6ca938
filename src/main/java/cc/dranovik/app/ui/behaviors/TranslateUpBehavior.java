/*
 * Keeps the child's translationY in step with a snackbar. Each time the snackbar view changes, the
 * offset is recomputed from its translation and height. The offset returns to zero when that view
 * leaves.
 */
package cc.dranovik.app.ui.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Moves a TranslateAwareRelativeLayout up while a snackbar is shown below it, and back down when
 * the snackbar goes.
 */
public class TranslateUpBehavior extends CoordinatorLayout.Behavior<TranslateAwareRelativeLayout> {

    public TranslateUpBehavior() {
    }

    /**
     * Needed when the behavior is named in XML, since CoordinatorLayout creates it through this
     * constructor.
     */
    public TranslateUpBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull TranslateAwareRelativeLayout child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull TranslateAwareRelativeLayout child, @NonNull View dependency) {
        // Example: a snackbar 150 px tall at translationY 60 while sliding in gives min(0, -90),
        // so the child rises 90 px. At translationY 0 it rises 150 px. Once translationY reaches
        // 150 or more, the clamp keeps the child at 0, so the child is never pushed down.
        child.setTranslationY(Math.min(0f, dependency.getTranslationY() - dependency.getHeight()));
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull TranslateAwareRelativeLayout child, @NonNull View dependency) {
        child.setTranslationY(0f);
    }
}
