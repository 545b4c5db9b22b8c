/*
 * Holds the version string that the version fields of ObjectFactory and QueryListImpl point to.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl;

public class JAXBVersion {
	public static final String version = "1.0.2";
}
