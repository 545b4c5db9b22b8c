package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

/** Marks a generated object that carries its schema fragment; validation is not done by this runtime. */
public interface ValidatableObject {
}
