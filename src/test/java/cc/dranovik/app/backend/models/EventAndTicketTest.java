package cc.dranovik.app.backend.models;

import android.app.Application;

import cc.dranovik.app.backend.retrofit.DranovikService;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Event and Ticket as the server sends them: the feature-tab and date rules, and a pass turned into a ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventAndTicketTest {

    private final Gson gson = DranovikService.Creator.provideGson().create();

    @Test
    public void eventWithFeatureTabsShowsOnlyThoseTabs() {
        Event event = gson.fromJson("{\"id\":1,\"name\":\"Dranovik Tech Summit\","
                + "\"start_date\":\"2027-03-10T08:00:00+0000\",\"end_date\":\"2027-03-11T18:00:00+0000\","
                + "\"feature_tabs\":[{\"name\":{\"en\":\"Agenda\"},\"sort\":1,\"tab\":\"schedule\"},"
                + "{\"name\":{\"en\":\"People\"},\"sort\":2,\"tab\":\"attendees\"}]}", Event.class);

        assertTrue(EventKt.hasFeaturedTabs(event));
        assertFalse(EventKt.hasMeetingTab(event));
        assertTrue(EventKt.hasCustomTab(event, NavigationItem.Type.ALT_AGENDA));
        assertTrue(EventKt.hasCustomTab(event, NavigationItem.Type.NAV_ATTENDEES_FRIENDS));
        assertFalse(EventKt.hasCustomTab(event, NavigationItem.Type.MEETINGS));
        assertEquals(1804665600000L, event.getStartDate().getTime());
        assertFalse(event.isDefault());
    }

    @Test
    public void eventWithoutTabsOrStartDate() {
        Event event = gson.fromJson("{\"id\":2,\"name\":\"Meetup\"}", Event.class);

        assertFalse(EventKt.hasFeaturedTabs(event));
        assertTrue(EventKt.hasMeetingTab(event));
        assertFalse(EventKt.hasCustomTab(event, NavigationItem.Type.SCHEDULE));
        assertTrue(event.isDefault());
    }

    @Test
    public void passesBecomeTicketsWithTheirState() {
        List<RestrictedPass> passes = gson.fromJson("["
                + "{\"id\":\"t1\",\"first_name\":\"Adam\",\"last_name\":\"Nowak\",\"code\":\"A-1\",\"checkin\":true,"
                + "\"label\":null,\"participation_types\":[\"in-person\"],\"access_type\":\"registration\",\"event_id\":1,"
                + "\"event_name\":\"Dranovik Tech Summit\",\"event_start_date\":\"2027-03-10T08:00:00+0000\",\"event_start_datetime\":\"2027-03-10T08:00:00+0000\","
                + "\"event_end_date\":\"2027-03-11T18:00:00+0000\",\"event_end_datetime\":\"2027-03-11T18:00:00+0000\"},"
                + "{\"id\":\"t2\",\"first_name\":\"Adam\",\"last_name\":\"Nowak\",\"code\":\"B-2\",\"checkin\":false,"
                + "\"label\":\"VIP\",\"participation_types\":[\"online\"],\"access_type\":\"ticket\",\"event_id\":1,"
                + "\"event_name\":\"Dranovik Tech Summit\",\"event_start_date\":\"2027-03-10T08:00:00+0000\",\"event_start_datetime\":\"2027-03-10T08:00:00+0000\","
                + "\"event_end_date\":\"2027-03-11T18:00:00+0000\",\"event_end_datetime\":\"2027-03-11T18:00:00+0000\"}]",
                new TypeToken<List<RestrictedPass>>() {}.getType());

        List<Ticket> tickets = TicketKt.toTickets(passes);

        assertEquals(2, tickets.size());
        Ticket registration = tickets.get(0);
        assertTrue(registration.isRegistration());
        assertTrue(registration.getCheckIn());
        assertEquals("", registration.getLabel());
        assertEquals("Adam", registration.getHolderFirstName());
        assertEquals(1L, registration.getEvent().getId());
        assertEquals("Dranovik Tech Summit", registration.getEvent().getName());
        Ticket ticket = tickets.get(1);
        assertFalse(ticket.isRegistration());
        assertFalse(ticket.getCheckIn());
        assertEquals("VIP", ticket.getLabel());
    }
}
