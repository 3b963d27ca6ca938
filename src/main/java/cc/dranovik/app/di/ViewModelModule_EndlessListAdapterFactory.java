/*
 * Supplies an EndlessListAdapter of MessageRowViewModel from ViewModelModule.INSTANCE. It needs no
 * inputs, so every create() call returns the same shared factory object.
 */
package cc.dranovik.app.di;

import cc.dranovik.chat.conversation.MessageRowViewModel;
import cc.dranovik.common.lists.EndlessListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_EndlessListAdapterFactory implements Factory<EndlessListAdapter<MessageRowViewModel>> {
  @Override
  public EndlessListAdapter<MessageRowViewModel> get() {
    return endlessListAdapter();
  }

  public static ViewModelModule_EndlessListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EndlessListAdapter<MessageRowViewModel> endlessListAdapter() {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.endlessListAdapter());
  }

  /**
   * The holder class delays building that shared factory until create() first reads INSTANCE.
   * Class initialization then runs the construction exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ViewModelModule_EndlessListAdapterFactory INSTANCE = new ViewModelModule_EndlessListAdapterFactory();
  }
}
