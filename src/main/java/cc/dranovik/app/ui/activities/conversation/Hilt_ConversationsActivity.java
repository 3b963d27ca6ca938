/*
 * Hilt base for ConversationsActivity, placed on top of the generic BaseActivity so the binding
 * and view model type parameters pass through unchanged. A context-available listener injects the
 * fields once, using the component of a lazily built ActivityComponentManager. Default view model
 * creation goes through Hilt's activity factory.
 */
package cc.dranovik.app.ui.activities.conversation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cc.dranovik.common.architecture.BaseActivity;
import cc.dranovik.common.architecture.ViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConversationsActivity<B extends ViewDataBinding, V extends ViewModel> extends BaseActivity<B, V> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager and shared by generatedComponent and inject.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs at most once per instance.
   */
  private boolean injected = false;

  Hilt_ConversationsActivity() {
    super();
    // Registered in the constructor so injection happens as soon as the base onCreate dispatches
    // the context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Fields are set during the base onCreate, before subclass code after super.onCreate reads
        // them.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field plus the second check under the lock stop two threads from creating
    // separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConversationsActivity_GeneratedInjector) this.generatedComponent()).injectConversationsActivity(UnsafeCasts.<ConversationsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this factory; any other view model is created by the super
    // factory it wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
