package com.ixnotor.sem.ui.semservices.sensorDevice;

import com.ixnotor.sem.ui.semservices.SensorDeviceForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * What the console's sensor-device page asks of the settings form of one protocol.
 */
public interface IProtocolConfigDelegate {

    /** Script for the page, or null. */
    String getJavaScript();

    /** Script to run when the page loads, or null. */
    String getOnload();

    /** Checks a submitted form; each failed rule adds an error message to the form's session. */
    void validate(SensorDeviceForm form) throws Exception;

    /** Fills a new form with the default values. */
    void setDefaults(SensorDeviceForm form) throws Exception;

    /** The form's fields, in the order they are shown. */
    List<Param> getParams();

    /** Sets on the request the choices that the OPTION fields name. */
    void populateCollections(HttpServletRequest request);
}
