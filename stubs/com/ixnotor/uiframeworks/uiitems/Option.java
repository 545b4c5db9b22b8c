/*
 * Stand-in for the console's choice item, which is not part of this plug-in.
 */
package com.ixnotor.uiframeworks.uiitems;

public class Option {

    private final String label;
    private final String value;

    public Option(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
