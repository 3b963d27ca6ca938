package cc.dranovik.app.ui.exhibitors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExhibitorListAllCategoriesAdapter_Factory implements Factory<ExhibitorListAllCategoriesAdapter> {
  @Override
  public ExhibitorListAllCategoriesAdapter get() {
    return newInstance();
  }

  public static ExhibitorListAllCategoriesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExhibitorListAllCategoriesAdapter newInstance() {
    return new ExhibitorListAllCategoriesAdapter();
  }

  private static final class InstanceHolder {
    private static final ExhibitorListAllCategoriesAdapter_Factory INSTANCE = new ExhibitorListAllCategoriesAdapter_Factory();
  }
}
