package com.ixnotor.sem.ui.semservices.sensorDevice;

/**
 * One field of a settings form: how it is shown, the name its value is kept under, the key of its
 * label, and for an OPTION field the request attribute that holds its choices.
 */
public class Param {

    public enum ParamType { TEXT, PASSWORD, LABEL, BOOLEAN, OPTION, HIDDEN, TEXTAREA }

    private final ParamType type;
    private final String name;
    private final String labelKey;
    private final String optionsAttribute;

    /**
     * For fields without choices. The options attribute is then null.
     */
    public Param(ParamType type, String name, String labelKey) {
        this(type, name, labelKey, null);
    }

    /**
     * optionsAttribute names the request attribute that populateCollections fills. Only OPTION
     * fields use it.
     */
    public Param(ParamType type, String name, String labelKey, String optionsAttribute) {
        this.type = type;
        this.name = name;
        this.labelKey = labelKey;
        this.optionsAttribute = optionsAttribute;
    }

    public ParamType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public String getOptionsAttribute() {
        return optionsAttribute;
    }
}
