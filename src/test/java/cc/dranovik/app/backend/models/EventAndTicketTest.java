/*
 * Parses Event and RestrictedPass JSON with the app's Gson setup and checks the helpers derived
 * from the parsed objects, then round-trips survey answers through a Parcel. Running under a plain
 * Application keeps the app's startup out of these tests. Each test builds its input inline and
 * asserts on what comes back, sharing only the Gson instance.
 */
package cc.dranovik.app.backend.models;

import android.app.Application;
import android.os.Parcel;

import cc.dranovik.app.backend.models.surveys.AnswerItemMultiple;
import cc.dranovik.app.backend.models.surveys.AnswerItemRate;
import cc.dranovik.app.backend.models.surveys.AnswerItemRegular;
import cc.dranovik.app.backend.models.surveys.AnswersList;
import cc.dranovik.app.backend.retrofit.DranovikService;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Event and Ticket as the server sends them: the feature-tab and date rules, and a pass turned into a ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventAndTicketTest {

    /**
     * Built from DranovikService.Creator.provideGson(), so these fields are parsed with that
     * builder's settings, including the date format that the assertions below rely on.
     */
    private final Gson gson = DranovikService.Creator.provideGson().create();

    @Test
    public void eventWithFeatureTabsShowsOnlyThoseTabs() {
        Event event = gson.fromJson("{\"id\":1,\"name\":\"Dranovik Tech Summit\","
                + "\"start_date\":\"2027-03-10T08:00:00+0000\",\"end_date\":\"2027-03-11T18:00:00+0000\","
                + "\"feature_tabs\":[{\"name\":{\"en\":\"Agenda\"},\"sort\":1,\"tab\":\"schedule\"},"
                + "{\"name\":{\"en\":\"People\"},\"sort\":2,\"tab\":\"attendees\"}]}", Event.class);

        assertTrue(EventKt.hasFeaturedTabs(event));
        assertFalse(EventKt.hasMeetingTab(event));
        // Tabs named schedule and attendees count as the custom types ALT_AGENDA and
        // NAV_ATTENDEES_FRIENDS. No meetings tab is listed, so both the meeting-tab check and the
        // MEETINGS type are false.
        assertTrue(EventKt.hasCustomTab(event, NavigationItem.Type.ALT_AGENDA));
        assertTrue(EventKt.hasCustomTab(event, NavigationItem.Type.NAV_ATTENDEES_FRIENDS));
        assertFalse(EventKt.hasCustomTab(event, NavigationItem.Type.MEETINGS));
        // The start_date string carries a +0000 offset, so its epoch milliseconds are the same
        // whatever the machine's time zone.
        assertEquals(1804665600000L, event.getStartDate().getTime());
        assertFalse(event.isDefault());
    }

    @Test
    public void eventWithoutTabsOrStartDate() {
        // Only id and name are set; feature_tabs and the dates are left unset.
        Event event = gson.fromJson("{\"id\":2,\"name\":\"Meetup\"}", Event.class);

        assertFalse(EventKt.hasFeaturedTabs(event));
        // Without feature tabs the meeting tab is reported as present, the opposite of the tabbed
        // event, while a custom tab such as SCHEDULE is not.
        assertTrue(EventKt.hasMeetingTab(event));
        assertFalse(EventKt.hasCustomTab(event, NavigationItem.Type.SCHEDULE));
        // isDefault is true here, and false for the event that has tabs and dates.
        assertTrue(event.isDefault());
    }

    @Test
    public void passesBecomeTicketsWithTheirState() {
        // Two passes of one holder for event 1 that differ in access_type, checkin and label. The
        // first pass has a null label.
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

        // The tickets keep the order of the passes, so index 0 is pass t1 and index 1 is pass t2.
        List<Ticket> tickets = TicketKt.toTickets(passes);

        assertEquals(2, tickets.size());
        Ticket registration = tickets.get(0);
        // An access_type of registration makes isRegistration true, and ticket makes it false.
        assertTrue(registration.isRegistration());
        assertTrue(registration.getCheckIn());
        // A null label becomes the empty string rather than null.
        assertEquals("", registration.getLabel());
        assertEquals("Adam", registration.getHolderFirstName());
        // The ticket's event is built from the flat event_id and event_name fields of the pass.
        assertEquals(1L, registration.getEvent().getId());
        assertEquals("Dranovik Tech Summit", registration.getEvent().getName());
        Ticket ticket = tickets.get(1);
        assertFalse(ticket.isRegistration());
        assertFalse(ticket.getCheckIn());
        assertEquals("VIP", ticket.getLabel());
    }

    @Test
    public void surveyAnswersSurviveAParcel() {
        // One answer of each subtype, keyed by question ids 1 to 3, so the parcel has to restore
        // each concrete class.
        AnswersList answers = new AnswersList();
        AnswerItemRate rate = new AnswerItemRate();
        rate.setId(1);
        rate.rate = 4;
        AnswerItemMultiple multiple = new AnswerItemMultiple();
        multiple.setId(2);
        multiple.answers = new HashSet<>(Collections.singletonList(21L));
        multiple.answer = "Other";
        AnswerItemRegular regular = new AnswerItemRegular();
        regular.setId(3);
        regular.answer = "Great talk";
        answers.addAnswer(1, rate);
        answers.addAnswer(2, multiple);
        answers.addAnswer(3, regular);

        Parcel parcel = Parcel.obtain();
        answers.writeToParcel(parcel, 0);
        // After writing, the position is at the end of the data, so reading from there would find
        // nothing. Rewinding to 0 lets createFromParcel read from the start.
        parcel.setDataPosition(0);
        AnswersList read = AnswersList.CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has read everything it needs.
        parcel.recycle();

        // The map is read with long keys even though addAnswer took ints. Each cast throws
        // ClassCastException if a different subtype was restored.
        assertEquals(4, ((AnswerItemRate) read.getQuestionMap().get(1L)).rate);
        assertEquals(Collections.singleton(21L), ((AnswerItemMultiple) read.getQuestionMap().get(2L)).answers);
        assertEquals("Other", ((AnswerItemMultiple) read.getQuestionMap().get(2L)).answer);
        assertEquals("Great talk", ((AnswerItemRegular) read.getQuestionMap().get(3L)).answer);
        // The id set through setId also survives, read back through the base getter.
        assertEquals(3L, read.getQuestionMap().get(3L).getId());
    }
}
