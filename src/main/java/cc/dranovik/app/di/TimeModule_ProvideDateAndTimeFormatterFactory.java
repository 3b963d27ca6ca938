/*
 * Supplies a DateTimeFormatter by passing a Context from contextProvider into
 * TimeModule.provideDateAndTimeFormatter. The static method is shared by get() and by direct
 * callers. The provider is typed to Context rather than Application, so the formatter receives
 * whichever Context the graph binds.
 */
package cc.dranovik.app.di;

import android.content.Context;

import cc.dranovik.common.utils.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_ProvideDateAndTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final TimeModule module;

  private final Provider<Context> contextProvider;

  public TimeModule_ProvideDateAndTimeFormatterFactory(TimeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateAndTimeFormatter(module, contextProvider.get());
  }

  public static TimeModule_ProvideDateAndTimeFormatterFactory create(TimeModule module,
      Provider<Context> contextProvider) {
    return new TimeModule_ProvideDateAndTimeFormatterFactory(module, contextProvider);
  }

  public static DateTimeFormatter provideDateAndTimeFormatter(TimeModule instance,
      Context context) {
    // A null formatter from the module fails here with a NullPointerException rather than at first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideDateAndTimeFormatter(context));
  }
}
