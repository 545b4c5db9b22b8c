package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import org.xml.sax.SAXException;

public class Util {

    /** A value that could not be printed stops the serializing. */
    public static void handlePrintConversionException(Object caller, Exception e, XMLSerializer serializer)
            throws SAXException {
        // Never returns: every conversion failure ends the serializing, with the cause attached.
        throw new SAXException("Unable to print a field of " + caller.getClass().getName(), e);
    }
}
