/*
 * Callback interface that receives an integer event type id for navigation events.
 */
package cc.dranovik.app.listeners;

public interface EventNavigationBarListener {
    void onNavigationEvent(int eventTypeId);
}
