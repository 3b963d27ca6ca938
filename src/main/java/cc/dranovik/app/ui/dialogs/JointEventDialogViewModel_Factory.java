/*
 * Produces JointEventDialogViewModel objects that need no dependencies. Every get() builds a new
 * one through newInstance, while create() hands out one shared factory.
 */
package cc.dranovik.app.ui.dialogs;

import dagger.internal.Factory;

public final class JointEventDialogViewModel_Factory implements Factory<JointEventDialogViewModel> {
  @Override
  public JointEventDialogViewModel get() {
    return newInstance();
  }

  public static JointEventDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JointEventDialogViewModel newInstance() {
    return new JointEventDialogViewModel();
  }

  /**
   * Holder class delays building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final JointEventDialogViewModel_Factory INSTANCE = new JointEventDialogViewModel_Factory();
  }
}
