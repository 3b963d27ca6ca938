/*
 * Callback that delivers a BusEvent, meaning an event id plus payload.
 */
package cc.dranovik.common.architecture;

import cc.dranovik.common.base.BusEvent;

public interface ReceiverNotification {

    void didReceiveNotification(BusEvent busEvent);

}
