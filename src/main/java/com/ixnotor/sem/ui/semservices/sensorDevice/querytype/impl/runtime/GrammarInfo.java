package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import javax.xml.bind.JAXBException;

/** What a generated package tells the runtime: its root elements and the classes that implement its interfaces. */
public interface GrammarInfo {

    /** The content interface bound to the root element with this name, or null. */
    Class getRootElement(String uri, String local);

    /** A new object of the class that implements this content interface. */
    Object newInstance(Class javaContentInterface) throws JAXBException;
}
