/*
 * Dashboard counters plus the user; hasFacebook is false when no user is present.
 */
package cc.dranovik.app.backend.models;

public class DashboardProfile extends DashboardCounters {
    public User user;

    public boolean hasFacebook() {
        return user != null && user.hasFacebook();
    }
}
