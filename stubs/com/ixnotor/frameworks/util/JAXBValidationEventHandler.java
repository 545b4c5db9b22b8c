/*
 * Stand-in for the console framework's JAXB event handler, which is not part of this plug-in:
 * logs each event and stops the unmarshalling at an error or a fatal error.
 */
package com.ixnotor.frameworks.util;

import com.ixnotor.frameworks.core.FrameworksContext;
import com.ixnotor.frameworks.logging.ILogger;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

public class JAXBValidationEventHandler implements ValidationEventHandler {

    private static final ILogger logger = FrameworksContext.getInstance().getLogger(JAXBValidationEventHandler.class);

    public boolean handleEvent(ValidationEvent event) {
        if (event.getSeverity() == ValidationEvent.WARNING) {
            if (logger.isDebugEnabled()) {
                logger.debug("XML warning: " + event.getMessage());
            }
            return true;
        }
        logger.error("XML error: " + event.getMessage(), event.getLinkedException());
        return false;
    }
}
