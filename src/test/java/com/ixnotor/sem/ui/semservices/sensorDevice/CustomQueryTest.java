/*
 * Tests how WinCollectConfigDelegate reads a custom event query given as QueryList XML. check
 * passes the text as UTF-8 bytes to unmarshallAndValidate, and the tests expect 1 for an accepted
 * list, 2 when the Select and Suppress paths of all its queries add up to more than ten, and 0 for
 * anything else. One test binds the same XML through a JAXBContext to show what the generated
 * classes hold. The last test goes through validate with helpers from WinCollectConfigDelegateTest
 * and maps the failures to error codes.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice;

import static com.ixnotor.sem.ui.semservices.sensorDevice.WinCollectConfigDelegateTest.completeForm;
import static com.ixnotor.sem.ui.semservices.sensorDevice.WinCollectConfigDelegateTest.errors;
import static com.ixnotor.sem.ui.semservices.sensorDevice.WinCollectConfigDelegateTest.validateWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotor.sem.ui.semservices.SensorDeviceForm;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryListType;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.stream.XMLInputFactory;

import org.junit.jupiter.api.Test;

class CustomQueryTest {

    /**
     * One Query with Id 7, holding one Select and one Suppress, so it counts as two paths, well
     * under the limit of ten.
     */
    private static final String QUERY_LIST = "<QueryList>\n"
            + "  <Query Id=\"7\" Path=\"Security\">\n"
            + "    <Select Path=\"Security\">*[System[(Level=1 or Level=2)]]</Select>\n"
            + "    <Suppress Path=\"Security\">*[System[(EventID=4624)]]</Suppress>\n"
            + "  </Query>\n"
            + "</QueryList>\n";

    private final WinCollectConfigDelegate delegate = new WinCollectConfigDelegate();

    private int check(String xml) throws Exception {
        return delegate.unmarshallAndValidate(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Builds one Query with the given number of identical Select paths, so a test can set the path
     * count exactly; query(0) gives a Query with no path at all.
     */
    private static String query(int selects) {
        return "<Query Id=\"0\" Path=\"Application\">" + "<Select Path=\"Application\">*</Select>".repeat(selects) + "</Query>";
    }

    @Test
    void aValidQueryListPassesAndBindsItsQueries() throws Exception {
        assertEquals(1, check(QUERY_LIST));

        // Binds the document by the package of the generated classes and reads it from a StAX
        // reader rather than the delegate's stream, to check the bound values themselves.
        JAXBContext context = JAXBContext.newInstance("com.ixnotor.sem.ui.semservices.sensorDevice.querytype");
        QueryListType list = (QueryListType) context.createUnmarshaller()
                .unmarshal(XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(QUERY_LIST)));
        QueryType query = (QueryType) list.getQuery().get(0);
        assertEquals(7, query.getId());
        assertEquals("Security", query.getPath());
        List<?> paths = query.getSelectOrSuppress();
        assertEquals(2, paths.size());
        QueryType.Select select = (QueryType.Select) paths.get(0);
        assertEquals("Security", select.getPath());
        // The Select text comes back as a one-item content list rather than as a plain string.
        assertEquals(List.of("*[System[(Level=1 or Level=2)]]"), select.getContent());
        assertTrue(paths.get(1) instanceof QueryType.Suppress);
    }

    @Test
    void moreThanTenPathsAcrossTheQueriesAreTooMany() throws Exception {
        // 6 + 4 is exactly ten paths and passes, while 6 + 5 is eleven and gives 2, so the limit
        // applies to the whole list and not to each query.
        assertEquals(1, check("<QueryList>" + query(6) + query(4) + "</QueryList>"));
        assertEquals(2, check("<QueryList>" + query(6) + query(5) + "</QueryList>"));
    }

    @Test
    void whatIsNotAQueryListFails() throws Exception {
        assertEquals(0, check("<Foo/>"));
        // A QueryList with no Query fails, so at least one query is needed.
        assertEquals(0, check("<QueryList></QueryList>"));
        assertEquals(0, check("<QueryList><Query Id=\"0\" Path=\"System\"><Bar/></Query></QueryList>"));
        // Id must be numeric, which matches getId returning a number above.
        assertEquals(0, check("<QueryList><Query Id=\"abc\" Path=\"System\"><Select Path=\"System\">*</Select></Query></QueryList>"));
        assertEquals(0, check("this is not xml"));
        assertEquals(0, check("<QueryList><Query Id=\"0\" Path=\"System\">"));
    }

    @Test
    void entitiesDeclaredInADocumentTypeAreNotExpanded() throws Exception {
        // Even a well-formed document is refused when it declares an entity in a DOCTYPE and uses
        // it in a path.
        assertEquals(0, check("<!DOCTYPE QueryList [<!ENTITY log \"Security\">]><QueryList>"
                + "<Query Id=\"0\" Path=\"Security\"><Select Path=\"Security\">&log;</Select></Query></QueryList>"));
    }

    @Test
    void validateReportsTheCustomQueryErrorsAndLetsAValidQueryReplaceTheBoxes() throws Exception {
        assertEquals(Set.of(29034), validateWith("CustomQuery_Base64", "<Foo/>"));
        // Eleven paths in a single query give 29035, and XML that is not a QueryList gives 29034.
        assertEquals(Set.of(29035), validateWith("CustomQuery_Base64", "<QueryList>" + query(11) + "</QueryList>"));

        SensorDeviceForm form = completeForm();
        form.setValue("CustomQuery_Base64", QUERY_LIST);
        form.getValues().remove("Log_Security");
        form.getValues().remove("EventTypeFilterError");
        delegate.validate(form);
        // The Security log box and the error event box are removed, yet no error is reported, so
        // an accepted custom query stands in for the log type and event type that validate
        // otherwise requires (29032 and 29030).
        assertEquals(Set.of(), errors(form));
    }
}
