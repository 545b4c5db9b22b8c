package com.ixnotor.sem.ui.semservices;

import com.ixnotor.frameworks.session.ISessionContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The sensor-device settings form: the field values by name, and the session the form was
 * submitted in, where validation leaves its error messages.
 */
public class SensorDeviceForm {

    private final ISessionContext sessionContext;
    private final Map<String, String> values = new HashMap<String, String>();

    public SensorDeviceForm(ISessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    public ISessionContext getSessionContext() {
        return sessionContext;
    }

    /**
     * Returns the map itself, so changes made through it change the form.
     */
    public Map<String, String> getValues() {
        return values;
    }

    public String getString(String name) {
        // Null for a field that was never set.
        return values.get(name);
    }

    public void setValue(String name, String value) {
        values.put(name, value);
    }
}
