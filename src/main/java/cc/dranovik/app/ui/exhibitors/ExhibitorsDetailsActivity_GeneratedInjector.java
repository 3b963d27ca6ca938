/*
 * Declares the single method through which a component injects the fields of an
 * ExhibitorsDetailsActivity.
 */
package cc.dranovik.app.ui.exhibitors;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ExhibitorsDetailsActivity_GeneratedInjector {
  void injectExhibitorsDetailsActivity(ExhibitorsDetailsActivity exhibitorsDetailsActivity);
}
