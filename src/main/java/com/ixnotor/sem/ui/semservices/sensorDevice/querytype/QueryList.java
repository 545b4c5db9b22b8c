/*
 * Root QueryList element, combining Element with QueryListType and adding nothing.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype;

import javax.xml.bind.Element;

public interface QueryList
    extends Element, QueryListType
{


}
