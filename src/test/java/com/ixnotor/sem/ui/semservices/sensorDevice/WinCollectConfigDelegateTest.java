/*
 * Tests the WinCollect settings form as the delegate builds, fills, populates and validates it.
 * completeForm gives a form that validates with no error, and validateWith changes one field of
 * it, validates it and returns the set of error codes. CustomQueryTest reuses both, so a change to
 * the complete form affects both classes. One test needs the database: it adds agent rows under a
 * unique name prefix and removes them again in a finally block.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotor.frameworks.core.FrameworksContext;
import com.ixnotor.frameworks.session.ISessionContext;
import com.ixnotor.sem.ui.semservices.SensorDeviceForm;
import com.ixnotor.uiframeworks.uiitems.Option;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class WinCollectConfigDelegateTest {

    /**
     * Typed as the interface, so the tests call the delegate only through IProtocolConfigDelegate.
     */
    private final IProtocolConfigDelegate delegate = new WinCollectConfigDelegate();

    static SensorDeviceForm newForm() {
        // Each form gets its own new session context, so error messages from one form never show
        // up in another.
        return new SensorDeviceForm(FrameworksContext.getInstance().createSessionContext());
    }

    /** A form as a browser posts it when every field is filled in correctly. */
    static SensorDeviceForm completeForm() {
        SensorDeviceForm form = newForm();
        form.setValue("Login_Domain", "CORP");
        form.setValue("Login_Username", "collector");
        form.setValue("Login_Password", "s3cret");
        form.setValue("ConfirmPassword", "s3cret");
        form.setValue("Log_Security", "true");
        form.setValue("EventTypeFilterError", "true");
        form.setValue("WinCollectInstanceName", "agent-dc1");
        form.setValue("TransportProtocol", "TCP");
        form.setValue("RemoteMachinePollInterval", "7500");
        // An empty custom query means none is set, and the form still validates.
        form.setValue("CustomQuery_Base64", "");
        return form;
    }

    static Set<Integer> errors(SensorDeviceForm form) {
        // The messages are keyed by code, so this is the set of distinct codes and says nothing of
        // how often a code was reported.
        return form.getSessionContext().getErrorMessages().keySet();
    }

    /** Validates a complete form with one field changed, and returns the error codes. */
    static Set<Integer> validateWith(String name, String value) throws Exception {
        SensorDeviceForm form = completeForm();
        form.setValue(name, value);
        // Uses a new delegate and a new form on each call, so results of separate calls can't mix.
        new WinCollectConfigDelegate().validate(form);
        return errors(form);
    }

    private static List<String> values(Collection<?> options) {
        List<String> values = new ArrayList<String>();
        for (Object option : options) {
            values.add(((Option) option).getValue());
        }
        return values;
    }

    @Test
    void getParamsLaysOutTheFormWithoutPageScript() {
        List<Param> params = delegate.getParams();
        // Twenty-two parameters, with Login_Domain first at index 0 and CustomQuery_Base64 last at
        // index 21.
        assertEquals(22, params.size());
        assertEquals("Login_Domain", params.get(0).getName());
        assertEquals("CustomQuery_Base64", params.get(21).getName());
        assertNull(delegate.getJavaScript());
        assertNull(delegate.getOnload());

        MockHttpServletRequest request = new MockHttpServletRequest();
        delegate.populateCollections(request);
        for (Param param : params) {
            // Only OPTION parameters name a request attribute, and populateCollections must have
            // set every one of them.
            if (param.getType() == Param.ParamType.OPTION) {
                assertNotNull(request.getAttribute(param.getOptionsAttribute()), param.getName());
            }
        }
    }

    @Test
    void setDefaultsFillsANewFormThatValidatesOnceCredentialsAndAgentAreGiven() throws Exception {
        SensorDeviceForm form = newForm();
        delegate.setDefaults(form);
        assertEquals("true", form.getString("Log_Security"));
        assertEquals("false", form.getString("Log_Directory Service"));
        assertEquals("true", form.getString("EventTypeFilterFailureAudit"));
        assertEquals("7500", form.getString("RemoteMachinePollInterval"));
        assertEquals("1000", form.getString("ThrottleTimeout"));
        assertEquals("", form.getString("CustomQuery_Base64"));

        form.setValue("Login_Username", "collector");
        form.setValue("Login_Password", "s3cret");
        form.setValue("ConfirmPassword", "s3cret");
        form.setValue("WinCollectInstanceName", "agent-dc1");
        delegate.validate(form);
        assertTrue(errors(form).isEmpty(), errors(form).toString());
    }

    @Test
    void populateCollectionsOffersTheTransportsAndTheAgentsThatAreNotDeleted() throws Exception {
        // The time-based prefix makes this run's agent names unique, so the assertions can't pick
        // up rows from elsewhere and the cleanup's LIKE pattern matches only the rows made here.
        String prefix = "test-agent-" + System.nanoTime() + "-";
        ISessionContext db = FrameworksContext.getInstance().createSessionContext();
        db.beginDatabaseRead();
        try {
            Session session = db.getHibernateSession();
            session.beginTransaction();
            PreparedStatement insert = session.connection().prepareStatement("INSERT INTO ale_client (name, deleted) VALUES (?, ?)");
            // One agent row is live and one is marked deleted; only the live one may be offered.
            for (String[] row : new String[][] {{"live", "false"}, {"gone", "true"}}) {
                insert.setString(1, prefix + row[0]);
                insert.setBoolean(2, Boolean.parseBoolean(row[1]));
                insert.executeUpdate();
            }
            // Committed before populateCollections runs, so the rows are visible outside this
            // transaction.
            session.getTransaction().commit();

            MockHttpServletRequest request = new MockHttpServletRequest();
            delegate.populateCollections(request);
            assertEquals(List.of("UDP", "TCP"), values((Collection<?>) request.getAttribute("transportProtocolOptions")));
            List<String> agents = values((Collection<?>) request.getAttribute("instanceOptions"));
            // The first choice is the placeholder, which validate rejects with 29037.
            assertEquals("Please choose an agent", agents.get(0));
            assertTrue(agents.contains(prefix + "live"), agents.toString());
            assertFalse(agents.contains(prefix + "gone"), agents.toString());
        } finally {
            Session session = db.getHibernateSession();
            session.beginTransaction();
            PreparedStatement delete = session.connection().prepareStatement("DELETE FROM ale_client WHERE name LIKE ?");
            delete.setString(1, prefix + "%");
            delete.executeUpdate();
            session.getTransaction().commit();
            db.endDatabaseRead();
        }
    }

    @Test
    void validatePassesACompleteForm() throws Exception {
        SensorDeviceForm form = completeForm();
        delegate.validate(form);
        assertTrue(errors(form).isEmpty(), errors(form).toString());
    }

    @Test
    void validateChecksTheCredentials() throws Exception {
        String longName = "x".repeat(256);
        // An empty domain is accepted, but a 256-character domain or user name is too long.
        assertEquals(Set.of(), validateWith("Login_Domain", ""));
        assertEquals(Set.of(29021), validateWith("Login_Domain", longName));
        assertEquals(Set.of(29022), validateWith("Login_Username", ""));
        assertEquals(Set.of(29023), validateWith("Login_Username", longName));
        // An empty password gives two codes: 29024 because it is required, and 29033 because it no
        // longer matches ConfirmPassword "s3cret".
        assertEquals(Set.of(29024, 29033), validateWith("Login_Password", ""));
        assertEquals(Set.of(), validateWith("ConfirmPassword", "s3cret"));
        // The password check is case-sensitive: "S3cret" does not match "s3cret".
        assertEquals(Set.of(29033), validateWith("ConfirmPassword", "S3cret"));

        SensorDeviceForm form = completeForm();
        // Both fields get the same 101 characters, so they match and only the length error 29025
        // is left.
        form.setValue("Login_Password", "p".repeat(101));
        form.setValue("ConfirmPassword", "p".repeat(101));
        delegate.validate(form);
        assertEquals(Set.of(29025), errors(form));
    }

    @Test
    void validateWantsALogTypeAndAnEventType() throws Exception {
        // A null value acts like a box left out of the post; with Security unset, no log type
        // remains and 29032 results.
        assertEquals(Set.of(29032), validateWith("Log_Security", null));
        assertEquals(Set.of(29030), validateWith("EventTypeFilterError", ""));
    }

    @Test
    void validateStoresBlankBoxesAsFalse() throws Exception {
        SensorDeviceForm form = completeForm();
        // A blank box is stored as "false" too, just like Log_Directory Service and
        // EventTypeFilterInfo, which completeForm never sets.
        form.setValue("Log_System", "");
        delegate.validate(form);
        assertEquals("false", form.getString("Log_System"));
        assertEquals("false", form.getString("Log_Directory Service"));
        assertEquals("false", form.getString("EventTypeFilterInfo"));
        assertEquals("true", form.getString("Log_Security"));
    }

    @Test
    void validateRejectsTheAgentPlaceholderAndAShortOrNonNumericPollInterval() throws Exception {
        assertEquals(Set.of(29037), validateWith("WinCollectInstanceName", "Please choose an agent"));
        assertEquals(Set.of(29036), validateWith("RemoteMachinePollInterval", "abc"));
        // "99" fails and "100" passes, so the interval's lower limit is 100, inclusive; text that
        // is not a number gets the same code.
        assertEquals(Set.of(29036), validateWith("RemoteMachinePollInterval", "99"));
        assertEquals(Set.of(), validateWith("RemoteMachinePollInterval", "100"));
    }
}
