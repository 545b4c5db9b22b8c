package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

/** A generated object that can be read from XML by the handler it creates. */
public interface UnmarshallableObject {

    /**
     * The returned handler fills this object as the events arrive.
     */
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
