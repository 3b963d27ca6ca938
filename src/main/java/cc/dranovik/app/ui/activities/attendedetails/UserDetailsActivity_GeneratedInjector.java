/*
 * Contract that lets Hilt_UserDetailsActivity inject this activity's fields through its component.
 */
package cc.dranovik.app.ui.activities.attendedetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface UserDetailsActivity_GeneratedInjector {
  void injectUserDetailsActivity(UserDetailsActivity userDetailsActivity);
}
