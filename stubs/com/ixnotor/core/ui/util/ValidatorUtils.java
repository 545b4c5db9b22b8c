/*
 * Stand-in for the console's form validation helpers, which are not part of this plug-in.
 */
package com.ixnotor.core.ui.util;

import com.ixnotor.frameworks.session.ISessionContext;

public class ValidatorUtils {

    /** Adds the error when the value is missing or empty. */
    public static void validateStringNotEmpty(String value, int code, String text, ISessionContext session) {
        if (value == null || value.isEmpty()) {
            session.createErrorMessage(code, text);
        }
    }

    /** Adds the error when the value is longer than max characters. */
    public static void validateStringMaxLength(String value, int max, int code, String text, ISessionContext session) {
        if (value != null && value.length() > max) {
            session.createErrorMessage(code, text);
        }
    }
}
