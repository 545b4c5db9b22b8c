package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

/** Marks a generated object that writes itself to an {@link XMLSerializer}. */
public interface XMLSerializable {
}
